package app.mycoach.physical;

import a1.x;

import jp.quaneria.ui.mycoach.settings.physical.MyCoachSettingsPhysicalSettingsViewModal;

import u0.k.b.Intrinsics;

/**
 * Reacts only to a response whose a() is true; otherwise isLoading is left as it is.
 */
public final class PhysicalSaveObserver<T> implements s0.c.y.d {
	public final MyCoachSettingsPhysicalSettingsViewModal viewModel;

	public PhysicalSaveObserver(MyCoachSettingsPhysicalSettingsViewModal myCoachSettingsPhysicalSettingsViewModel) {
		this.viewModel = myCoachSettingsPhysicalSettingsViewModel;
	}

	@Override
	public void accept(Object o) {
		x apiResponse = (x) o;
		Intrinsics.a((Object) apiResponse, "it");
		if (apiResponse.a()) {
			this.viewModel.isLoading.b(true);
		}
	}
}
