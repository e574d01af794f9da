/*
 * Success callback for the profile post. It receives a Retrofit Response and sets the view model's
 * completed LiveData to true only when the status is successful. A non-successful response leaves
 * completed unchanged.
 */
package app.mycoach.onboarding.physical.listeners;

import io.reactivex.functions.Consumer;

import jp.quaneria.ui.mycoach.onboarding.physical.MyCoachOnboardingPhysicalViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PhysicalProfileSavedConsumer<T> implements Consumer {
    public final MyCoachOnboardingPhysicalViewModel viewModel;

    public PhysicalProfileSavedConsumer(MyCoachOnboardingPhysicalViewModel myCoachOnboardingPhysicalViewModel) {
        this.viewModel = myCoachOnboardingPhysicalViewModel;
    }

    @Override
    public void accept(Object obj) {
        retrofit2.Response response = (retrofit2.Response) obj;
        Intrinsics.checkExpressionValueIsNotNull(response, "it");
        if (response.isSuccessful()) {
            this.viewModel.getCompleted().setValue(Boolean.TRUE);
        }
    }
}
