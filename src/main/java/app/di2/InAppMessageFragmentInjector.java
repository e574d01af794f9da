package app.di2;

import jp.quaneria.ui.main.InAppMessageFragment;

/**
 * The Builder's type argument must stay InAppMessageFragment, matching this interface.
 */
public interface InAppMessageFragmentInjector extends r0.a.a<InAppMessageFragment> {

    interface Builder extends r0.a.a.a_2<InAppMessageFragment> {}
}
