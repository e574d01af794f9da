/*
 * Dagger Android injector for TimelineDetailActivity, created through its nested Builder factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.timeline.TimelineDetailActivity;

public interface TimelineDetailActivitySubcomponent extends AndroidInjector<TimelineDetailActivity> {
  public static interface Builder extends AndroidInjector.Factory<TimelineDetailActivity> {}
}
