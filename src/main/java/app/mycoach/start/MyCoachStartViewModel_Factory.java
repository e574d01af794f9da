/*
 * Dagger factory producing a new MyCoachStartViewModel on each get() call. The PreferenceStore2
 * comes from the field named repositoryProvider. The LocaleSwitcher is assigned to the inherited
 * localeManager field after construction.
 */
package app.mycoach.start;

import app.locale.LocaleSwitcher;

import app.preferences.PreferenceStore2;

import app.progress.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.quaneria.ui.mycoach.start.MyCoachStartViewModel;

public final class MyCoachStartViewModel_Factory implements Factory {
    public final Provider<PreferenceStore2> repositoryProvider;
    public final Provider<LocaleSwitcher> settingsProvider;

    public MyCoachStartViewModel_Factory(Provider<PreferenceStore2> provider, Provider<LocaleSwitcher> provider2) {
        this.repositoryProvider = provider;
        this.settingsProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        BaseViewModel newMyCoachStartViewModel = new MyCoachStartViewModel(this.repositoryProvider.get());
        // Because localeManager is set after construction, the view model's constructor cannot use
        // it.
        newMyCoachStartViewModel.localeManager = this.settingsProvider.get();
        return newMyCoachStartViewModel;
    }
}
