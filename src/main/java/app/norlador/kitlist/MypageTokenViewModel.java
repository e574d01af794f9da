/*
 * View model that holds the SngwBffRepository and a SingleEventLiveData of URL strings, which
 * MypageTokenObserver fills.
 */
package app.norlador.kitlist;

import app.common.SingleEventLiveData;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.asia.AsiaRepository;
import jp.quaneria.data.network.sngwbff.SngwBffRepository;

public final class MypageTokenViewModel extends BaseViewModel {
    public final SngwBffRepository sngwBffRepository;
    /**
     * Created once in the constructor and final, so observers can attach before any URL arrives.
     */
    public final SingleEventLiveData<String> urlLiveData;

    // asiaRepository is accepted for injection but not kept
    public MypageTokenViewModel(SngwBffRepository sngwBffRepository, AsiaRepository asiaRepository) {
        super();
        this.sngwBffRepository = sngwBffRepository;
        this.urlLiveData = new SingleEventLiveData<>();
    }
}
