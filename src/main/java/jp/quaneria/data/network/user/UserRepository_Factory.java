/*
 * Builds UserRepository instances for Dagger from three providers: the user attribute API, the
 * scheduler and a PreferenceStore2. get resolves them in that order and forwards the values to
 * newInstance, which calls the constructor with the same argument order.
 */
package jp.quaneria.data.network.user;

import app.preferences.PreferenceStore2;

import app.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  public final Provider<UserAttributeApi> userAttributeApiProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the PreferenceStore2 that the constructor takes as its third argument.
   */
  public final Provider<PreferenceStore2> preferenceHelperProvider;

  public UserRepository_Factory(
      Provider<UserAttributeApi> userAttributeApiProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferenceStore2> preferenceHelperProvider) {
    this.userAttributeApiProvider = userAttributeApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public UserRepository get() {
    // Each call builds a new repository from whatever the three providers return at that moment;
    // the factory stores no instance.
    return newInstance(userAttributeApiProvider.get(), schedulerProvider.get(), preferenceHelperProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserAttributeApi> userAttributeApiProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PreferenceStore2> preferenceHelperProvider) {
    return new UserRepository_Factory(userAttributeApiProvider, schedulerProvider, preferenceHelperProvider);
  }

  public static UserRepository newInstance(UserAttributeApi userAttributeApi,
      SchedulerProvider schedulerProvider, PreferenceStore2 preferenceHelper) {
    return new UserRepository(userAttributeApi, schedulerProvider, preferenceHelper);
  }
}
