/*
 * Callback that, when invoked with a view, navigates up through the fragment's current nav
 * controller, and does nothing when no controller value is set.
 */
package jp.quaneria.ui.billing.confirmation

import android.view.View
import app.billing.confirmation.PurchaseConfirmationFragment

class ConfirmationFragmentOnCreateListener(private val fragment: PurchaseConfirmationFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.bottomNavigationManager.navControllerLiveData.value?.navigateUp()
    }
}
