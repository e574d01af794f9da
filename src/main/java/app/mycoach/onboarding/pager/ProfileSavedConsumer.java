package app.mycoach.onboarding.pager;

import jp.quaneria.ui.mycoach.onboarding.setup.MyCoachSetupViewModel;

import u0.k.b.g;

public final class ProfileSavedConsumer<T> implements s0.c.y.d {

  public final MyCoachSetupViewModel viewModel;

  public ProfileSavedConsumer(MyCoachSetupViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object obj) {
    a1.x response = (a1.x) obj;
    g.a(response, "it");
    // Emits true only when response.a() holds. Otherwise nothing is emitted and the pager stays.
    if (response.a()) {
      viewModel.loadingState.b(true);
    }
  }
}
