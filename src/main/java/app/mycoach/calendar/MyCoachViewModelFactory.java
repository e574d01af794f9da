/*
 * Dagger factory that builds a new MyCoachViewModel on each get() call from the repository
 * provider. It then sets the inherited localeManager field from the LocaleSwitcher provider,
 * because the constructor does not take it.
 */
package app.mycoach.calendar;

import jp.quaneria.data.network.mycoach.MyCoachRepository;

import app.locale.LocaleSwitcher;

public final class MyCoachViewModelFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<MyCoachRepository> repositoryProvider;
    public final javax.inject.Provider<LocaleSwitcher> settingsProvider;

    public MyCoachViewModelFactory(javax.inject.Provider<MyCoachRepository> repositoryProvider, javax.inject.Provider<LocaleSwitcher> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        MyCoachViewModel myCoachViewModel = new MyCoachViewModel(this.repositoryProvider.get());
        myCoachViewModel.localeManager = (LocaleSwitcher) this.settingsProvider.get();
        return myCoachViewModel;
    }
}
