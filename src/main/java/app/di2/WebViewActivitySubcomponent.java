package app.di2;

import jp.quaneria.common.webview.WebViewActivity;

public interface WebViewActivitySubcomponent extends r0.a.a<WebViewActivity> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<WebViewActivity> {}
}
