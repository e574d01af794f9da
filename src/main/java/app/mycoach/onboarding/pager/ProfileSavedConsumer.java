/*
 * Handles the reply to the profile post. A successful HTTP response sets the view model's loading
 * state to true, which ScrollNextObserver turns into a page advance; any other response changes
 * nothing.
 */
package app.mycoach.onboarding.pager;

import jp.quaneria.ui.mycoach.onboarding.setup.MyCoachSetupViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileSavedConsumer implements io.reactivex.functions.Consumer<Object> {

  public final MyCoachSetupViewModel viewModel;

  public ProfileSavedConsumer(MyCoachSetupViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object obj) {
    retrofit2.Response response = (retrofit2.Response) obj;
    Intrinsics.checkExpressionValueIsNotNull(response, "it");
    if (response.isSuccessful()) {
      viewModel.getLoadingState().setValue(true);
    }
  }
}
