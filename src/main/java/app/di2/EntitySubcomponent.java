package app.di2;

import app.common.CircularProgressDialogFragment;

/**
 * Subcomponent for CircularProgressDialogFragment; its Builder must name the same fragment.
 */
public interface EntitySubcomponent extends r0.a.a<CircularProgressDialogFragment> {

    public interface Builder extends r0.a.a.a_2<CircularProgressDialogFragment> {
    }
}
