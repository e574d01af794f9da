/*
 * Handles a tap on a calendar day. It builds midnight of the tapped date and, for a day not after
 * now, navigates to the dashboard that matches the view model's title (activity, weight, nutrition
 * or sleep), passing the date under the "date" key.
 */
package app.mycoach.calendar;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.progress.BaseViewModelFragment;

import jp.quaneria.R;
import jp.quaneria.ui.mycoach.calendar.CalendarFragment;

import kotlin.Pair;

import org.joda.time.DateTime;
import org.joda.time.MutableDateTime;

public final class DayClickListener implements com.sch.calendar.listener.OnDateClickedListener {
    public final CalendarFragment fragment;

    @Override
    public final void onDateClicked(View view, int year, int month, int day) {
        MutableDateTime calendar = new MutableDateTime();
        calendar.setYear(year);
        // The month is shifted by one because Joda months run from 1, so a month of 0 becomes
        // January.
        calendar.setMonthOfYear(month + 1);
        calendar.dayOfMonth().set(day);
        // This sets midnight in the default time zone, so tapping today passes the check below,
        // since now is later than today's midnight.
        calendar.setMillisOfDay(0);
        DateTime date = calendar.toDateTime();
        // Only days up to today open a dashboard
        if (new DateTime().getMillis() >= date.getMillis()) {
            String calendarType = fragment.getViewModel().title;
            if (calendarType != null) {
                int action;
                switch (calendarType) {
                    case "activity":
                        action = R.id.activityDashboardFragment;
                        break;
                    case "weight":
                        action = R.id.myweightdashboardfragment;
                        break;
                    case "nutrition":
                        action = R.id.nutritionDashboardFragment;
                        break;
                    case "sleep":
                        action = R.id.sleepDashboardFragment;
                        break;
                    default:
                        // An unknown title maps to -1, and then no navigation happens.
                        action = -1;
                        break;
                }
                if (action != -1) {
                    BaseViewModelFragment baseFragment = fragment;
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("date", date)});
                    NavController controller = fragment.getBottomNavigationManager().navControllerLiveData.getValue();
                    // If no NavController has been published yet, the tap is dropped.
                    if (controller != null) {
                        // popUpTo with inclusive set to true removes the calendar fragment from
                        // the back stack, and single-top avoids stacking a second copy of the
                        // dashboard.
                        controller.navigate(action, bundle,
                                new androidx.navigation.NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.calendarfragment, true).build(), null);
                    }
                }
            }
        }
    }

    public DayClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
