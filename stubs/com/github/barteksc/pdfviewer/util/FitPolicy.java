/* Stand-in for AndroidPdfViewer's FitPolicy (not served here): only the members this app calls. */
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
