/*
 * Dagger factory that builds a new StepsHistoryReader from the app and preference store providers
 * on every get() call, so each caller receives its own reader and nothing is cached here.
 */
package app.fitness;

import app.preferences.PreferenceStore2;
import dagger.internal.Factory;
import javax.inject.Provider;
import jp.quaneria.QuaneRiaApp;

public final class AppViewModelFactory implements Factory {
    public final Provider<QuaneRiaApp> appProvider;
    public final Provider<PreferenceStore2> repositoryProvider;

    public AppViewModelFactory(Provider<QuaneRiaApp> appProvider, Provider<PreferenceStore2> repositoryProvider) {
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new StepsHistoryReader(this.appProvider.get(), this.repositoryProvider.get());
    }
}
