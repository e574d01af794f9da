/*
 * Binds one day cell of a month calendar. It resets the cell, then colours the day number with the
 * theme's primary colour when the cell is the selected date. When calendar data is set, it looks
 * up that day's entries and shows their sum, or their average for weight, rounded to a whole
 * number with a coloured circle behind it.
 */
package app.mycoach.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ViewIds;

import com.sch.calendar.adapter.VagueAdapter;
import com.sch.calendar.entity.Date;

import java.util.List;
import java.util.Map;

import jp.quaneria.R;
import jp.quaneria.model.mycoach.calendar.CalendarData;

public final class CalendarDayHolder extends VagueAdapter<Map<String, List<? extends CalendarData>>> {
    public final String calendarType;
    public final Date selectedDate;

    /**
     * calendarType picks both the aggregation and the circle drawable; selectedDate is the day
     * drawn in the primary colour.
     */
    public CalendarDayHolder(String calendarType, Date selectedDate) {
        super(R.layout.item_calendar_day);
        this.calendarType = calendarType;
        this.selectedDate = selectedDate;
    }

    @Override
    public void onBindVague(View itemView, int year, int month, int day) {
        timber.log.Timber.d("Current year " + year + ", Current Month " + month + ", Current Day Of Month " + day);
        ((TextView) itemView.findViewById(ViewIds.tv_day_of_month))
                .setTextColor(itemView.getContext().getColor(R.color.material_on_surface_emphasis_high_type));
        // Every bind starts from a blank state, because the later steps only set the value and the
        // circle when a value exists.
        TextView valueText = itemView.findViewById(ViewIds.text_value);
        valueText.setText("");
        TextView hiddenValueText = itemView.findViewById(ViewIds.text_value);
        hiddenValueText.setVisibility(View.INVISIBLE);
        ImageView circle = itemView.findViewById(ViewIds.image_circle);
        circle.setVisibility(View.INVISIBLE);

        Date selectedDate = this.selectedDate;
        if (selectedDate.year == year && selectedDate.month == month && selectedDate.dayOfMonth == day) {
            Context context = itemView.getContext();
            // The attribute is resolved from the current theme; getColor falls back to 0 if it is
            // missing, and recycle releases the TypedArray.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{R.attr.colorPrimary});
            ((TextView) itemView.findViewById(ViewIds.tv_day_of_month)).setTextColor(typedArray.getColor(0, 0));
            typedArray.recycle();
        }

        Object data = this.data;
        if (data != null) {
            Map dataByDate = (Map) data;
            // The key joins year, month + 1 and day with no separators; for example, year 2024,
            // month 0, day 5 gives "202415". A day shows a value only when the map holds this
            // exact string.
            String dateStr = String.format("%s%s%s", year, month + 1, day);
            List cases = (List) dataByDate.get(dateStr);
            Double total;
            if (cases != null) {
                double sum = 0.0;
                for (Object element : cases) {
                    sum += (double) ((CalendarData) element).getValue();
                }
                total = sum;
            } else {
                total = null;
            }
            // Weight shows the daily average, the other types the daily total
            if ("weight".equals(calendarType)) {
                // For example, readings of 70 and 72 on one day give 142 / 2 = 71.
                total = total != null ? Double.valueOf(total.doubleValue() / (cases != null ? cases.size() : 1)) : null;
            }
            if (total != null) {
                double value = total.doubleValue();
                TextView shownValueText = itemView.findViewById(ViewIds.text_value);
                double toRound = (float) value;
                // A NaN value ends the bind with an exception instead of letting Math.round
                // quietly turn it into 0.
                if (Double.isNaN(toRound)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // Math.round rounds half up, so 71.5 shows as "72" and 71.4 as "71".
                shownValueText.setText(String.format("%.0f", (float) Math.round(toRound)));
                TextView visibleValueText = itemView.findViewById(ViewIds.text_value);
                visibleValueText.setVisibility(View.VISIBLE);
                int backgroundResId;
                switch (calendarType) {
                    case "activity":
                        backgroundResId = R.drawable.background_circle_activity;
                        break;
                    case "nutrition":
                        backgroundResId = R.drawable.background_circle_nutrition;
                        break;
                    case "sleep":
                        backgroundResId = R.drawable.background_circle_sleep;
                        break;
                    // Weight, and any type not listed, uses the sleep circle.
                    default:
                        backgroundResId = R.drawable.background_circle_sleep;
                        break;
                }
                ((ImageView) itemView.findViewById(ViewIds.image_circle)).setImageResource(backgroundResId);
                ImageView visibleCircle = itemView.findViewById(ViewIds.image_circle);
                visibleCircle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Left empty, so this adapter adds no marking of its own to today's cell.
     */
    @Override
    public void flagToday(View view) {}
}
