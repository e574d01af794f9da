package app.product.survey;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.ViewIds;

import jp.quaneria.R;
import jp.quaneria.common.widget.AppBarStateChangeListener;
import jp.quaneria.ui.norlador.lockedcategory.QuestionnaireFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarTitleListener extends AppBarStateChangeListener {
    @Override
    public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
        Intrinsics.d(appBarLayout, "appBarLayout");
        Intrinsics.d(state, "state");
        if (state == AppBarStateChangeListener.State.COLLAPSED) {
            TextView title_toolbar = (TextView) this.fragment.findViewCached(ViewIds.title_toolbar);
            Intrinsics.a(title_toolbar, "title_toolbar");
            title_toolbar.setText(this.fragment.getArgs().title);
            Context context = this.fragment.m();
            if (context != null) {
                TextView title_toolbar_color = (TextView) this.fragment.findViewCached(ViewIds.title_toolbar);
                if (title_toolbar_color != null) {
                    title_toolbar_color.setTextColor(o0.i.e.a.a(context, R.color.white));
                }
            }
            return;
        }
        TextView title_toolbar2 = (TextView) this.fragment.findViewCached(ViewIds.title_toolbar);
        Intrinsics.a(title_toolbar2, "title_toolbar");
        title_toolbar2.setText(null);
    }

    public ToolbarTitleListener(QuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    public final QuestionnaireFragment fragment;
}
