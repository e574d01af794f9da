/* Stand-in for MPAndroidChart's RadarChart (not served here): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * A web of one spoke per entry index; each data set is a shape whose corners sit on the spokes at
 * a distance set by their value against the y axis range. X-axis labels sit at the spoke ends.
 */
public class RadarChart extends PieRadarChartBase<RadarData> {

    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private boolean mDrawWeb = true;
    private int mSkipWebLineCount = 0;
    private YAxis mYAxis;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mYAxis = new YAxis();
        mWebLineWidth = Utils.convertDpToPixel(1.5f);
        mInnerWebLineWidth = Utils.convertDpToPixel(0.75f);
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void calcMinMax() {
        mYAxis.calculate(mData.getYMin(), mData.getYMax());
        IRadarDataSet maxSet = mData.getMaxEntryCountSet();
        int count = maxSet == null ? 0 : maxSet.getEntryCount();
        mXAxis.calculate(0f, Math.max(0, count - 1));
    }

    @Override
    protected float getRequiredBaseOffset() {
        // Room for labels is twice the text size plus the y offset, whatever the label lengths;
        // the library uses the measured width of the widest rotated label.
        return mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? mXAxis.getTextSize() * 2f + mXAxis.getYOffset()
                : Utils.convertDpToPixel(10f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        drawXLabels(canvas);
        if (mDrawWeb) {
            mRenderer.drawExtras(canvas);
        }
        mRenderer.drawData(canvas);
        drawYLabels(canvas);
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    private void drawXLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled() || mData.getMaxEntryCountSet() == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(mXAxis.getTextSize());
        paint.setColor(mXAxis.getTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        float sliceAngle = getSliceAngle();
        float factor = getFactor();
        MPPointF center = getCenterOffsets();
        MPPointF p = MPPointF.getInstance(0f, 0f);
        for (int i = 0; i < mData.getMaxEntryCountSet().getEntryCount(); i++) {
            String label = mXAxis.getValueFormatter().getAxisLabel(i, mXAxis);
            Utils.getPosition(center, getYRange() * factor + mXAxis.getTextSize() / 2f + mXAxis.getYOffset(),
                    (sliceAngle * i + getRotationAngle()) % 360f, p);
            c.drawText(label, p.x + mXAxis.getXOffset(), p.y + mXAxis.getTextSize() / 2f, paint);
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(p);
    }

    private void drawYLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(mYAxis.getTextSize());
        paint.setColor(mYAxis.getTextColor());
        MPPointF center = getCenterOffsets();
        MPPointF p = MPPointF.getInstance(0f, 0f);
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float r = (mYAxis.mEntries[i] - mYAxis.mAxisMinimum) * getFactor();
            Utils.getPosition(center, r, getRotationAngle(), p);
            c.drawText(mYAxis.getFormattedLabel(i), p.x + Utils.convertDpToPixel(10f), p.y, paint);
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(p);
    }

    /** Pixels per value unit from the centre outwards. */
    public float getFactor() {
        float radius = getDiameter() / 2f;
        // A zero y range gives factor 0, so every point collapses to the centre, where the library
        // divides regardless; for example, diameter 400 and range 50 give 4 pixels per unit.
        return mYAxis.mAxisRange == 0f ? 0f : radius / mYAxis.mAxisRange;
    }

    /** Degrees between two spokes. */
    public float getSliceAngle() {
        // Without data this gives 0, rather than failing on the missing set as the library does.
        IRadarDataSet maxSet = mData == null ? null : mData.getMaxEntryCountSet();
        int count = maxSet == null ? 0 : maxSet.getEntryCount();
        return count == 0 ? 0f : 360f / (float) count;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public float getYChartMin() {
        return mYAxis.mAxisMinimum;
    }

    public float getYRange() {
        return mYAxis.mAxisRange;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public int getWebAlpha() {
        return mWebAlpha;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColor() {
        return mWebColor;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    public void setDrawWeb(boolean enabled) {
        mDrawWeb = enabled;
    }

    public int getSkipWebLineCount() {
        // Always 0, as this stub offers no setSkipWebLineCount.
        return mSkipWebLineCount;
    }
}
