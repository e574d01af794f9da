/*
 * Dialog fragment that shows the circular progress layout and cannot be cancelled by the user.
 * BaseDialogFragment builds the dialog; onCreateDialog then makes it non-cancelable, and onStart
 * calls setupDialog. ProgressObserver finds a shown instance through the static tag.
 */
package app.common;

import android.app.Dialog;
import android.os.Bundle;

import app.progress.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CircularProgressDialogFragment extends BaseDialogFragment {
    public static final CircularProgressDialogFragment companion = null;
    /**
     * Holds the class's simple name, which ProgressObserver uses as the fragment-manager tag both
     * to show the dialog and to look it up again.
     */
    public static final String tag;

    static {
        String simpleName = CircularProgressDialogFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "CircularProgressDialogFr\u2026nt::class.java.simpleName");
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        setupDialog();
    }
}
