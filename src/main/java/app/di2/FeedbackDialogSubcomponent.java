/*
 * Injector for FeedbackDialogFragment; the nested Builder yields the injector bound to a given
 * fragment.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.profile.dialog.FeedbackDialogFragment;

public interface FeedbackDialogSubcomponent extends AndroidInjector<FeedbackDialogFragment> {

    public interface Builder extends AndroidInjector.Factory<FeedbackDialogFragment> {
    }
}
