/*
 * Forwards each page change reported by the PDF view library to the viewer activity's
 * updatePageIndicator, passing the current page and the total page count unchanged.
 */
package app.net.download;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import jp.quaneria.ui.pdfviewer.PDFViewerActivity;

public final class PdfPageChangeListener implements OnPageChangeListener {
    public final PDFViewerActivity activity;

    public PdfPageChangeListener(PDFViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageChanged(int page, int pageCount) {
        PDFViewerActivity.updatePageIndicator(this.activity, page, pageCount);
    }
}
