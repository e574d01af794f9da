package app.genetics.resultdetail;

import app.preferences.PreferenceHelper;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.norlador.NorlaDorRepository;

/**
 * Only stores the repository and the preferences. localeSwitcher is assigned afterwards by
 * GeneticTestingResultViewModel_Factory, not through this constructor.
 */
public final class GeneticTestingResultViewModel extends BaseViewModel {
    public final NorlaDorRepository norlaDorRepository;
    public final PreferenceHelper preferenceHelper;

    public GeneticTestingResultViewModel(NorlaDorRepository norlaDorRepository, PreferenceHelper preferenceHelper) {
        this.norlaDorRepository = norlaDorRepository;
        this.preferenceHelper = preferenceHelper;
    }
}
