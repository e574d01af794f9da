/*
 * Holds the setup screen's loading flag as single-event live data, plus user attributes read from
 * the preference store on first access and cached after that.
 */
package jp.quaneria.ui.mycoach.onboarding.setup

import app.progress.BaseViewModel
import app.common.SingleEventLiveData
import app.preferences.PreferenceStore2

import jp.quaneria.data.network.user.UserRepository

class MyCoachSetupViewModel(val userRepository: UserRepository, private val preferenceHelper: PreferenceStore2): BaseViewModel() {

    val loadingState = SingleEventLiveData<Boolean>()
    val _userAttributes by lazy { preferenceHelper.getUserAttributes() }
}
