package jp.quaneria.ui.mycoach.onboarding.setup

import q0.g.a.b.i.b

/**
 * Passes the callback's only argument straight to the fragment's ensurePermission.
 */
class MyCoachSetupFragmentBindEvent4(private val fragment: MyCoachSetupFragment) :
    Function1<b, Unit> {
    override fun invoke(p1: b) = fragment.ensurePermission(p1)
}
