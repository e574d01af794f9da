/*
 * Holds the personal information read from the preference store for the profile info screen.
 */
package jp.quaneria.ui.profile

import app.preferences.PreferenceStore2
import app.progress.BaseViewModel
import jp.quaneria.data.network.user.UserAttributes

class ProfileViewModel(
        private val preferenceHelper: PreferenceStore2
) : BaseViewModel() {

    /**
     * Read from preferences only once, on first access, and kept for this view model's lifetime.
     */
    val personalInformation: UserAttributes.PersonalInformation? by lazy { preferenceHelper.getUserAttributes()?.personalInformation }
}
