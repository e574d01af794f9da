/*
 * LiveData observer for the physical onboarding step that moves to the lifestyle onboarding screen
 * when it receives true. A false value, or a navigation controller that is not yet available,
 * leaves the user on the current screen.
 */
package app.mycoach.onboarding.physical.listeners;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import jp.quaneria.R;
import jp.quaneria.ui.mycoach.onboarding.physical.MyCoachOnboardingPhysicalFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalNavigateObserver<T> implements Observer<T> {
    public final MyCoachOnboardingPhysicalFragment fragment;

    public PhysicalNavigateObserver(MyCoachOnboardingPhysicalFragment myCoachOnboardingPhysicalFragment) {
        this.fragment = myCoachOnboardingPhysicalFragment;
    }

    @Override
    public final void onChanged(T t) {
        // A null value throws here, before the cast to Boolean is reached.
        Intrinsics.checkExpressionValueIsNotNull(t, "it");
        if (((Boolean) t).booleanValue()) {
            NavController navController = this.fragment.getBottomNavigationManager().navControllerLiveData.getValue();
            if (navController != null) {
                navController.navigate(R.id.myCoachOnBoardingLifestyleFragment, null, null, null);
            }
        }
    }
}
