package app.di2;

import jp.quaneria.common.ErrorDialogFragment;

/**
 * Subcomponent for ErrorDialogFragment; its Builder must name the same fragment.
 */
public interface ErrorDialogSubcomponent extends r0.a.a<ErrorDialogFragment> {

    public interface Builder extends r0.a.a.a_2<ErrorDialogFragment> {
    }
}
