package app.di.fragment;

import app.scheduler.SchedulerProvider;
import app.preferences.PreferenceStore2;

import jp.quaneria.data.network.user.UserAttributeApi;
import jp.quaneria.data.network.user.UserRepository;

/**
 * Each get() reads all three providers again and builds the repository through ProvidersModule.
 */
public final class UserRepositoryFactory implements r0.b.b {
    public final t0.a.a<UserAttributeApi> userAttributeApiProvider;
    public final t0.a.a<SchedulerProvider> schedulerProvider;
    public final t0.a.a<PreferenceStore2> userStoreProvider;

    public UserRepositoryFactory(t0.a.a<UserAttributeApi> userAttributeApiProvider,
            t0.a.a<SchedulerProvider> schedulerProvider,
            t0.a.a<PreferenceStore2> userStoreProvider) {
        this.userAttributeApiProvider = userAttributeApiProvider;
        this.schedulerProvider = schedulerProvider;
        this.userStoreProvider = userStoreProvider;
    }

    @Override
    public Object get() {
        UserRepository userRepository = ProvidersModule.provideUserRepository(this.userAttributeApiProvider.get(), this.schedulerProvider.get(), this.userStoreProvider.get());
        // The message states the rule that this provider method must not return null.
        q0.g.d.w.h.a(userRepository, "Cannot return null from a non-@Nullable @Provides method");
        return userRepository;
    }
}
