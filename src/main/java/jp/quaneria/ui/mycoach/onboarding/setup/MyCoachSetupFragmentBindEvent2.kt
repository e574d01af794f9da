package jp.quaneria.ui.mycoach.onboarding.setup

/**
 * Forwards both callback arguments unchanged to the fragment's submitProfile.
 */
class MyCoachSetupFragmentBindEvent2(private val fragment: MyCoachSetupFragment) :
    Function2<Int, Float, Unit> {
    override fun invoke(p1: Int, p2: Float) = fragment.submitProfile(p1, p2)
}
