/*
 * Switches the questionnaire fragment between background colors and background drawables as its
 * app bar changes state. After either switch it calls addOffsetListener.
 */
package app.product.survey;

import com.google.android.material.appbar.AppBarLayout;

import jp.quaneria.common.widget.AppBarStateChangeListener;
import jp.quaneria.ui.norlador.lockedcategory.QuestionnaireFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarVisibilityListener extends AppBarStateChangeListener {
    @Override
    public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
        Intrinsics.checkParameterIsNotNull(appBarLayout, "appBarLayout");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // Ordinal 1 applies colors; ordinals 0 and 2 fall through to drawables; any other ordinal
        // returns without calling addOffsetListener. Reordering the State enum would change which
        // branch runs.
        int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                this.fragment.applyBackgroundColors();
                this.fragment.addOffsetListener();
                return;
            }
            if (ordinal != 2) {
                return;
            }
        }
        this.fragment.applyBackgroundDrawables();
        this.fragment.addOffsetListener();
    }

    public AppBarVisibilityListener(QuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    public final QuestionnaireFragment fragment;
}
