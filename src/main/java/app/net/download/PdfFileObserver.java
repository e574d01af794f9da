/*
 * Opens a PDF in the viewer activity whenever observed live data emits a file name, resolving the
 * name against the activity's cache directory.
 */
package app.net.download;

import android.content.Context;

import java.io.File;

import jp.quaneria.ui.pdfviewer.PDFViewerActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PdfFileObserver<T> implements Observer {
    public final PDFViewerActivity activity;

    public PdfFileObserver(PDFViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object t) {
        String fileName = (String) t;
        PDFViewerActivity viewerActivity = this.activity;
        PdfViewModel pdfViewModel = (PdfViewModel) viewerActivity.getViewModel();
        Context context = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(fileName, "fileName");
        // If the activity has no view model, the call ends with a NullPointerException before any
        // file is opened.
        if (pdfViewModel == null) {
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        // For example, "a.pdf" becomes <cacheDir>/a.pdf; nothing here checks that the file exists.
        PDFViewerActivity.loadPdf(viewerActivity, new File(context.getCacheDir(), fileName));
    }
}
