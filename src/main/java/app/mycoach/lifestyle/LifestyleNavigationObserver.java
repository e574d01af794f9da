package app.mycoach.lifestyle;

import android.net.Uri;

import androidx.navigation.NavController;

import jp.quaneria.ui.mycoach.settings.lifestyle.MyCoachSettingsLifestyleFragment;
import jp.quaneria.ui.mycoach.settings.lifestyle.MyCoachSettingsLifestyleViewModel;

import o0.r.u;

import u0.k.b.Intrinsics;

public final class LifestyleNavigationObserver<T> implements u<T> {
	public final MyCoachSettingsLifestyleFragment fragment;

	public LifestyleNavigationObserver(MyCoachSettingsLifestyleFragment myCoachSettingsLifestyleFragment) {
		this.fragment = myCoachSettingsLifestyleFragment;
	}

	@Override
    public final void a(T t) {
		Boolean bool = (Boolean) t;
		Intrinsics.a((Object) bool, "it");
        // A false emission is ignored; only true triggers navigation.
        if (!bool.booleanValue()) {
            return;
        }
        // During onboarding continue to the deep link, otherwise just go back
        if (((LifestyleFragmentArgs) this.fragment.navArgs.getValue()).isOnboarding) {
            NavController navController = this.fragment.requireMainActivity().navHost.getNavController();
            if (navController == null) {
                return;
            }
            navController.a((Uri) ((MyCoachSettingsLifestyleViewModel) this.fragment.getViewModel()).deepLink.getValue());
            return;
        }
        NavController backController = this.fragment.requireMainActivity().navHost.getNavController();
		if (backController == null) {
			return;
		}
		backController.e();
	}
}
