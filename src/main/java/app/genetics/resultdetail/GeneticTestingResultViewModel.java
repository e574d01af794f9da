/*
 * Holds the repository and preference store for the genetic testing result screen on top of
 * BaseViewModel. Both are passed in through the constructor and kept in public final fields.
 */
package app.genetics.resultdetail;

import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.norlador.NorlaDorRepository;

public final class GeneticTestingResultViewModel extends BaseViewModel {
    public final NorlaDorRepository norlaDorRepository;
    public final PreferenceStore2 preferenceHelper;

    public GeneticTestingResultViewModel(NorlaDorRepository norlaDorRepository, PreferenceStore2 preferenceHelper) {
        this.norlaDorRepository = norlaDorRepository;
        this.preferenceHelper = preferenceHelper;
    }
}
