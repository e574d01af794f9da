/*
 * Receives the date chosen in a picker dialog, stores it on the fragment as pickedDate and writes
 * it to the text_calendar view in yyyy/MM/dd form. The stored value keeps the current time of day
 * from DateTime.now() with the picked year, month and day, re-expressed in UTC. The label converts
 * it back through getLocaleDateTime before formatting.
 */
package app.mycoach.weight;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.binding.ViewIds;

import jp.quaneria.ui.mycoach.weight.AdjustWeightFragment;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class WeightDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AdjustWeightFragment fragment;

    public WeightDateSetListener(AdjustWeightFragment adjustWeightFragment) {
        this.fragment = adjustWeightFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        AdjustWeightFragment adjustWeightFragment = this.fragment;
        // the picker's month is zero-based
        DateTime withDate = DateTime.now().withDate(i, i2 + 1, i3).withZone(DateTimeZone.UTC);
        Intrinsics.checkExpressionValueIsNotNull(withDate, "DateTime.now().withDate(…ithZone(DateTimeZone.UTC)");
        adjustWeightFragment.pickedDate = withDate;
        DateTimeFormatter forPattern = DateTimeFormat.forPattern("yyyy/MM/dd");
        TextView textView = (TextView) this.fragment._$_findCachedViewById(ViewIds.text_calendar);
        Intrinsics.checkExpressionValueIsNotNull(textView, "text_calendar");
        AdjustWeightFragment adjustWeightFragment2 = this.fragment;
        DateTime dateTime = adjustWeightFragment2.pickedDate;
        if (dateTime != null) {
            // Formatting the locale-converted value rather than the UTC value makes the label show
            // the day the user picked.
            textView.setText(app.util.DateTimeExtKt.getLocaleDateTime(dateTime).toString(forPattern));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pickedDate");
            throw null;
        }
    }
}
