/*
 * Observes data for the COVID-19 overview fragment. Mode 1 takes billing SkuDetails and writes
 * their formatted price into the price label. Mode 0 takes the report data: it hides the progress
 * spinner and installs a debounced click handler on the main card that carries this data. It then
 * shows the price, read-now or pending label only when the purchase status is LOCKED, UNLOCK or
 * PENDING respectively. Every view is found through requireView(), so a change delivered while the
 * fragment has no view throws IllegalStateException.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;

import com.google.android.material.card.MaterialCardView;

import jp.quaneria.data.network.billing.PurchaseListResponse;
import jp.quaneria.data.network.norlador.Covid19Report;
import jp.quaneria.ui.norlador.covid19.Covid19DataClickListener;
import jp.quaneria.ui.norlador.covid19.Covid19OverveiewFragment;

import app.binding.ViewIds;
import app.health.DebounceClickListener;
import app.health.ViewCallbackClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class Covid19ReportObserver<T> implements Observer<T> {
    public final int mode;
    public final Object fragment;

    public Covid19ReportObserver(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }

    @Override
    public final void onChanged(T data) {
        int i = this.mode;
        // Starts at 1 and is cleared below unless the status is PENDING. It then decides whether
        // the pending label gets 0 (View.VISIBLE) or 8 (View.GONE).
        int isPending = 1;
        if (i != 0) {
            if (i == 1) {
                SkuDetails details = (SkuDetails) data;
                TextView textView = (TextView) ((Covid19OverveiewFragment) this.fragment).requireView().findViewById(ViewIds.text_covid_19_main_price);
                Intrinsics.checkExpressionValueIsNotNull(textView, "text_covid_19_main_price");
                textView.setText(details.getPrice());
            } else {
                // Any mode other than 0 and 1 throws a NullPointerException.
                throw null;
            }
        } else {
            Covid19Report.Data data2 = (Covid19Report.Data) data;
            ProgressBar progressBar = (ProgressBar) ((Covid19OverveiewFragment) this.fragment).requireView().findViewById(ViewIds.progress_covid_19_main);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress_covid_19_main");
            progressBar.setVisibility(4);
            MaterialCardView materialCardView = (MaterialCardView) ((Covid19OverveiewFragment) this.fragment).requireView().findViewById(ViewIds.card_covid_19_main);
            Intrinsics.checkExpressionValueIsNotNull(materialCardView, "card_covid_19_main");
            // A new listener is built on each report change and replaces the card's previous one,
            // so a tap always acts on the latest data.
            Covid19DataClickListener onClick = new Covid19DataClickListener((Covid19OverveiewFragment) this.fragment, data2);
            // The card's click callback is wrapped so repeated taps are debounced
            materialCardView.setOnClickListener(new DebounceClickListener(new ViewCallbackClickListener(onClick)));
            TextView textView2 = (TextView) ((Covid19OverveiewFragment) this.fragment).requireView().findViewById(ViewIds.text_covid_19_main_price);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "text_covid_19_main_price");
            int pendingVisibility = 0;
            // With status LOCKED only the price label shows, and with UNLOCK only read-now. A
            // status that is none of LOCKED, UNLOCK or PENDING leaves all three labels gone.
            textView2.setVisibility(data2.getPurchase().getStatus() == PurchaseListResponse.Status.LOCKED ? 0 : 8);
            TextView textView3 = (TextView) ((Covid19OverveiewFragment) this.fragment).requireView().findViewById(ViewIds.text_covid_19_main_read_now);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "text_covid_19_main_read_now");
            textView3.setVisibility(data2.getPurchase().getStatus() == PurchaseListResponse.Status.UNLOCK ? 0 : 8);
            TextView textView4 = (TextView) ((Covid19OverveiewFragment) this.fragment).requireView().findViewById(ViewIds.text_covid_19_main_pending);
            Intrinsics.checkExpressionValueIsNotNull(textView4, "text_covid_19_main_pending");
            if (data2.getPurchase().getStatus() != PurchaseListResponse.Status.PENDING) {
                isPending = 0;
            }
            if (isPending == 0) {
                pendingVisibility = 8;
            }
            textView4.setVisibility(pendingVisibility);
        }
    }
}
