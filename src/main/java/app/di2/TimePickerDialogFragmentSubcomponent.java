package app.di2;

import jp.quaneria.common.TimePickerDialogFragment;

public interface TimePickerDialogFragmentSubcomponent extends r0.a.a<TimePickerDialogFragment> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<TimePickerDialogFragment> {}
}
