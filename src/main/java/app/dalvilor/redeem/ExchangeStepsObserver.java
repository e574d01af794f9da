/*
 * Observer bound to one exchange steps fragment; it writes each emitted steps payload into that
 * fragment's views and then reveals the next button. Every view is fetched again through
 * requireView on each call, so emissions must arrive only while the fragment's view exists, since
 * requireView throws IllegalStateException otherwise. The toolbar title is looked up inside the
 * custom toolbar, not from the root view.
 */
package app.dalvilor.redeem;

import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding.ViewIds;
import jp.quaneria.model.dalvilor.DalvilorRedeemSteps;
import jp.quaneria.ui.dalvilor.redeem.DalvilorRedeemPointsExchangeStepsFragment;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the exchange steps screen from an emitted DalvilorRedeemSteps. Any other value type fails
 * at the cast with ClassCastException.
 */
public final class ExchangeStepsObserver<T> implements Observer<T> {
    /**
     * Fragment whose view hierarchy receives the payload; held for the observer's whole life.
     */
    public final DalvilorRedeemPointsExchangeStepsFragment fragment;

    @Override
    public final void onChanged(T t) {
        DalvilorRedeemSteps dalvilorRedeemSteps = (DalvilorRedeemSteps) t;
        MaterialToolbar materialToolbar = (MaterialToolbar) this.fragment.requireView().findViewById(ViewIds.custom_toolbar);
        // Each non-null check throws if the layout lacks the id, so removing a view from the
        // layout breaks this method at runtime.
        Intrinsics.checkExpressionValueIsNotNull(materialToolbar, "custom_toolbar");
        // Searching inside the toolbar scopes the title lookup to that toolbar's own title view.
        TextView textView = (TextView) materialToolbar.findViewById(ViewIds.title_toolbar);
        Intrinsics.checkExpressionValueIsNotNull(textView, "custom_toolbar.title_toolbar");
        textView.setText(dalvilorRedeemSteps.getTitle());
        TextView textView2 = (TextView) this.fragment.requireView().findViewById(ViewIds.text_subtitle);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "text_subtitle");
        textView2.setText(dalvilorRedeemSteps.getSubtitle());
        TextView textView3 = (TextView) this.fragment.requireView().findViewById(ViewIds.text_description);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "text_description");
        textView3.setText(dalvilorRedeemSteps.getDescription());
        TextView textView4 = (TextView) this.fragment.requireView().findViewById(ViewIds.text_step_title);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "text_step_title");
        textView4.setText(dalvilorRedeemSteps.getStepTitle());
        // The four step texts map one-to-one to getters; a payload with fewer steps still writes
        // whatever those getters return, including null.
        TextView textView5 = (TextView) this.fragment.requireView().findViewById(ViewIds.text_step_text_1);
        Intrinsics.checkExpressionValueIsNotNull(textView5, "text_step_text_1");
        textView5.setText(dalvilorRedeemSteps.getStepText1());
        TextView textView6 = (TextView) this.fragment.requireView().findViewById(ViewIds.text_step_text_2);
        Intrinsics.checkExpressionValueIsNotNull(textView6, "text_step_text_2");
        textView6.setText(dalvilorRedeemSteps.getStepText2());
        TextView textView7 = (TextView) this.fragment.requireView().findViewById(ViewIds.text_step_text_3);
        Intrinsics.checkExpressionValueIsNotNull(textView7, "text_step_text_3");
        textView7.setText(dalvilorRedeemSteps.getStepText3());
        TextView textView8 = (TextView) this.fragment.requireView().findViewById(ViewIds.text_step_text_4);
        Intrinsics.checkExpressionValueIsNotNull(textView8, "text_step_text_4");
        textView8.setText(dalvilorRedeemSteps.getStepText4());
        Button button = (Button) this.fragment.requireView().findViewById(ViewIds.button_next);
        Intrinsics.checkExpressionValueIsNotNull(button, "button_next");
        // 0 is View.VISIBLE; the button is shown only after all texts above are set, so it appears
        // once content is in place.
        button.setVisibility(0);
    }

    public ExchangeStepsObserver(DalvilorRedeemPointsExchangeStepsFragment dalvilorRedeemPointsExchangeStepsFragment) {
        this.fragment = dalvilorRedeemPointsExchangeStepsFragment;
    }
}
