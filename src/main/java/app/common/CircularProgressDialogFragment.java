package app.common;

import android.app.Dialog;
import android.os.Bundle;

import app.progress.BaseDialogFragment;

public final class CircularProgressDialogFragment extends BaseDialogFragment {
    public static final CircularProgressDialogFragment companion = null;
    /**
     * The simple class name doubles as the fragment tag. ProgressObserver finds the dialog by it,
     * so no other fragment may use it.
     */
    public static final String tag;

    static {
        String simpleName = CircularProgressDialogFragment.class.getSimpleName();
        u0.k.b.g.a(simpleName, "CircularProgressDialogFr\u2026nt::class.java.simpleName");
        tag = simpleName;
    }

    @Override
    public int getLayoutId() {
        return jp.quaneria.R.layout.fragment_dialog_circular_progress;
    }

    @Override
    public void clearFindViewCache() {
    }

    @Override
    public void D() {
        super.D();
    }

    @Override
    public Dialog g(Bundle bundle) {
        Dialog dialog = super.g(bundle);
        // Not cancelable, so the user cannot dismiss it and only ProgressObserver's hide path
        // removes it.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void G() {
        super.G();
        setupDialog();
    }
}
