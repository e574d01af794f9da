package app.mycoach.nutrition;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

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

import o0.r.u;

/**
 * Rebuilds the daily protein/fat/carb radar chart from each Pfc value it receives.
 */
public final class PfcChartObserver<T> implements u<T> {
    public final NutritionDashboardFragment fragment;

    public PfcChartObserver(NutritionDashboardFragment nutritionDashboardFragment) {
        this.fragment = nutritionDashboardFragment;
    }

    @Override // o0.r.u
    public final void a(T value) {
        NutritionViewModel.Pfc pfc = (NutritionViewModel.Pfc) value;
        UserAttributes userAttributes = this.fragment.getPreferenceHelper().getUserAttributes();
        // Without stored user attributes there is no calorie target or type ratio, so neither the
        // activity ring nor the chart is updated.
        if (userAttributes != null) {
            double calculateDailyCalories = MetabolismCalculator.INSTANCE.calculateDailyCalories(userAttributes, null);
            NutritionDashboardFragment.updateActivityRing(this.fragment, pfc, calculateDailyCalories);
            DailyPfcView dailyPfcView = (DailyPfcView) this.fragment.findCachedView(ViewIds.daily_pfc);
            float protein = pfc.protein;
            float fat = pfc.fat;
            float carb = pfc.carb;
            double totalCalories = pfc.totalCalories;
            // If the daily PFC view is not found, the method ends in throw null, which raises a
            // NullPointerException.
            if (dailyPfcView != null) {
                u0.k.b.g.d(userAttributes, "userAttributes");
                PfcChart pfcChart = (PfcChart) dailyPfcView.findCachedView(ViewIds.chart);
                q0.f.b.a.c.b description = pfcChart.getDescription();
                u0.k.b.g.a(description, "description");
                description.a = false;
                pfcChart.setDrawWeb(true);
                pfcChart.setWebLineWidth(0.0f);
                Context context = pfcChart.getContext();
                u0.k.b.g.a(context, "context");
                // The outer web line takes the theme's colorOnBackground, or 0 when the attribute
                // is not set.
                pfcChart.setWebColor(context.getTheme().obtainStyledAttributes(new int[]{R.attr.colorOnBackground}).getColor(0, 0));
                pfcChart.setWebLineWidthInner(0.0f);
                pfcChart.setWebColorInner(-65536);
                pfcChart.setWebAlpha(255);
                pfcChart.setRotationEnabled(false);
                pfcChart.setDrawMarkers(false);
                pfcChart.a(1400, 1400, q0.f.b.a.a.b.a);
                u0.k.b.g.a(pfcChart, "this");
                b1.a.a.a(String.valueOf(pfcChart.getViewPortHandler().b()));
                PfcChart pfcChart2 = (PfcChart) dailyPfcView.findCachedView(ViewIds.chart);
                u0.k.b.g.a(pfcChart2, "chart");
                XAxis xAxis = pfcChart2.getXAxis();
                u0.k.b.g.a(xAxis, "xAxis");
                xAxis.a(12.0f);
                xAxis.c = q0.f.b.a.j.f.a(0.0f);
                xAxis.b = q0.f.b.a.j.f.a(0.0f);
                xAxis.g = new PfcValueFormatter(dailyPfcView);
                xAxis.f_3 = o0.i.e.a.a(dailyPfcView.getContext(), R.color.material_on_surface_emphasis_medium);
                PfcChart pfcChart3 = (PfcChart) dailyPfcView.findCachedView(ViewIds.chart);
                u0.k.b.g.a(pfcChart3, "chart");
                YAxis yAxis = pfcChart3.getYAxis();
                yAxis.a(3, false);
                u0.k.b.g.a(yAxis, "yAxis");
                yAxis.a(12.0f);
                yAxis.c(0.0f);
                yAxis.b(80.0f);
                yAxis.p = false;
                PfcChart pfcChart4 = (PfcChart) dailyPfcView.findCachedView(ViewIds.chart);
                u0.k.b.g.a(pfcChart4, "chart");
                Legend legend = pfcChart4.getLegend();
                u0.k.b.g.a(legend, "l");
                legend.j = Legend.LegendVerticalAlignment.TOP;
                legend.i = Legend.LegendHorizontalAlignment.CENTER;
                legend.k = Legend.LegendOrientation.HORIZONTAL;
                legend.l = false;
                legend.r = 7.0f;
                legend.s = 5.0f;
                legend.f_3 = (int) 4278190080L;
                legend.a = false;
                // Entries go in protein, fat, carb order, and that index order decides which axis
                // each nutrient lands on.
                double clampedRatio = dailyPfcView.clampedRatio(protein, totalCalories, userAttributes.getTypeRatio().getProteinRatio(), dailyPfcView.proteinCalories);
                double clampedRatio2 = dailyPfcView.clampedRatio(fat, totalCalories, userAttributes.getTypeRatio().getFatRatio(), dailyPfcView.fatCalories);
                double carbRatio = userAttributes.getTypeRatio().getCarbRatio();
                double carbCalories = dailyPfcView.carbCalories;
                double clampedRatio3 = dailyPfcView.clampedRatio(carb, totalCalories, carbRatio, carbCalories);
                // User's values as percentages of the recommendation
                ArrayList arrayList = new ArrayList();
                // Ratios are scaled by 100, so a ratio of 0.85 plots as 85, on the same scale as
                // the reference set's 100.
                arrayList.add(new q0.f.b.a.d.k(((float) clampedRatio) * 100.0f));
                arrayList.add(new q0.f.b.a.d.k(((float) clampedRatio2) * 100.0f));
                arrayList.add(new q0.f.b.a.d.k(((float) clampedRatio3) * 100.0f));
                // Recommended shape: 100% on every axis
                ArrayList arrayList2 = new ArrayList();
                // Three reference entries, one per nutrient, so the two sets line up axis by axis.
                for (int i = 0; i < 3; i++) {
                    arrayList2.add(new q0.f.b.a.d.k(100.0f));
                }
                q0.f.b.a.d.j userDataSet = new q0.f.b.a.d.j(arrayList, "");
                userDataSet.D = true;
                userDataSet.E = true;
                userDataSet.v = false;
                userDataSet.w = false;
                Context context2 = dailyPfcView.getContext();
                // A null context reaches the throw at the end of the method, and the chart is not
                // drawn.
                if (context2 != null) {
                    userDataSet.A = context2.getDrawable(R.drawable.gradient_green_user_data);
                    userDataSet.F = Color.rgb(23, 107, 129);
                    q0.f.b.a.d.j recommendedDataSet = new q0.f.b.a.d.j(arrayList2, "");
                    Context context3 = dailyPfcView.getContext();
                    if (context3 != null) {
                        recommendedDataSet.A = context3.getDrawable(R.drawable.gradient_green_recommended);
                        recommendedDataSet.D = true;
                        recommendedDataSet.E = true;
                        recommendedDataSet.v = false;
                        recommendedDataSet.w = false;
                        recommendedDataSet.F = Color.rgb(153, 234, 255);
                        ArrayList arrayList3 = new ArrayList();
                        // The recommended set is added before the user set, so it is drawn first
                        // and the user's shape lies over it.
                        arrayList3.add(recommendedDataSet);
                        arrayList3.add(userDataSet);
                        q0.f.b.a.d.i radarData = new q0.f.b.a.d.i(arrayList3);
                        radarData.a(8.0f);
                        radarData.a(true);
                        Iterator it = radarData.i.iterator();
                        while (it.hasNext()) {
                            ((q0.f.b.a.g.a.d) it.next()).b(-16777216);
                        }
                        PfcChart pfcChart5 = (PfcChart) dailyPfcView.findCachedView(ViewIds.chart);
                        u0.k.b.g.a(pfcChart5, "chart");
                        pfcChart5.setData(radarData);
                        ((PfcChart) dailyPfcView.findCachedView(ViewIds.chart)).c();
                        ((PfcChart) dailyPfcView.findCachedView(ViewIds.chart)).invalidate();
                        return;
                    }
                    u0.k.b.g.b();
                    throw null;
                }
                u0.k.b.g.b();
                throw null;
            }
            throw null;
        }
    }
}
