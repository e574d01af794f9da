/*
 * Dagger Android injector for OtherLoginIssueActivity, created through its nested Builder factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.login.otherloginissue.OtherLoginIssueActivity;

public interface OtherLoginIssueActivitySubcomponent extends AndroidInjector<OtherLoginIssueActivity> {
  public static interface Builder extends AndroidInjector.Factory<OtherLoginIssueActivity> {}
}
