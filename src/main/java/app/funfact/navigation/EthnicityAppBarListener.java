/*
 * Listens for app bar state changes on the ethnicity details screen and keeps the toolbar title in
 * step. In one state it shows the ethnicity name taken from the fragment's navigation arguments;
 * in every other state it clears the text.
 */
package app.funfact.navigation;

import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.ViewIds;
import jp.quaneria.common.widget.AppBarStateChangeListener;
import jp.quaneria.ui.norlador.generations.ethnicitydetails.FragmentEthnicityDetails;

import kotlin.jvm.internal.Intrinsics;

public final class EthnicityAppBarListener extends AppBarStateChangeListener {
    public final FragmentEthnicityDetails fragment;

    public EthnicityAppBarListener(FragmentEthnicityDetails fragmentEthnicityDetails) {
        this.fragment = fragmentEthnicityDetails;
    }

    /**
     * SHOWING THE NAME OF THE ETHNICITY
     */
    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        Intrinsics.checkParameterIsNotNull(appBarLayout, "appBarLayout");
        Intrinsics.checkParameterIsNotNull(state, "state");

        // The title is shown only for the state at ordinal 1
        if (state.ordinal() != 1) {
            // requireView throws when the fragment has no view, so this listener must only fire
            // while that view exists.
            TextView title_toolbar = (TextView) fragment.requireView().findViewById(ViewIds.title_toolbar);
            Intrinsics.checkExpressionValueIsNotNull(title_toolbar, "title_toolbar");
            title_toolbar.setText(null);
        } else {
            TextView title_toolbar2 = (TextView) fragment.requireView().findViewById(ViewIds.title_toolbar);
            Intrinsics.checkExpressionValueIsNotNull(title_toolbar2, "title_toolbar");
            // The name is read from the arguments on each change, so the title follows the
            // ethnicity the fragment was opened with.
            title_toolbar2.setText(fragment.getArgs().ethnicity.getName());
        }

    }
}
