package app.ui.dialog;

import app.locale.LocaleSwitcher;

import jp.quaneria.data.network.staticcontent.StaticContentRepository;

public final class StaticContentViewModelFactory implements r0.b.b {
    public final t0.a.a<StaticContentRepository> staticContentRepositoryProvider;
    public final t0.a.a<LocaleSwitcher> dispatcherProvider;

    @Override
    public Object get() {
        // Every get() builds a new view model. The field named dispatcherProvider supplies the
        // LocaleSwitcher.
        StaticContentViewModel vm = new StaticContentViewModel(staticContentRepositoryProvider.get());
        // This is assigned after the constructor returns, so the constructor must not rely on
        // localeSwitcher.
        vm.localeSwitcher = dispatcherProvider.get();
        return vm;
    }

    public StaticContentViewModelFactory(t0.a.a<StaticContentRepository> staticContentRepositoryProvider, t0.a.a<LocaleSwitcher> dispatcherProvider) {
        super();
        this.staticContentRepositoryProvider = staticContentRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}
