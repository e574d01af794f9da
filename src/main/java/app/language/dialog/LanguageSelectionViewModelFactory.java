/*
 * Builds a LanguageSelectionViewModel from three injected providers. The application and the split
 * install manager go to the constructor, and the locale switcher is set on the localeManager field
 * afterwards. Each call to get asks every provider again and returns a new view model.
 */
package app.language.dialog;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.ui.welcome.language.LanguageSelectionViewModel;

import app.locale.LocaleSwitcher;

public final class LanguageSelectionViewModelFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<QuaneRiaApp> applicationProvider;

    public final javax.inject.Provider<com.google.android.play.core.splitinstall.SplitInstallManager> splitInstallManagerProvider;

    public final javax.inject.Provider<LocaleSwitcher> localeManagerProvider;

    public LanguageSelectionViewModelFactory(javax.inject.Provider<QuaneRiaApp> applicationProvider, javax.inject.Provider<com.google.android.play.core.splitinstall.SplitInstallManager> splitInstallManagerProvider, javax.inject.Provider<LocaleSwitcher> localeManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.splitInstallManagerProvider = splitInstallManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override
    public Object get() {
        LanguageSelectionViewModel languageSelectionViewModel = new LanguageSelectionViewModel(this.applicationProvider.get(), this.splitInstallManagerProvider.get());
        // The locale switcher is assigned only after the constructor returns, so constructor code
        // cannot rely on localeManager. The view model is returned only after this line, so
        // callers of get always receive it set.
        languageSelectionViewModel.localeManager = this.localeManagerProvider.get();
        return languageSelectionViewModel;
    }
}
