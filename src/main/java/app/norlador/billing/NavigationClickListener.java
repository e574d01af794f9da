/*
 * Dialog button handler that steps the held BundleDetailFragment's navigation up one level,
 * whichever button was pressed.
 */
package app.norlador.billing;

import android.content.DialogInterface;

import androidx.navigation.NavController;

import jp.quaneria.ui.norlador.additionalitems.BundleDetailFragment;

public final class NavigationClickListener implements DialogInterface.OnClickListener {
    public final BundleDetailFragment fragment;

    public NavigationClickListener(BundleDetailFragment bundleDetailFragment) {
        this.fragment = bundleDetailFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The controller comes from a LiveData owned by the bottom navigation manager. While that
        // LiveData has no value, the click does nothing instead of throwing.
        NavController navController = this.fragment.getBottomNavigationManager().navControllerLiveData.getValue();
        if (navController != null) {
            navController.navigateUp();
        }
    }
}
