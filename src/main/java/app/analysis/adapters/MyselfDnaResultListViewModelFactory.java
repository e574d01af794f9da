/*
 * Dagger factory that builds a new MyselfDNAResultListViewModel on each get call. It passes the
 * repository and preference providers' values to the constructor, then fills the view model's
 * localeManager field from the locale provider. Each of the three providers is asked once per
 * call.
 */
package app.analysis.adapters;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.norlador.NorlaDorRepository;
import jp.quaneria.ui.mydna.myself.resultlist.MyselfDNAResultListViewModel;

public final class MyselfDnaResultListViewModelFactory
    implements dagger.internal.Factory {

    public final javax.inject.Provider<NorlaDorRepository> norlaDorRepository;
    /**
     * Despite its name, this field holds the PreferenceStore2 provider passed in as
     * preferencesProvider.
     */
    public final javax.inject.Provider<PreferenceStore2> productRepository;
    public final javax.inject.Provider<LocaleSwitcher> settings;

    @Override
    public Object get()
    {
        BaseViewModel myselfdnaresultlistviewmodel = new MyselfDNAResultListViewModel(norlaDorRepository.get(), productRepository.get());
        // localeManager is assigned after the constructor has run, so code inside the constructor
        // cannot rely on it being set.
        myselfdnaresultlistviewmodel.localeManager = settings.get();
        return myselfdnaresultlistviewmodel;
    }

    public MyselfDnaResultListViewModelFactory(javax.inject.Provider<NorlaDorRepository> norlaDorRepositoryProvider, javax.inject.Provider<PreferenceStore2> preferencesProvider, javax.inject.Provider<LocaleSwitcher> localeProvider)
    {
        norlaDorRepository = norlaDorRepositoryProvider;
        productRepository = preferencesProvider;
        settings = localeProvider;
    }
}
