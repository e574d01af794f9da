/*
 * Dagger factory that builds AdamChatViewModel from three providers. get makes a new instance on
 * every call, passes the repository and preference store to the constructor, and then assigns the
 * LocaleSwitcher to localeManager.
 */
package app.adam.chatbot;

import app.preferences.PreferenceStore2;
import app.locale.LocaleSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.quaneria.data.network.adam.AdamRepository;

public final class AdamChatViewModel_Factory implements Factory {
    public final Provider<AdamRepository> adamRepositoryProvider;
    public final Provider<PreferenceStore2> preferenceHelperProvider;
    public final Provider<LocaleSwitcher> sessionStoreProvider;

    public AdamChatViewModel_Factory(Provider<AdamRepository> provider, Provider<PreferenceStore2> provider2, Provider<LocaleSwitcher> provider3) {
        this.adamRepositoryProvider = provider;
        this.preferenceHelperProvider = provider2;
        this.sessionStoreProvider = provider3;
    }

    @Override
    public Object get() {
        AdamChatViewModel adamChatViewModel = new AdamChatViewModel(this.adamRepositoryProvider.get(), this.preferenceHelperProvider.get());
        // The locale switcher is set only after construction, so the constructor cannot rely on
        // localeManager.
        adamChatViewModel.localeManager = this.sessionStoreProvider.get();
        return adamChatViewModel;
    }
}
