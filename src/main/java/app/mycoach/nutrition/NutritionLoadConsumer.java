/*
 * Turns a loaded API response of nutrition entries into three values published through the view
 * model's LiveData: the entries eaten on the selected day, that day's protein, fat, carb and
 * calorie totals, and calorie totals for the seven days ending on the selected day. Every pass
 * reads the view model's selectedDate at the time accept runs, so that date must already be set
 * for anything to match. An unsuccessful response or a null body leaves all three values
 * unchanged. The values are set with setValue, so accept has to run on the main thread.
 */
package app.mycoach.nutrition;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.quaneria.data.network.mycoach.Nutrition;
import jp.quaneria.model.mycoach.calendar.CalendarData;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import shared.util.time.ext.DateKeysKt;
import shared.util.time.ext.DisplayDateKt;

import timber.log.Timber;

import org.joda.time.DateTime;

public final class NutritionLoadConsumer<T> implements Consumer {
    public final NutritionViewModel dashboard;

    public NutritionLoadConsumer(NutritionViewModel nutritionViewModel) {
        this.dashboard = nutritionViewModel;
    }

    @Override
    public void accept(Object obj) {
        Response apiResponse = (Response) obj;
        List list;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) apiResponse, "it");
        if (apiResponse.isSuccessful() && (list = (List) apiResponse.body()) != null) {
            // Entries eaten on the selected day
            NutritionViewModel nutritionViewModel = this.dashboard;
            MutableLiveData<List<Nutrition>> nutritionList = nutritionViewModel.getNutritionList();
            Iterable iterable = list;
            Collection arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // An entry is kept when the day of month of its eatenAt display date equals the
                // day of month of the selected date's display date. With a null selectedDate
                // nothing is kept, and an empty list is published.
                int dayOfMonth = DisplayDateKt.toDisplayDate(((Nutrition) next).getEatenAt()).getDayOfMonth();
                DateTime time = nutritionViewModel.getSelectedDate().getValue();
                boolean sameDay = false;
                if (time != null) {
                    DateTime startOfDay = DisplayDateKt.toDisplayDate(time);
                    if (startOfDay != null && dayOfMonth == startOfDay.getDayOfMonth()) {
                        sameDay = true;
                    }
                }
                if (sameDay) {
                    arrayList.add(next);
                }
            }
            nutritionList.setValue((List) arrayList);
            // Nutrient totals for the selected day
            NutritionViewModel nutritionViewModel2 = this.dashboard;
            MutableLiveData<NutritionViewModel.Pfc> pfcData = nutritionViewModel2.getPfcData();
            Iterable iterable2 = list;
            Collection arrayList2 = new ArrayList();
            // The same-day filter is run again to get the entries that feed the nutrient totals.
            for (Object item : iterable2) {
                int dayOfMonth2 = DisplayDateKt.toDisplayDate(((Nutrition) item).getEatenAt()).getDayOfMonth();
                DateTime time2 = nutritionViewModel2.getSelectedDate().getValue();
                boolean sameDay2 = false;
                if (time2 != null) {
                    DateTime startOfDay2 = DisplayDateKt.toDisplayDate(time2);
                    if (startOfDay2 != null && dayOfMonth2 == startOfDay2.getDayOfMonth()) {
                        sameDay2 = true;
                    }
                }
                if (sameDay2) {
                    arrayList2.add(item);
                }
            }
            Iterator it2 = arrayList2.iterator();
            double totalCalories = 0.0d;
            while (it2.hasNext()) {
                Nutrition nutrition = (Nutrition) it2.next();
                // Each total is the food's per-unit value times the eaten amount, summed over the
                // day. For example, entries of 120 kcal × 1.5 and 80 kcal × 2 give 180 + 160 = 340
                // kcal. When no entries match, every total stays 0.
                totalCalories += nutrition.getFood().getCalories() * nutrition.getAmount();
            }
            Iterator it3 = arrayList2.iterator();
            double totalProteins = 0.0d;
            while (it3.hasNext()) {
                Nutrition nutrition = (Nutrition) it3.next();
                totalProteins += nutrition.getFood().getProteins() * nutrition.getAmount();
            }
            // Protein, fat and carb are summed as double and narrowed to float only for Pfc.
            // Calories stay double.
            float proteins = (float) totalProteins;
            Iterator it4 = arrayList2.iterator();
            double totalFat = 0.0d;
            while (it4.hasNext()) {
                Nutrition nutrition = (Nutrition) it4.next();
                totalFat += nutrition.getFood().getFat() * nutrition.getAmount();
            }
            float fat = (float) totalFat;
            Iterator it5 = arrayList2.iterator();
            double totalCarbos = 0.0d;
            while (it5.hasNext()) {
                Nutrition nutrition = (Nutrition) it5.next();
                totalCarbos += nutrition.getFood().getCarbos() * nutrition.getAmount();
            }
            pfcData.setValue(new NutritionViewModel.Pfc(proteins, fat, (float) totalCarbos, totalCalories));
            // Calorie totals for the seven days up to the selected day
            NutritionViewModel nutritionViewModel3 = this.dashboard;
            MutableLiveData<List<Double>> dailyCalories = nutritionViewModel3.getDailyCalories();
            Iterable<Nutrition> iterable3 = list;
            // This mapping covers every loaded entry, not just the selected day. The list is
            // pre-sized to the input's size, or to 10 when the input is not a Collection.
            Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            for (Nutrition nutrition : iterable3) {
                // Each entry becomes a CalendarData holding its display date's key and its
                // calories × amount as a float.
                arrayList3.add(new CalendarData(DateKeysKt.toDateKey(DisplayDateKt.toDisplayDate(nutrition.getEatenAt())), (float) (nutrition.getFood().getCalories() * nutrition.getAmount())));
            }
            // Groups the CalendarData by date key, keeping first-seen order. Each key ends up with
            // the list of all its entries.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator it6 = arrayList3.iterator();
            while (it6.hasNext()) {
                Object next2 = it6.next();
                String date = ((CalendarData) next2).getDate();
                Object group = linkedHashMap.get(date);
                if (group == null) {
                    group = GeneratedOutlineSupport.a(linkedHashMap, date);
                }
                ((List) group).add(next2);
            }
            Map caloriesByDate = MapsKt.toMap(linkedHashMap);
            Timber.d(GeneratedOutlineSupport.a("Calories after grouped by date: ", caloriesByDate));
            ArrayList arrayList4 = new ArrayList();
            // daysAgo runs from 6 down to 0, so the list is oldest first and its last element is
            // the selected day. For a selected Wednesday, the seven keys run from the previous
            // Thursday through that Wednesday.
            for (int daysAgo = 6; daysAgo >= 0; daysAgo--) {
                String day = null;
                DateTime time3 = nutritionViewModel3.getSelectedDate().getValue();
                if (time3 != null) {
                    DateTime startOfDay3 = DisplayDateKt.toDisplayDate(time3);
                    // A negative day count moves the date back in time.
                    DateTime shifted = startOfDay3 != null ? startOfDay3.plusDays(-daysAgo) : null;
                    if (shifted != null) {
                        day = DateKeysKt.toDateKey(shifted);
                    }
                }
                // A null key (no selected date) or a day without entries finds no group and
                // contributes 0.0. The published list therefore always has seven elements.
                Iterable iterable4 = (Iterable) caloriesByDate.get(day);
                double dayTotal = 0.0d;
                if (iterable4 != null) {
                    Iterator it7 = iterable4.iterator();
                    while (it7.hasNext()) {
                        dayTotal += (double) ((CalendarData) it7.next()).getValue();
                    }
                }
                arrayList4.add(Double.valueOf(dayTotal));
            }
            Timber.d(arrayList4.toString());
            dailyCalories.setValue(arrayList4);
        }
    }
}
