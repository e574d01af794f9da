package app.product.survey;

import com.google.android.material.appbar.AppBarLayout;

import jp.quaneria.common.widget.AppBarStateChangeListener;
import jp.quaneria.ui.norlador.lockedcategory.QuestionnaireFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarVisibilityListener extends AppBarStateChangeListener {
    @Override
    public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
        Intrinsics.d(appBarLayout, "appBarLayout");
        Intrinsics.d(state, "state");
        int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                QuestionnaireFragment.applyBackgroundColors(this.fragment);
                QuestionnaireFragment.addOffsetListener(this.fragment);
                return;
            }
            if (ordinal != 2) {
                return;
            }
        }
        QuestionnaireFragment.applyBackgroundDrawables(this.fragment);
        QuestionnaireFragment.addOffsetListener(this.fragment);
    }

    public AppBarVisibilityListener(QuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    public final QuestionnaireFragment fragment;
}
