/*
 * Observes the progress flag and shows or dismisses one CircularProgressDialogFragment, found in
 * the fragment manager by its class tag. A true value creates the dialog only when none is found,
 * then shows it. A false or null value dismisses whatever instance is found. Reusing the tagged
 * instance keeps repeated true values from stacking dialogs.
 */
package app.progress;

import androidx.fragment.app.Fragment;

import app.common.CircularProgressDialogFragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

public final class ProgressObserver<T> implements Observer {
    public final FragmentManager fragmentManager;

    public ProgressObserver(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment;
        Boolean bool = (Boolean) obj;
        // null counts as false, so an unset value hides the dialog.
        if (bool == null || !bool.booleanValue()) {
            FragmentManager fragmentManager = this.fragmentManager;
            // A null fragment manager is treated here as having no dialog to hide.
            if (fragmentManager != null) {
                CircularProgressDialogFragment circularProgressDialogFragment = CircularProgressDialogFragment.companion;
                fragment = fragmentManager.findFragmentByTag(CircularProgressDialogFragment.tag);
            } else {
                fragment = null;
            }
            // A fragment under the tag that is not a CircularProgressDialogFragment is treated as
            // absent.
            CircularProgressDialogFragment circularProgressDialogFragment2 = (CircularProgressDialogFragment) (!(fragment instanceof CircularProgressDialogFragment) ? null : fragment);
            if (circularProgressDialogFragment2 != null) {
                circularProgressDialogFragment2.dismiss();
                return;
            } else {
                // Hiding when nothing is shown only logs and returns.
                timber.log.Timber.d("hideProgress(): failed to hide ");
                return;
            }
        }
        FragmentManager fragmentManager2 = this.fragmentManager;
        CircularProgressDialogFragment circularProgressDialogFragment3 = CircularProgressDialogFragment.companion;
        fragment = fragmentManager2.findFragmentByTag(CircularProgressDialogFragment.tag);
        if (!(fragment instanceof CircularProgressDialogFragment)) {
            fragment = null;
        }
        CircularProgressDialogFragment circularProgressDialogFragment4 = (CircularProgressDialogFragment) fragment;
        if (circularProgressDialogFragment4 == null) {
            circularProgressDialogFragment3 = CircularProgressDialogFragment.companion;
            circularProgressDialogFragment4 = new CircularProgressDialogFragment();
        }
        // Applied on every show, including to a reused instance, so the user cannot cancel the
        // dialog.
        circularProgressDialogFragment4.setCancelable(false);
        // Skips show for an instance that is already in the manager, so a repeated true value does
        // not add it again.
        if (!circularProgressDialogFragment4.isAdded()) {
            circularProgressDialogFragment3 = CircularProgressDialogFragment.companion;
            circularProgressDialogFragment4.show(fragmentManager2, CircularProgressDialogFragment.tag);
        }
    }
}
