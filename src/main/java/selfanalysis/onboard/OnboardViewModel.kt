package selfanalysis.onboard

import app.preferences.PreferenceStore2
import app.progress.BaseViewModel

/**
 * The self-analysis onboarding: it only records, in the preference store, that it was shown.
 */
class OnboardViewModel(val preferences: PreferenceStore2) : BaseViewModel()
