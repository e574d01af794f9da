package app.mycoach.onboarding.pager;

import app.locale.LocaleSwitcher;
import app.preferences.PreferenceStore2;
import app.progress.BaseViewModel;

import jp.quaneria.data.network.user.UserRepository;
import jp.quaneria.ui.mycoach.onboarding.setup.MyCoachSetupViewModel;

public final class MyCoachSetupViewModel_Factory implements r0.b.b {
  public final t0.a.a<UserRepository> userRepositoryProvider;

  public final t0.a.a<PreferenceStore2> preferenceHelperProvider;

  public final t0.a.a<LocaleSwitcher> preferenceStoreProvider;

  public MyCoachSetupViewModel_Factory(t0.a.a<UserRepository> userRepositoryProvider,
      t0.a.a<PreferenceStore2> preferenceHelperProvider,
      t0.a.a<LocaleSwitcher> preferenceStoreProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  /**
   * Builds a new view model on each call. The constructor takes only the repository and preference
   * store, so the locale switcher is assigned afterwards. preferenceStoreProvider supplies that
   * LocaleSwitcher.
   */
  @Override
  public Object get() {
    BaseViewModel instance = new MyCoachSetupViewModel(userRepositoryProvider.get(), preferenceHelperProvider.get());
    instance.localeSwitcher = preferenceStoreProvider.get();
    return instance;
  }
}
