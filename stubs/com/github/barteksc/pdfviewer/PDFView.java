/*
 * Stand-in for AndroidPdfViewer's PDFView (not served here): only the members this app calls, and getPageCount.
 * The platform's PdfRenderer cannot open a file under Robolectric (its PdfProcessor fails to detach the file
 * descriptor, and there is no pdfium), so this reads the file itself: its pages are the /Type /Page objects in
 * file order, each drawn as a white sheet of its /MediaBox's shape with the strings its content stream shows
 * with Tj (uncompressed streams only; other pages stay blank), which are also the view's content description.
 * One page at a time; a swipe or fling turns the page.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    /**
     * Objects are found by pattern, not through the cross-reference table that the library's
     * pdfium reads; in read, a repeated object number keeps its first position but takes the last
     * body.
     */
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)");
    private static final Pattern CONTENTS = Pattern.compile("/Contents\\s+(\\d+)\\s+\\d+\\s+R");
    private static final Pattern SHOWN = Pattern.compile("\\(((?:\\\\.|[^\\\\)])*)\\)\\s*Tj");
    private final GestureDetector gestureDetector;
    private final List<float[]> pageSizes = new ArrayList<>();
    private final List<String> pageTexts = new ArrayList<>();
    private Bitmap pageBitmap;
    private int currentPage;
    private int pageCount;
    private Configurator configurator;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (configurator == null || !configurator.enableSwipe || e1 == null) {
                    return false;
                }
                float delta = configurator.swipeHorizontal ? e2.getX() - e1.getX() : e2.getY() - e1.getY();
                // Each fling turns one page, clamped at the ends, while the library scrolls its
                // pages as one strip unless page fling is on.
                jumpTo(delta < 0 ? currentPage + 1 : currentPage - 1);
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    private void jumpTo(int page) {
        if (pageCount == 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        setContentDescription(pageTexts.get(currentPage));
        renderPage();
        if (configurator.onPageChangeListener != null) {
            configurator.onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        renderPage();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageBitmap != null) {
            canvas.drawBitmap(pageBitmap, (getWidth() - pageBitmap.getWidth()) / 2f, (getHeight() - pageBitmap.getHeight()) / 2f, null);
        }
    }

    private void load(Configurator configurator) {
        recycle();
        this.configurator = configurator;
        try {
            // Reads and parses on the calling thread, unlike the library, which decodes in a
            // background task; a failed read is only logged and leaves zero pages.
            read(new String(Files.readAllBytes(configurator.file.toPath()), StandardCharsets.ISO_8859_1));
        } catch (IOException e) {
            Log.e("PDFView", "cannot open " + configurator.file, e);
            return;
        }
        jumpTo(0);
    }

    /** Reads the pages: their size (A4 without a /MediaBox) and the text their content stream shows. */
    private void read(String pdf) {
        Map<String, String> objects = new LinkedHashMap<>();
        for (Matcher object = OBJECT.matcher(pdf); object.find(); ) {
            objects.put(object.group(1), object.group(2));
        }
        for (String object : objects.values()) {
            if (!PAGE.matcher(object).find()) {
                continue;
            }
            Matcher box = MEDIA_BOX.matcher(object);
            pageSizes.add(box.find() ? new float[]{Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)),
                    Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2))} : new float[]{595, 842});
            Matcher contents = CONTENTS.matcher(object);
            String stream = contents.find() ? objects.getOrDefault(contents.group(1), "") : "";
            StringBuilder text = new StringBuilder();
            for (Matcher shown = SHOWN.matcher(stream.contains("/Filter") ? "" : stream); shown.find(); ) {
                text.append(text.length() > 0 ? "\n" : "").append(shown.group(1).replaceAll("\\\\(.)", "$1"));
            }
            pageTexts.add(text.toString());
        }
        pageCount = pageSizes.size();
    }

    private void renderPage() {
        if (pageCount == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float[] size = pageSizes.get(currentPage);
        float scaleWidth = (float) getWidth() / size[0];
        float scaleHeight = (float) getHeight() / size[1];
        float scale;
        if (configurator.pageFitPolicy == FitPolicy.WIDTH) {
            scale = scaleWidth;
        } else if (configurator.pageFitPolicy == FitPolicy.HEIGHT) {
            scale = scaleHeight;
        } else {
            scale = Math.min(scaleWidth, scaleHeight);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(size[0] * scale)), Math.max(1, Math.round(size[1] * scale)), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(18 * scale);
        float y = 0;
        for (String line : pageTexts.get(currentPage).split("\n")) {
            y += 36 * scale;
            canvas.drawText(line, 36 * scale, y, paint);
        }
        pageBitmap = bitmap;
        invalidate();
    }

    private void recycle() {
        pageSizes.clear();
        pageTexts.clear();
        pageBitmap = null;
        pageCount = 0;
        currentPage = 0;
    }

    public class Configurator {
        private final File file;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        /**
         * pageSnap, autoSpacing and pageFling are stored but never read, so they change nothing
         * here.
         */
        private boolean pageSnap;
        private boolean autoSpacing;
        private boolean pageFling;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            this.pageSnap = pageSnap;
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            this.autoSpacing = autoSpacing;
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            this.pageFling = pageFling;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
