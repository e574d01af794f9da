package app.language.dialog;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.ui.welcome.language.LanguageSelectionViewModel;

import app.locale.LocaleSwitcher;

/**
 * Each call to get() builds a new LanguageSelectionViewModel from the application and the value
 * from splitInstallManagerProvider. The locale manager is assigned after construction because the
 * constructor does not take it.
 */
public final class LanguageSelectionViewModelFactory implements r0.b.b {

    public final t0.a.a<QuaneRiaApp> applicationProvider;

    public final t0.a.a<q0.g.a.d.a.f.a> splitInstallManagerProvider;

    public final t0.a.a<LocaleSwitcher> localeManagerProvider;

    public LanguageSelectionViewModelFactory(t0.a.a<QuaneRiaApp> applicationProvider, t0.a.a<q0.g.a.d.a.f.a> splitInstallManagerProvider, t0.a.a<LocaleSwitcher> localeManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.splitInstallManagerProvider = splitInstallManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override
    public Object get() {
        LanguageSelectionViewModel languageSelectionViewModel = new LanguageSelectionViewModel(this.applicationProvider.get(), this.splitInstallManagerProvider.get());
        languageSelectionViewModel.localeManager = this.localeManagerProvider.get();
        return languageSelectionViewModel;
    }
}
