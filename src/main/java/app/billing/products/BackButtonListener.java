/*
 * Handles a click by taking the fragment's bottom-navigation controller one step up the back
 * stack. When the controller live data holds no value yet, the click does nothing.
 */
package app.billing.products;

import android.view.View;

import androidx.navigation.NavController;

import jp.quaneria.ui.billing.BillingProductsFragment;

public final class BackButtonListener implements View.OnClickListener {
    public final BillingProductsFragment fragment;

    public BackButtonListener(BillingProductsFragment billingProductsFragment) {
        this.fragment = billingProductsFragment;
    }

    @Override
    public final void onClick(View view) {
        NavController value = this.fragment.getBottomNavigationManager().navControllerLiveData.getValue();
        if (value != null) {
            value.navigateUp();
        }
    }
}
