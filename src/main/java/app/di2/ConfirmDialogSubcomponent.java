package app.di2;

import jp.quaneria.ui.billing.dialog.ConfirmDialogFragment;

/**
 * Subcomponent for ConfirmDialogFragment; its Builder must name the same fragment.
 */
public interface ConfirmDialogSubcomponent extends r0.a.a<ConfirmDialogFragment> {

    public interface Builder extends r0.a.a.a_2<ConfirmDialogFragment> {
    }
}
