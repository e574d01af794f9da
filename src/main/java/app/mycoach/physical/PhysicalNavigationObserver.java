/*
 * Observes a Boolean LiveData on the physical settings fragment and pops back one screen when the
 * value is true. It uses the NavController held by the fragment's bottom navigation manager.
 */
package app.mycoach.physical;

import androidx.navigation.NavController;

import jp.quaneria.ui.mycoach.settings.physical.MyCoachSettingsPhysicalFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalNavigationObserver<T> implements Observer<T> {
	public final MyCoachSettingsPhysicalFragment fragment;

	public PhysicalNavigationObserver(MyCoachSettingsPhysicalFragment myCoachSettingsPhysicalFragment) {
		this.fragment = myCoachSettingsPhysicalFragment;
	}

	@Override
	public final void onChanged(T t) {
		Boolean bool = (Boolean) t;
		Intrinsics.checkExpressionValueIsNotNull((Object) bool, "it");
		if (bool) {
			NavController navController = this.fragment.getBottomNavigationManager().navControllerLiveData.getValue();
			// When no controller is available yet, the true value is dropped and nothing happens.
			if (navController == null) {
				return;
			}
			navController.navigateUp();
		}
	}
}
