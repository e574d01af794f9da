package app.di2;

import jp.quaneria.ui.mycoach.nutrition.nutritioninfo.NutritionSelectionDialogFragment;

public interface NutritionSelectionDialogFragmentSubcomponent extends r0.a.a<NutritionSelectionDialogFragment> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<NutritionSelectionDialogFragment> {}
}
