package app.di2;

import jp.quaneria.ui.welcome.onboard.OnBoardActivity;

public interface OnBoardActivitySubcomponent extends r0.a.a<OnBoardActivity> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<OnBoardActivity> {}
}
