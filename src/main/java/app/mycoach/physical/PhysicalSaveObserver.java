/*
 * Success callback for a physical settings save request: a successful HTTP response sets the view
 * model's isLoading value to true, and any other response changes nothing.
 */
package app.mycoach.physical;

import retrofit2.Response;

import jp.quaneria.ui.mycoach.settings.physical.MyCoachSettingsPhysicalSettingsViewModal;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalSaveObserver implements io.reactivex.functions.Consumer<Object> {
	public final MyCoachSettingsPhysicalSettingsViewModal viewModel;

	public PhysicalSaveObserver(MyCoachSettingsPhysicalSettingsViewModal myCoachSettingsPhysicalSettingsViewModel) {
		this.viewModel = myCoachSettingsPhysicalSettingsViewModel;
	}

	@Override
	public void accept(Object o) {
		Response apiResponse = (Response) o;
		Intrinsics.checkExpressionValueIsNotNull((Object) apiResponse, "it");
		// isSuccessful is true only for status codes 200 to 299.
		if (apiResponse.isSuccessful()) {
			this.viewModel.isLoading().setValue(true);
		}
	}
}
