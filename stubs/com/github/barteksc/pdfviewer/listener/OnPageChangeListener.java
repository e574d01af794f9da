/* Stand-in for AndroidPdfViewer's OnPageChangeListener (not served here): only the members this app calls. */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
