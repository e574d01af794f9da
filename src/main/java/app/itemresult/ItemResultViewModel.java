/*
 * Keeps the repository used for item results and a MutableLiveData for the loaded result, which
 * holds no value until one is set or posted.
 */
package app.itemresult;

import jp.quaneria.data.network.norlador.ItemResult;
import jp.quaneria.data.network.norlador.NorlaDorRepository;

import androidx.lifecycle.MutableLiveData;

import app.progress.BaseViewModel;

public final class ItemResultViewModel extends BaseViewModel {
    public final NorlaDorRepository norlaDorRepository;
    public final MutableLiveData<ItemResult.Data> itemResult;

    public ItemResultViewModel(NorlaDorRepository norlaDorRepository) {
        super();
        this.norlaDorRepository = norlaDorRepository;
        this.itemResult = new MutableLiveData<>();
    }
}
