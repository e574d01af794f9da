/*
 * Dagger Android injector for TimePickerDialogFragment, created through its nested Builder
 * factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.common.TimePickerDialogFragment;

public interface TimePickerDialogFragmentSubcomponent extends AndroidInjector<TimePickerDialogFragment> {
  public static interface Builder extends AndroidInjector.Factory<TimePickerDialogFragment> {}
}
