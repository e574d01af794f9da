/*
 * Fills the survey category screen from two LiveData streams, and kind chooses which one this
 * instance handles. Kind 1 takes point data, stops the shimmer, then writes the formatted balance,
 * a singular or plural point label and an expiry line. Kind 0 takes the survey list, passes it to
 * the adapter and shows an empty view only when the list is empty and the view model reports it
 * has loaded. Any other kind throws a NullPointerException. Views are looked up with
 * requireView(), so a value that arrives after the fragment's view is gone throws
 * IllegalStateException.
 */
package unnamed;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Arrays;
import java.util.List;

import app.binding.ViewIds;
import jp.quaneria.R;
import jp.quaneria.model.dalvilor.DalvilorPoint;
import jp.quaneria.ui.dalvilor.surveycategory.DalvilorSurveyCategoryFragment;
import jp.quaneria.ui.dalvilor.surveycategory.DalvilorSurveyCategoryViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import shared.util.time.ext.DisplayDateKt;

public final class DalvilorSurveyCategoryObserver<T> implements Observer<T> {
    public final int kind;
    public final Object target;
    public DalvilorSurveyCategoryObserver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onChanged(T value) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // The value is cast to the points Data type, and a null would fail on the getBalance
            // call below.
            DalvilorPoint.Data data = (DalvilorPoint.Data)value;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout)((DalvilorSurveyCategoryFragment)target).requireView().findViewById(ViewIds.shimmerFrame);
            // hide the loading shimmer
            shimmer.hideShimmer();

            int balance = data.getBalance();
            TextView textView = (TextView)((DalvilorSurveyCategoryFragment)target).requireView().findViewById(ViewIds.text_balance);
            Intrinsics.checkExpressionValueIsNotNull(textView, "text_balance");
            // "%,d" groups digits with the default locale's separator, so a balance of 1234567
            // reads "1,234,567" in an English locale.
            String balanceText = String.format("%,d", Arrays.copyOf(new Object[]{balance}, 1));
            Intrinsics.checkNotNullExpressionValue(balanceText, "java.lang.String.format(format, *args)");
            textView.setText(balanceText);
            textView = (TextView)((DalvilorSurveyCategoryFragment)target).requireView().findViewById(ViewIds.text_points);
            Intrinsics.checkExpressionValueIsNotNull(textView, "text_points");
            String point;
            // A balance of 0 or 1 uses the singular point string. Any other value, including 2 or
            // a negative number, uses the plural string.
            if (balance != 0 && balance != 1) {
                point = ((DalvilorSurveyCategoryFragment)target).getString(R.string.points);
            } else {
                point = ((DalvilorSurveyCategoryFragment)target).getString(R.string.point);
            }

            textView.setText(point);
            String label = ((DalvilorSurveyCategoryFragment)target).getString(R.string.expiration_date);
            Intrinsics.checkExpressionValueIsNotNull(label, "getString(R.string.expiration_date)");
            // The expiry date is written as year/month/day with zero padding, for example
            // 2024/03/05.
            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy/MM/dd");
            textView = (TextView)((DalvilorSurveyCategoryFragment)target).requireView().findViewById(ViewIds.text_expiration_date);
            Intrinsics.checkExpressionValueIsNotNull(textView, "text_expiration_date");
            // The label is used as part of the format string, and the formatted date fills its
            // single %s.
            String format = label + ": %s";
            Object[] args = new Object[1];
            DateTime expiresAt = data.getExpiresAt();
            DateTime date;
            Object expiry;
            // A null expiresAt, a null display date or a null formatted string all fall back to
            // the '-' character, so the text then reads "label: -".
            if (expiresAt == null || (date = DisplayDateKt.toDisplayDate(expiresAt)) == null || (expiry = date.toString(formatter)) == null) {
                expiry = '-';
            }
            args[0] = expiry;
            String expirationText = String.format(format, Arrays.copyOf(args, 1));
            Intrinsics.checkNotNullExpressionValue(expirationText, "java.lang.String.format(format, *args)");
            textView.setText(expirationText);
        } else {
            // The list is submitted after the visibility change, and an empty list still replaces
            // the adapter's contents.
            List list = (List)value;
            NestedScrollView emptyView = (NestedScrollView)((DalvilorSurveyCategoryFragment)target).requireView().findViewById(ViewIds.survey_container_empty_view);
            Intrinsics.checkExpressionValueIsNotNull(emptyView, "survey_container_empty_view");
            // the empty view shows only for an empty list once the view model reports it is loaded
            int hidden = (!list.isEmpty() || !((DalvilorSurveyCategoryViewModel)((DalvilorSurveyCategoryFragment)target).getViewModel()).isLoaded()) ? 0 : 1;
            // The flag maps to visibility: 1, an empty list once loaded, gives View.VISIBLE (0). 0
            // gives View.GONE (8), so an empty list that has not yet loaded keeps the empty view
            // gone.
            emptyView.setVisibility(hidden == 0 ? 8 : 0);
            ((DalvilorSurveyCategoryFragment)target).getAdapter().submitList(list);
        }

    }
}
