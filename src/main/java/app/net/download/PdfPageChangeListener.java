package app.net.download;

import jp.quaneria.ui.pdfviewer.PDFViewerActivity;

/**
 * Passes page changes to the viewer's page indicator without changing them.
 */
public final class PdfPageChangeListener implements q0.f.a.a.i.f {
    public final PDFViewerActivity activity;

    public PdfPageChangeListener(PDFViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int page, int pageCount) {
        PDFViewerActivity.updatePageIndicator(this.activity, page, pageCount);
    }
}
