/*
 * Dagger factory that builds a UserRepository from three provided dependencies by delegating to
 * ProvidersModule.provideUserRepository. Each get() call asks all three providers anew, then
 * checks the result.
 */
package app.di.fragment;

import javax.inject.Provider;

import app.scheduler.SchedulerProvider;
import app.preferences.PreferenceStore2;

import jp.quaneria.data.network.user.UserAttributeApi;
import jp.quaneria.data.network.user.UserRepository;

public final class UserRepositoryFactory implements dagger.internal.Factory {
    public final Provider<UserAttributeApi> userAttributeApiProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<PreferenceStore2> userStoreProvider;

    public UserRepositoryFactory(Provider<UserAttributeApi> userAttributeApiProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<PreferenceStore2> userStoreProvider) {
        this.userAttributeApiProvider = userAttributeApiProvider;
        this.schedulerProvider = schedulerProvider;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public Object get() {
        // The providers are resolved in argument order: the API, then the scheduler provider, then
        // the preference store.
        UserRepository userRepository = ProvidersModule.provideUserRepository(this.userAttributeApiProvider.get(), this.schedulerProvider.get(), this.userStoreProvider.get());
        // Dagger's checkNotNull throws a NullPointerException with this message if the module
        // method returns null, so callers never receive null.
        dagger.internal.Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable @Provides method");
        return userRepository;
    }
}
