package app.mycoach.physical;

import androidx.navigation.NavController;

import jp.quaneria.ui.mycoach.settings.physical.MyCoachSettingsPhysicalFragment;

import o0.r.u;

import u0.k.b.Intrinsics;

public final class PhysicalNavigationObserver<T> implements u<T> {
	public final MyCoachSettingsPhysicalFragment fragment;

	public PhysicalNavigationObserver(MyCoachSettingsPhysicalFragment myCoachSettingsPhysicalFragment) {
		this.fragment = myCoachSettingsPhysicalFragment;
	}

	@Override
	public final void a(T t) {
		Boolean bool = (Boolean) t;
		Intrinsics.a((Object) bool, "it");
		// Only true goes back; false emissions and a missing controller do nothing.
		if (bool) {
			NavController navController = this.fragment.requireMainActivity().navHost.getNavController();
			if (navController == null) {
				return;
			}
			navController.e();
		}
	}
}
