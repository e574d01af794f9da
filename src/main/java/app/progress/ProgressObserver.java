package app.progress;

import androidx.fragment.app.Fragment;

import app.common.CircularProgressDialogFragment;

import o0.n.d.q_2;
import o0.r.u;

/**
 * Shows or hides one progress dialog, found in the fragment manager by its tag, from the posted
 * visibility value.
 */
public final class ProgressObserver<T> implements u {
    public final q_2 fragmentManager;

    public ProgressObserver(q_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void a(Object obj) {
        Fragment fragment;
        Boolean bool = (Boolean) obj;
        // Null counts as false. With no manager or no dialog to hide, only a log line is written.
        if (bool == null || !bool.booleanValue()) {
            q_2 fragmentManager = this.fragmentManager;
            if (fragmentManager != null) {
                CircularProgressDialogFragment circularProgressDialogFragment = CircularProgressDialogFragment.companion;
                fragment = fragmentManager.b(CircularProgressDialogFragment.tag);
            } else {
                fragment = null;
            }
            CircularProgressDialogFragment circularProgressDialogFragment2 = (CircularProgressDialogFragment) (!(fragment instanceof CircularProgressDialogFragment) ? null : fragment);
            if (circularProgressDialogFragment2 != null) {
                circularProgressDialogFragment2.a(false, false);
                return;
            } else {
                b1.a.a.a("hideProgress(): failed to hide ");
                return;
            }
        }
        // The show path dereferences the fragment manager directly, so it must be non-null
        // whenever true is posted.
        q_2 fragmentManager2 = this.fragmentManager;
        CircularProgressDialogFragment circularProgressDialogFragment3 = CircularProgressDialogFragment.companion;
        fragment = fragmentManager2.b(CircularProgressDialogFragment.tag);
        if (!(fragment instanceof CircularProgressDialogFragment)) {
            fragment = null;
        }
        CircularProgressDialogFragment circularProgressDialogFragment4 = (CircularProgressDialogFragment) fragment;
        // Reusing the tagged instance keeps a single dialog when true is posted again while it is
        // already present.
        if (circularProgressDialogFragment4 == null) {
            circularProgressDialogFragment3 = CircularProgressDialogFragment.companion;
            circularProgressDialogFragment4 = new CircularProgressDialogFragment();
        }
        circularProgressDialogFragment4.f(false);
        if (!circularProgressDialogFragment4.y()) {
            circularProgressDialogFragment3 = CircularProgressDialogFragment.companion;
            circularProgressDialogFragment4.b(fragmentManager2, CircularProgressDialogFragment.tag);
        }
    }
}
