package app.di2;

import jp.quaneria.ui.timeline.TimelineDetailActivity;

public interface TimelineDetailActivitySubcomponent extends r0.a.a<TimelineDetailActivity> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<TimelineDetailActivity> {}
}
