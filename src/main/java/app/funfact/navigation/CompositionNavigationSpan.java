/*
 * A clickable text span that, when tapped, asks the ethnicity details fragment it was built with
 * to navigate along R.id.actionCompositionFragment; the tapped view is only checked for null and
 * otherwise unused.
 */
package app.funfact.navigation;

import android.text.style.ClickableSpan;
import android.view.View;

import jp.quaneria.R;
import jp.quaneria.ui.norlador.generations.ethnicitydetails.FragmentEthnicityDetails;

import kotlin.jvm.internal.Intrinsics;

public final class CompositionNavigationSpan extends ClickableSpan {
    public final FragmentEthnicityDetails fragment;

    public CompositionNavigationSpan(FragmentEthnicityDetails fragmentEthnicityDetails) {
        this.fragment = fragmentEthnicityDetails;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkParameterIsNotNull(widget, "widget");

        fragment.navigateToDestination(R.id.actionCompositionFragment);
    }
}
