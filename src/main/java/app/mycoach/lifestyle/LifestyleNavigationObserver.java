/*
 * Reacts to a Boolean LiveData on the lifestyle settings fragment by navigating once the value
 * turns true. In onboarding mode it follows the view model's deep link; otherwise it pops back one
 * screen. Both paths take the NavController from the fragment's bottom navigation manager, and do
 * nothing while that controller has no value.
 */
package app.mycoach.lifestyle;

import android.net.Uri;

import androidx.navigation.NavController;

import jp.quaneria.ui.mycoach.settings.lifestyle.MyCoachSettingsLifestyleFragment;
import jp.quaneria.ui.mycoach.settings.lifestyle.MyCoachSettingsLifestyleViewModel;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LifestyleNavigationObserver<T> implements Observer<T> {
	public final MyCoachSettingsLifestyleFragment fragment;

	public LifestyleNavigationObserver(MyCoachSettingsLifestyleFragment myCoachSettingsLifestyleFragment) {
		this.fragment = myCoachSettingsLifestyleFragment;
	}

	@Override
    public final void onChanged(T t) {
		Boolean bool = (Boolean) t;
		Intrinsics.checkExpressionValueIsNotNull((Object) bool, "it");
        // A false value means there is nothing to act on, so the observer returns without
        // navigating.
        if (!bool.booleanValue()) {
            return;
        }
        // During onboarding continue to the deep link, otherwise just go back
        if (((LifestyleFragmentArgs) this.fragment.getNavArgs()).isOnboarding) {
            NavController navController = this.fragment.getBottomNavigationManager().navControllerLiveData.getValue();
            if (navController == null) {
                return;
            }
            // The deep link from the view model is cast to Uri and handed straight to the
            // controller, replacing the usual step back.
            navController.navigate((Uri) ((MyCoachSettingsLifestyleViewModel) this.fragment.getViewModel()).getDeepLink());
            return;
        }
        NavController backController = this.fragment.getBottomNavigationManager().navControllerLiveData.getValue();
		if (backController == null) {
			return;
		}
		backController.navigateUp();
	}
}
