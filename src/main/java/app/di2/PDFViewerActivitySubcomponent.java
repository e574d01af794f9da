/*
 * Dagger Android injector for PDFViewerActivity, created through its nested Builder factory.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.pdfviewer.PDFViewerActivity;

public interface PDFViewerActivitySubcomponent extends AndroidInjector<PDFViewerActivity> {
  public static interface Builder extends AndroidInjector.Factory<PDFViewerActivity> {}
}
