/*
 * Wraps ensurePermission as a one-argument function value, passing each received FitnessOptions
 * along with the fragment captured at construction.
 */
package jp.quaneria.ui.mycoach.onboarding.setup

import app.mycoach.onboarding.pager.MyCoachSetupFragment

import com.google.android.gms.fitness.FitnessOptions

class MyCoachSetupFragmentBindEvent4(private val fragment: MyCoachSetupFragment) :
    Function1<FitnessOptions, Unit> {
    override fun invoke(p1: FitnessOptions) = MyCoachSetupFragment.ensurePermission(fragment, p1)
}
