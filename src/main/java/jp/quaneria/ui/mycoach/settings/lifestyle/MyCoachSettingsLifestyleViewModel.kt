/*
 * Supplies the lifestyle screen with the user attributes cached in preferences and saves an edited
 * lifestyle through the user repository. submit writes the new lifestyle into the cached
 * attributes and posts them; saveSuccess is the event the fragment observes.
 */
package jp.quaneria.ui.mycoach.settings.lifestyle

import android.net.Uri

import app.common.SingleEventLiveData
import app.mycoach.lifestyle.LifestyleErrorLogger
import app.mycoach.lifestyle.LifestyleSaveObserver
import app.preferences.PreferenceStore2
import app.progress.BaseViewModel
import app.progress.ProgressTransformer

import jp.quaneria.data.network.user.UserAttributes
import jp.quaneria.data.network.user.UserRepository

class MyCoachSettingsLifestyleViewModel(
    private val userRepository: UserRepository,
    val preferenceHelper: PreferenceStore2
) : BaseViewModel() {

    val deepLink: Uri by lazy {
        Uri.parse("quaneria://mycoach/onboarding/complete")
    }

    /**
     * Lazy, so the preference store is read only once per view model, and even a null result is
     * kept; later changes to the store are not seen here.
     */
    private val _userAttributes: UserAttributes? by lazy {
        preferenceHelper.getUserAttributes()
    }
    val saveSuccess: SingleEventLiveData<Boolean> =
        SingleEventLiveData<Boolean>()

    fun getUserAttributes(): UserAttributes? {
        return _userAttributes
    }

    fun submit(lifeStyle: UserAttributes.Lifestyle) {
        // Requires stored attributes. When none exist, nothing is submitted.
        val attributes = getUserAttributes()?.apply { lifestyle = lifeStyle } ?: return
        disposables.add(
            userRepository.postProfile(attributes)
                .compose(ProgressTransformer<Any, Any>(this))
                .subscribe(LifestyleSaveObserver(this), LifestyleErrorLogger.INSTANCE)
        )
    }
}
