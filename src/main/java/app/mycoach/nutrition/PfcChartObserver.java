/*
 * Draws the day's protein, fat and carb intake against the user's recommended intake each time a
 * new Pfc value arrives. It needs stored user attributes, from which it computes a daily calorie
 * target that the fragment uses for its activity ring. It then configures the daily PFC view's
 * radar chart (web, axes, legend) and gives it two data sets: a fixed shape at 100 on every axis
 * for the recommendation, and the user's clamped ratios scaled to percent. Without user attributes
 * nothing is updated.
 */
package app.mycoach.nutrition;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;

import app.binding.ViewIds;
import app.health.MetabolismCalculator;
import app.widget.PfcValueFormatter;
import jp.quaneria.R;
import jp.quaneria.common.chart.PfcChart;
import jp.quaneria.common.widget.DailyPfcView;
import jp.quaneria.data.network.user.UserAttributes;
import jp.quaneria.ui.mycoach.nutrition.dashboard.NutritionDashboardFragment;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PfcChartObserver<T> implements Observer<T> {
    public final NutritionDashboardFragment fragment;

    public PfcChartObserver(NutritionDashboardFragment nutritionDashboardFragment) {
        this.fragment = nutritionDashboardFragment;
    }

    @Override
    public final void onChanged(T value) {
        NutritionViewModel.Pfc pfc = (NutritionViewModel.Pfc) value;
        UserAttributes userAttributes = this.fragment.getPreferenceHelper().getUserAttributes();
        if (userAttributes != null) {
            // The daily calorie target from the user's attributes goes to the fragment's activity
            // ring together with the new totals.
            double calculateDailyCalories = MetabolismCalculator.INSTANCE.calculateDailyCalories(userAttributes, null);
            this.fragment.updateActivityRing(pfc, calculateDailyCalories);
            DailyPfcView dailyPfcView = (DailyPfcView) this.fragment._$_findCachedViewById(ViewIds.daily_pfc);
            float protein = pfc.getProtein();
            float fat = pfc.getFat();
            float carb = pfc.getCarb();
            double totalCalories = pfc.getTotalCalories();
            if (dailyPfcView != null) {
                Intrinsics.checkParameterIsNotNull(userAttributes, "userAttributes");
                PfcChart pfcChart = (PfcChart) dailyPfcView._$_findCachedViewById(ViewIds.chart);
                Description description = pfcChart.getDescription();
                Intrinsics.checkExpressionValueIsNotNull(description, "description");
                description.setEnabled(false);
                pfcChart.setDrawWeb(true);
                pfcChart.setWebLineWidth(0.0f);
                Context context = pfcChart.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                // The outer web lines take the theme's colorOnBackground, with 0 as the fallback
                // if it is unset. The TypedArray is recycled immediately after the read.
                TypedArray webColorAttrs = context.getTheme().obtainStyledAttributes(new int[]{R.attr.colorOnBackground});
                pfcChart.setWebColor(webColorAttrs.getColor(0, 0));
                webColorAttrs.recycle();
                pfcChart.setWebLineWidthInner(0.0f);
                pfcChart.setWebColorInner(-65536);
                pfcChart.setWebAlpha(255);
                pfcChart.setRotationEnabled(false);
                pfcChart.setDrawMarkers(false);
                // Both axes animate over 1400 ms with linear easing on every update, so each new
                // value replays the animation.
                pfcChart.animateXY(1400, 1400, Easing.Linear);
                Intrinsics.checkExpressionValueIsNotNull(pfcChart, "this");
                Timber.d(String.valueOf(pfcChart.getViewPortHandler().contentWidth()));
                PfcChart pfcChart2 = (PfcChart) dailyPfcView._$_findCachedViewById(ViewIds.chart);
                Intrinsics.checkExpressionValueIsNotNull(pfcChart2, "chart");
                XAxis xAxis = pfcChart2.getXAxis();
                Intrinsics.checkExpressionValueIsNotNull(xAxis, "xAxis");
                xAxis.setTextSize(12.0f);
                xAxis.setYOffset(0.0f);
                xAxis.setXOffset(0.0f);
                // Axis labels come from a PfcValueFormatter built around this PFC view.
                xAxis.setValueFormatter(new PfcValueFormatter(dailyPfcView));
                xAxis.setTextColor(ContextCompat.getColor(dailyPfcView.getContext(), R.color.material_on_surface_emphasis_medium));
                PfcChart pfcChart3 = (PfcChart) dailyPfcView._$_findCachedViewById(ViewIds.chart);
                Intrinsics.checkExpressionValueIsNotNull(pfcChart3, "chart");
                YAxis yAxis = pfcChart3.getYAxis();
                // The value axis is fixed from 0 to 100 with labels hidden. The recommended shape,
                // at 100, therefore always sits on the outer edge.
                yAxis.setLabelCount(3, false);
                Intrinsics.checkExpressionValueIsNotNull(yAxis, "yAxis");
                yAxis.setTextSize(12.0f);
                yAxis.setAxisMinimum(0.0f);
                yAxis.setAxisMaximum(100.0f);
                yAxis.setDrawLabels(false);
                PfcChart pfcChart4 = (PfcChart) dailyPfcView._$_findCachedViewById(ViewIds.chart);
                Intrinsics.checkExpressionValueIsNotNull(pfcChart4, "chart");
                Legend legend = pfcChart4.getLegend();
                Intrinsics.checkExpressionValueIsNotNull(legend, "l");
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                legend.setDrawInside(false);
                legend.setXEntrySpace(7.0f);
                legend.setYEntrySpace(5.0f);
                legend.setTextColor((int) 4278190080L);
                // The legend is styled but then disabled, so none of this styling is drawn.
                legend.setEnabled(false);
                // Each nutrient's ratio is computed from the day's amount of that nutrient, the
                // day's total calories, the user's type ratio for it, and the view's calorie
                // figure for it.
                double clampedRatio = dailyPfcView.clampedRatio(protein, totalCalories, userAttributes.getTypeRatio().getProteinRatio(), dailyPfcView.proteinCalories);
                double clampedRatio2 = dailyPfcView.clampedRatio(fat, totalCalories, userAttributes.getTypeRatio().getFatRatio(), dailyPfcView.fatCalories);
                double carbRatio = userAttributes.getTypeRatio().getCarbRatio();
                double carbCalories = dailyPfcView.carbCalories;
                double clampedRatio3 = dailyPfcView.clampedRatio(carb, totalCalories, carbRatio, carbCalories);
                // User's values as percentages of the recommendation
                ArrayList arrayList = new ArrayList();
                // Entries go in protein, fat, carb order, which fixes each nutrient's radar axis.
                // A clamped ratio of 0.75 becomes 75 on the 0–100 axis.
                arrayList.add(new RadarEntry(((float) clampedRatio) * 100.0f));
                arrayList.add(new RadarEntry(((float) clampedRatio2) * 100.0f));
                arrayList.add(new RadarEntry(((float) clampedRatio3) * 100.0f));
                // Recommended shape: 100% on every axis
                ArrayList arrayList2 = new ArrayList();
                for (int i = 0; i < 3; i++) {
                    arrayList2.add(new RadarEntry(100.0f));
                }
                RadarDataSet userDataSet = new RadarDataSet(arrayList, "");
                userDataSet.setDrawFilled(true);
                userDataSet.setDrawHighlightCircleEnabled(true);
                userDataSet.setDrawVerticalHighlightIndicator(false);
                userDataSet.setDrawHorizontalHighlightIndicator(false);
                Context context2 = dailyPfcView.getContext();
                if (context2 != null) {
                    // The user's shape gets a gradient fill. A null context stops here, before any
                    // chart data is set.
                    userDataSet.setFillDrawable(context2.getDrawable(R.drawable.gradient_green_user_data));
                    userDataSet.setHighlightCircleFillColor(Color.rgb(23, 107, 129));
                    RadarDataSet recommendedDataSet = new RadarDataSet(arrayList2, "");
                    Context context3 = dailyPfcView.getContext();
                    if (context3 != null) {
                        recommendedDataSet.setFillDrawable(context3.getDrawable(R.drawable.gradient_green_recommended));
                        recommendedDataSet.setDrawFilled(true);
                        recommendedDataSet.setDrawHighlightCircleEnabled(true);
                        recommendedDataSet.setDrawVerticalHighlightIndicator(false);
                        recommendedDataSet.setDrawHorizontalHighlightIndicator(false);
                        recommendedDataSet.setHighlightCircleFillColor(Color.rgb(153, 234, 255));
                        ArrayList arrayList3 = new ArrayList();
                        // The recommended set is added before the user's set, so the user's shape
                        // is drawn after it and on top.
                        arrayList3.add(recommendedDataSet);
                        arrayList3.add(userDataSet);
                        RadarData radarData = new RadarData(arrayList3);
                        radarData.setValueTextSize(8.0f);
                        radarData.setDrawValues(true);
                        // The same value text color is applied to both data sets.
                        Iterator it = radarData.getDataSets().iterator();
                        while (it.hasNext()) {
                            ((IDataSet) it.next()).setValueTextColor(-16777216);
                        }
                        PfcChart pfcChart5 = (PfcChart) dailyPfcView._$_findCachedViewById(ViewIds.chart);
                        Intrinsics.checkExpressionValueIsNotNull(pfcChart5, "chart");
                        // The new data is set, the chart is notified of the change, and a redraw
                        // is requested.
                        pfcChart5.setData(radarData);
                        ((PfcChart) dailyPfcView._$_findCachedViewById(ViewIds.chart)).notifyDataSetChanged();
                        ((PfcChart) dailyPfcView._$_findCachedViewById(ViewIds.chart)).invalidate();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            throw null;
        }
    }
}
