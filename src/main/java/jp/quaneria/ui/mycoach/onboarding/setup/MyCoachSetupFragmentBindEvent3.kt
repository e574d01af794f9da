package jp.quaneria.ui.mycoach.onboarding.setup

/**
 * Adapts the fragment's ensureAttached to a no-argument callback.
 */
class MyCoachSetupFragmentBindEvent3(private val fragment: MyCoachSetupFragment) : Function0<Unit> {
    override fun invoke() = fragment.ensureAttached()
}
