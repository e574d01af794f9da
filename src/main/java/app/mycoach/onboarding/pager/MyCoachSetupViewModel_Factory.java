/*
 * Builds a new MyCoachSetupViewModel on each get call, passing the values from the repository and
 * preference providers to its constructor. The locale field is assigned afterwards from the third
 * provider.
 */
package app.mycoach.onboarding.pager;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.user.UserRepository;
import jp.quaneria.ui.mycoach.onboarding.setup.MyCoachSetupViewModel;

public final class MyCoachSetupViewModel_Factory implements dagger.internal.Factory {
  public final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public final javax.inject.Provider<PreferenceStore2> preferenceHelperProvider;

  public final javax.inject.Provider<LocaleSwitcher> preferenceStoreProvider;

  public MyCoachSetupViewModel_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PreferenceStore2> preferenceHelperProvider,
      javax.inject.Provider<LocaleSwitcher> preferenceStoreProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public Object get() {
    BaseViewModel instance = new MyCoachSetupViewModel(userRepositoryProvider.get(), preferenceHelperProvider.get());
    // localeManager is a BaseViewModel field rather than a constructor argument, so it must be set
    // here before the instance is returned.
    instance.localeManager = preferenceStoreProvider.get();
    return instance;
  }
}
