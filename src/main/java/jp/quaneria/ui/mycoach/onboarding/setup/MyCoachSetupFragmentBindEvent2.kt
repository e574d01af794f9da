/*
 * Adapts the fragment's submitProfile entry point to a two-argument function value bound to one
 * fragment.
 */
package jp.quaneria.ui.mycoach.onboarding.setup

import app.mycoach.onboarding.pager.MyCoachSetupFragment

class MyCoachSetupFragmentBindEvent2(private val fragment: MyCoachSetupFragment) :
    Function2<Int, Float, Unit> {
    override fun invoke(p1: Int, p2: Float) = MyCoachSetupFragment.submitProfile(fragment, p1, p2)
}
