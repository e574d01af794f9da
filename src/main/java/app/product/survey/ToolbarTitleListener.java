/*
 * Shows the category title in the questionnaire's toolbar only while the app bar is collapsed, and
 * clears it in every other state. The title comes from the fragment's navigation args.
 */
package app.product.survey;

import android.content.Context;
import androidx.core.content.ContextCompat;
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
        Intrinsics.checkParameterIsNotNull(appBarLayout, "appBarLayout");
        Intrinsics.checkParameterIsNotNull(state, "state");
        if (state == AppBarStateChangeListener.State.COLLAPSED) {
            // requireView throws once the fragment's view is gone, so this listener must only fire
            // while the view exists.
            TextView title_toolbar = (TextView) this.fragment.requireView().findViewById(ViewIds.title_toolbar);
            Intrinsics.checkExpressionValueIsNotNull(title_toolbar, "title_toolbar");
            title_toolbar.setText(this.fragment.getArgs().productCategoryTitle);
            // With no context attached, the white color is skipped and the title text is still
            // set.
            Context context = this.fragment.getContext();
            if (context != null) {
                TextView title_toolbar_color = (TextView) this.fragment.requireView().findViewById(ViewIds.title_toolbar);
                if (title_toolbar_color != null) {
                    title_toolbar_color.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            }
            return;
        }
        TextView title_toolbar2 = (TextView) this.fragment.requireView().findViewById(ViewIds.title_toolbar);
        Intrinsics.checkExpressionValueIsNotNull(title_toolbar2, "title_toolbar");
        // Only the text is cleared, so any white color applied during an earlier collapse stays on
        // the view.
        title_toolbar2.setText(null);
    }

    public ToolbarTitleListener(QuestionnaireFragment fragment) {
        this.fragment = fragment;
    }

    public final QuestionnaireFragment fragment;
}
