package onboard.pager;

import app.progress.BaseViewModel;
import app.locale.LocaleSwitcher;

public final class OnBoardPageFactory implements r0.b.b {
    public final t0.a.a<LocaleSwitcher> repositoryProvider;

    public OnBoardPageFactory(t0.a.a<LocaleSwitcher> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public Object get() {
        BaseViewModel onBoardPage = new OnBoardPage();
        onBoardPage.localeManager = (LocaleSwitcher) this.repositoryProvider.get();
        return onBoardPage;
    }
}
