package app.di2;

import jp.quaneria.ui.login.otherloginissue.OtherLoginIssueActivity;

public interface OtherLoginIssueActivitySubcomponent extends r0.a.a<OtherLoginIssueActivity> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<OtherLoginIssueActivity> {}
}
