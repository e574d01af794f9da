/* Stand-in for MPAndroidChart's Chart (not served here): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Base of the charts: holds the data, description, legend, x axis, animator and renderer, and
 * draws the description and legend; subclasses draw the data in onDraw.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    protected T mData = null;
    /**
     * With touch enabled, events go to the plain view's handling; there is no chart touch
     * listener, so dragging or tapping neither rotates nor highlights as in the library.
     */
    protected boolean mTouchEnabled = true;
    /**
     * Stored but never read: no marker is drawn here, whatever this flag says.
     */
    protected boolean mDrawMarkers = true;
    protected XAxis mXAxis;
    protected Description mDescription;
    protected Legend mLegend;
    protected DataRenderer mRenderer;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator;
    protected Paint mDescPaint;
    protected Paint mInfoPaint;
    private String mNoDataText = "No chart data available.";

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        Utils.init(getContext());
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mDescription = new Description();
        mLegend = new Legend();
        mXAxis = new XAxis();
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    /** Sets the data and recomputes the ranges; the chart is redrawn. */
    public void setData(T data) {
        mData = data;
        if (data == null) {
            invalidate();
            return;
        }
        data.notifyDataChanged();
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes what depends on the data (ranges, offsets) and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            calcMinMax();
            calculateOffsets();
        }
        invalidate();
    }

    protected abstract void calcMinMax();

    protected abstract void calculateOffsets();

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        this.mTouchEnabled = enabled;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
        }
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        mAnimator.animateXY(durationMillisX, durationMillisY, easing);
    }

    /** The centre of the content area; recycle it after use. */
    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A resize here redoes only the offsets and accepts any positive size; the library also
        // reruns notifyDataSetChanged.
        if (w > 0 && h > 0) {
            mViewPortHandler.setChartDimens(w, h);
            calculateOffsets();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(l, t, r, b);
        }
    }

    /** Without data only the no-data text is drawn. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
    }

    protected void drawDescription(Canvas c) {
        if (mDescription != null && mDescription.isEnabled()) {
            mDescPaint.setTextSize(mDescription.getTextSize());
            mDescPaint.setColor(mDescription.getTextColor());
            mDescPaint.setTextAlign(Paint.Align.RIGHT);
            c.drawText(mDescription.getText(), getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset(),
                    getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset(), mDescPaint);
        }
    }

    /** Lists each data set's colour and label, on one line at the top or bottom. */
    protected void drawLegend(Canvas c) {
        if (mData == null || !mLegend.isEnabled()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(mLegend.getTextSize());
        float formSize = Utils.convertDpToPixel(8f);
        float space = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float totalWidth = 0f;
        // One legend entry per data set, coloured with its first colour; the library's pie legend
        // instead lists one entry per slice in that slice's colour.
        for (IDataSet<?> set : mData.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            totalWidth += formSize + space / 2f + paint.measureText(label) + space;
        }
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - totalWidth) / 2f;
                break;
            case RIGHT:
                x = getWidth() - totalWidth - mLegend.getXOffset();
                break;
            default:
                x = mLegend.getXOffset();
                break;
        }
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? mLegend.getYOffset() + paint.getTextSize()
                : getHeight() - mLegend.getYOffset();
        for (IDataSet<?> set : mData.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(set.getColor());
            c.drawRect(x, y - formSize, x + formSize, y, paint);
            x += formSize + space / 2f;
            paint.setColor(mLegend.getTextColor());
            c.drawText(label, x, y, paint);
            x += paint.measureText(label) + space;
        }
    }
}
