/*
 * Lets dagger.android inject an InAppMessageFragment, with Builder as the factory creating that
 * injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.main.InAppMessageFragment;

public interface InAppMessageFragmentInjector extends AndroidInjector<InAppMessageFragment> {

    interface Builder extends AndroidInjector.Factory<InAppMessageFragment> {}
}
