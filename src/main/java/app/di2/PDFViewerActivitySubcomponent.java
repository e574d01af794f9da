package app.di2;

import jp.quaneria.ui.pdfviewer.PDFViewerActivity;

public interface PDFViewerActivitySubcomponent extends r0.a.a<PDFViewerActivity> {
  /**
   * Builder's type argument must stay the same class as the outer interface's.
   */
  public static interface Builder extends r0.a.a.a_2<PDFViewerActivity> {}
}
