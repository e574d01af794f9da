/*
 * Exposes the stored isAnalyticsEnabled preference as the onboarding flag, read once on first
 * access and then cached.
 */
package jp.quaneria.ui.mycoach.start

import app.progress.BaseViewModel
import app.preferences.PreferenceStore2

class MyCoachStartViewModel(
        private val preferenceHelper: PreferenceStore2) : BaseViewModel() {

        val _isMyCoachOnBoardCompleted: Boolean by lazy {
                preferenceHelper.isAnalyticsEnabled
        }
}
