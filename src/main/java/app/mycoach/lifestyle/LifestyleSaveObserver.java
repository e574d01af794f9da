package app.mycoach.lifestyle;

import a1.x;

import jp.quaneria.ui.mycoach.settings.lifestyle.MyCoachSettingsLifestyleViewModel;

import u0.k.b.Intrinsics;

/**
 * Reacts only to a response whose a() is true; any other response leaves saveSuccess unchanged.
 */
public final class LifestyleSaveObserver<T> implements s0.c.y.d {
	public final MyCoachSettingsLifestyleViewModel viewModel;

	public LifestyleSaveObserver(MyCoachSettingsLifestyleViewModel myCoachSettingsLifestyleViewModel) {
		this.viewModel = myCoachSettingsLifestyleViewModel;
	}

    @Override
    public void accept(Object o) {
        x apiResponse = (x) o;
        Intrinsics.a((Object) apiResponse, "it");
        if (apiResponse.a()) {
            this.viewModel.saveSuccess.b(true);
        }
    }
}
