package app.net.download;

import android.content.Context;

import java.io.File;

import jp.quaneria.ui.pdfviewer.PDFViewerActivity;

import o0.r.u;

import u0.k.b.g;

/**
 * Opens the PDF named by each emitted file name, resolved inside the app's cache directory.
 */
public final class PdfFileObserver<T> implements u {
    public final PDFViewerActivity activity;

    public PdfFileObserver(PDFViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object t) {
        String fileName = (String) t;
        PDFViewerActivity viewerActivity = this.activity;
        PdfViewModel pdfViewModel = (PdfViewModel) viewerActivity.getViewModel();
        Context context = this.activity;
        g.a(fileName, "fileName");
        if (pdfViewModel == null) {
            throw null;
        }
        g.d(context, "context");
        g.d(fileName, "fileName");
        // The name is relative to getCacheDir(), so "a.pdf" becomes cacheDir/a.pdf.
        PDFViewerActivity.loadPdf(viewerActivity, new File(context.getCacheDir(), fileName));
    }
}
