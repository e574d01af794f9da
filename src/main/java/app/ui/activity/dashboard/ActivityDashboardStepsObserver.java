/*
 * LiveData observer that sums the count of every StepData entry in the emitted list and shows the
 * total in textView12. An empty list shows "0".
 */
package app.ui.activity.dashboard;

import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import app.binding.ViewIds;
import app.fitness.StepData;

import jp.quaneria.ui.mycoach.activity.ActivityDashboardFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDashboardStepsObserver<T> implements Observer {

    public final ActivityDashboardFragment fragment;

    public ActivityDashboardStepsObserver(ActivityDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object it) {
        Iterable<StepData> stepDatas = (List) it;
        TextView textView = (TextView) this.fragment._$_findCachedViewById(ViewIds.textView12);
        Intrinsics.checkExpressionValueIsNotNull(textView, "textView12");
        Intrinsics.checkExpressionValueIsNotNull(stepDatas, "stepDatas");
        Iterator<StepData> iterator = stepDatas.iterator();

        int sum = 0;
        while (iterator.hasNext()) {
            StepData item = iterator.next();
            sum += item.count;
        }
        textView.setText(String.valueOf(sum));

    }
}
