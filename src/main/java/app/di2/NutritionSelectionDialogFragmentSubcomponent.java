/*
 * Dagger Android subcomponent that injects NutritionSelectionDialogFragment; its nested Builder is
 * the factory that creates it.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.mycoach.nutrition.nutritioninfo.NutritionSelectionDialogFragment;

public interface NutritionSelectionDialogFragmentSubcomponent extends AndroidInjector<NutritionSelectionDialogFragment> {
  public static interface Builder extends AndroidInjector.Factory<NutritionSelectionDialogFragment> {}
}
