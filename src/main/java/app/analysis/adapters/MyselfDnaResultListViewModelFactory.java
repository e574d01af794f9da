package app.analysis.adapters;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.ui.norlador.myself.resultlist.MyselfDNAResultListViewModel;

public final class MyselfDnaResultListViewModelFactory
    implements r0.b.b {

    public final t0.a.a<NorlaDorRepository> norlaDorRepository;
    public final t0.a.a<PreferenceStore2> productRepository;
    public final t0.a.a<LocaleSwitcher> settings;

    /**
     * Creates a new view model per call. productRepository supplies the PreferenceStore2, and
     * settings fills localeManager after construction.
     */
    @Override
    public Object get()
    {
        BaseViewModel myselfdnaresultlistviewmodel = new MyselfDNAResultListViewModel(norlaDorRepository.get(), productRepository.get());
        myselfdnaresultlistviewmodel.localeManager = settings.get();
        return myselfdnaresultlistviewmodel;
    }

    public MyselfDnaResultListViewModelFactory(t0.a.a<NorlaDorRepository> norlaDorRepositoryProvider, t0.a.a<PreferenceStore2> preferencesProvider, t0.a.a<LocaleSwitcher> localeProvider)
    {
        norlaDorRepository = norlaDorRepositoryProvider;
        productRepository = preferencesProvider;
        settings = localeProvider;
    }
}
