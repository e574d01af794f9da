/*
 * Supplies the lifestyle step's settings deep link and a LiveData that marks onboarding as done
 * once it is observed.
 */
package jp.quaneria.ui.mycoach.onboarding.lifestyle

import android.net.Uri
import androidx.lifecycle.liveData
import app.preferences.PreferenceStore2
import app.progress.BaseViewModel

class MyCoachOnboardingLifestyleViewModel(
    val preferenceHelper: PreferenceStore2
) : BaseViewModel() {

    val deepLink: Uri by lazy {
        Uri.parse("exampleapp://mycoach/settings?isOnboarding=true")
    }

    /**
     * Nothing is written until the result is observed.
     */
    fun setMyCoachOnBoardCompleted() = liveData {
        preferenceHelper.setOnboardingDone(true)
        emit(Unit)
    }
}
