/*
 * Success callback for a lifestyle save request: a successful HTTP response sets the view model's
 * saveSuccess value to true, and any other response leaves it unchanged.
 */
package app.mycoach.lifestyle;

import retrofit2.Response;

import jp.quaneria.ui.mycoach.settings.lifestyle.MyCoachSettingsLifestyleViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LifestyleSaveObserver implements io.reactivex.functions.Consumer<Object> {
	public final MyCoachSettingsLifestyleViewModel viewModel;

	public LifestyleSaveObserver(MyCoachSettingsLifestyleViewModel myCoachSettingsLifestyleViewModel) {
		this.viewModel = myCoachSettingsLifestyleViewModel;
	}

    @Override
    public void accept(Object o) {
        Response apiResponse = (Response) o;
        Intrinsics.checkExpressionValueIsNotNull((Object) apiResponse, "it");
        // isSuccessful is true only for status codes 200 to 299, so error responses do not mark
        // the save as done.
        if (apiResponse.isSuccessful()) {
            this.viewModel.getSaveSuccess().setValue(true);
        }
    }
}
