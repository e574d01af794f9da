package jp.quaneria.ui.profile

import app.core.data.preferences.PreferenceHelper
import app.progress.BaseViewModel
import jp.quaneria.data.network.user.UserAttributes

class ProfileViewModel(
        private val preferenceHelper: PreferenceHelper
) : BaseViewModel() {

    /**
     * Read lazily, and only once per view model, so later preference changes are not seen.
     */
    val personalInformation: UserAttributes.PersonalInformation? by lazy { preferenceHelper.getUserAttributes()?.personalInformation }
}
