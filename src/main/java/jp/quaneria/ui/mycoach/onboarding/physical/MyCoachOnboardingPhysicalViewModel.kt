/*
 * Holds the stored user attributes and the completion signals the onboarding screen observes.
 */
package jp.quaneria.ui.mycoach.onboarding.physical

import androidx.lifecycle.liveData
import app.common.SingleEventLiveData
import app.preferences.PreferenceStore2
import app.progress.BaseViewModel
import jp.quaneria.data.network.user.UserRepository

class MyCoachOnboardingPhysicalViewModel(
    val userRepository: UserRepository,
    val preferenceHelper: PreferenceStore2,
) : BaseViewModel() {

    /**
     * Read from preferences on first access, then cached.
     */
    val userAttributes = lazy {
        preferenceHelper.getUserAttributes()
    }

    val completed = SingleEventLiveData<Boolean>()

    /**
     * Writes the done flag when observed, then emits once.
     */
    fun setMyCoachOnBoardCompleted() = liveData {
        preferenceHelper.setOnboardingDone(true)
        emit(Unit)
    }
}
