/*
 * Provides two flags read from the stored user attributes, each computed on first access and then
 * cached. Missing attributes, or missing agreements, make the flag false.
 */
package jp.quaneria.ui.dalvilor.reward.welcome

import app.preferences.PreferenceStore2
import app.progress.BaseViewModel

class DalvilorRewardWelcomeViewModel(
    private val preferenceHelper: PreferenceStore2,
) : BaseViewModel() {

    val isParticipationLazy =
        lazy {
            val userAttributes = preferenceHelper.getUserAttributes()
            userAttributes?.agreements?.participation ?: false
        }

    val isAvailableGRPLazy =
        lazy {
            val userAttributes = preferenceHelper.getUserAttributes()
            userAttributes?.isAvailableGRP ?: false
        }
}
