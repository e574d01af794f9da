/*
 * Save button handler for the physical onboarding step. It builds a profile from the fragment's
 * selected height and weight, writes it into the view model's current UserAttributes, and posts
 * those attributes through the user repository. The request runs through ProgressTransformer, with
 * success handled by PhysicalProfileSavedConsumer and errors by ErrorLogConsumer. The subscription
 * is then added to the view model's disposables.
 */
package app.mycoach.onboarding.physical.listeners;

import android.view.View;

import io.reactivex.disposables.Disposable;

import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.data.network.user.UserRepository;
import jp.quaneria.ui.mycoach.onboarding.physical.MyCoachOnboardingPhysicalFragment;
import jp.quaneria.ui.mycoach.onboarding.physical.MyCoachOnboardingPhysicalViewModel;

import app.progress.ProgressTransformer;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalProfileSaveClickListener implements View.OnClickListener {
    public final MyCoachOnboardingPhysicalFragment fragment;

    public PhysicalProfileSaveClickListener(MyCoachOnboardingPhysicalFragment myCoachOnboardingPhysicalFragment) {
        this.fragment = myCoachOnboardingPhysicalFragment;
    }

    @Override
    public final void onClick(View view) {
        // The second profile field is always an empty string and the fourth is always null. Only
        // height and weight come from the fragment.
        UserAttributes.Profile profile = new UserAttributes.Profile(this.fragment.getSelectedHeight(), "", this.fragment.getSelectedWeight(), null);
        MyCoachOnboardingPhysicalViewModel viewModel = (MyCoachOnboardingPhysicalViewModel) this.fragment.getViewModel();
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(profile, "profile");
        UserAttributes userAttributes = (UserAttributes) viewModel.getUserAttributes().getValue();
        if (userAttributes != null) {
            userAttributes.setProfile(profile);
        }
        UserRepository userRepository = viewModel.getUserRepository();
        // The attributes must already be loaded. When the LiveData holds null, no request is made
        // and Intrinsics.throwNpe raises an exception instead.
        if (userAttributes != null) {
            Disposable disposable = userRepository.postProfile(userAttributes).compose(new ProgressTransformer(viewModel))
                    .subscribe(new PhysicalProfileSavedConsumer<>(viewModel), ErrorLogConsumer.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(disposable, "userRepository.postProfi\u2026mber.d(it)\n            })");
            viewModel.disposables.add(disposable);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
