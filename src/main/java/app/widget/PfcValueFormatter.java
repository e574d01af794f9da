/*
 * Chart value formatter that turns axis positions into protein, fat and carbohydrate labels. The
 * labels are loaded once from the given view's string resources when the formatter is constructed.
 */
package app.widget;

import com.github.mikephil.charting.formatter.ValueFormatter;
import jp.quaneria.R;
import jp.quaneria.common.widget.DailyPfcView;

import kotlin.jvm.internal.Intrinsics;

public final class PfcValueFormatter extends ValueFormatter {

  public final String proteinLabel;
  public final String fatLabel;
  public final String carbsLabel;
  public final String[] labels;

  // Maps an axis index to its nutrient label.
  @Override
  public String getFormattedValue(float value) {
    // The cast truncates toward zero before the modulo, so 2.7 gives index 2 (carbs) and 4.0 wraps
    // to index 1 (fat). This order matches the labels array built in the constructor.
    return this.labels[(int) value % this.labels.length];
  }

  public PfcValueFormatter(DailyPfcView view) {

    super();
    String label = view.getResources().getString(R.string.nutrition_information_label_proteines);
    Intrinsics.checkExpressionValueIsNotNull(label, "resources.getString(R.st\u2026ormation_label_proteines)");
    this.proteinLabel = label;
    label = view.getResources().getString(R.string.nutrition_information_label_fat);
    Intrinsics.checkExpressionValueIsNotNull(label, "resources.getString(R.st\u2026on_information_label_fat)");
    this.fatLabel = label;
    label = view.getResources().getString(R.string.nutrition_information_label_carbs);
    Intrinsics.checkExpressionValueIsNotNull(label, "resources.getString(R.st\u2026_information_label_carbs)");
    this.carbsLabel = label;
    // Order here fixes which label each index maps to: 0 protein, 1 fat, 2 carbs.
    this.labels = new String[] { this.proteinLabel, this.fatLabel, this.carbsLabel };
  }
}
