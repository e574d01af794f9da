/*
 * Holds the repository and preference store for the physical settings screen, along with a loading
 * event and the user attributes, which are read once from preferences.
 */
package jp.quaneria.ui.mycoach.settings.physical

import app.common.SingleEventLiveData
import app.preferences.PreferenceStore2
import app.progress.BaseViewModel
import jp.quaneria.data.network.user.UserAttributes
import jp.quaneria.data.network.user.UserRepository

class MyCoachSettingsPhysicalSettingsViewModal(
    val userRepository: UserRepository,
    val preferenceHelper: PreferenceStore2,
) : BaseViewModel() {
    val isLoading = SingleEventLiveData<Boolean>()
    val userAttributes: UserAttributes? by lazy {
        preferenceHelper.getUserAttributes()
    }
}
