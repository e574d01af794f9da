/*
 * Exposes the fragment's ensureAttached call as a no-argument function value bound to one
 * fragment.
 */
package jp.quaneria.ui.mycoach.onboarding.setup

import app.mycoach.onboarding.pager.MyCoachSetupFragment

class MyCoachSetupFragmentBindEvent3(private val fragment: MyCoachSetupFragment) : Function0<Unit> {
    override fun invoke() = MyCoachSetupFragment.ensureAttached(fragment)
}
