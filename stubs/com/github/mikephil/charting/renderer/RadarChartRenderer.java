/* Stand-in for MPAndroidChart's RadarChartRenderer (not served here): only the members this app calls. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each data set as a closed shape over a web of spokes and rings. */
public class RadarChartRenderer extends DataRenderer {

    protected RadarChart mChart;
    protected Paint mWebPaint;

    /**
     * Unlike the library, no highlight paint is made and this renderer has no method for
     * highlighted values, so a highlighted value is never marked.
     */
    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(2f);
        mRenderPaint.setColor(Color.rgb(255, 187, 115));
        mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWebPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas c) {
        RadarData radarData = mChart.getData();
        IRadarDataSet maxSet = radarData.getMaxEntryCountSet();
        if (maxSet == null) {
            return;
        }
        int mostEntries = maxSet.getEntryCount();
        for (IRadarDataSet set : radarData.getDataSets()) {
            if (set.isVisible()) {
                drawDataSet(c, set, mostEntries);
            }
        }
    }

    protected void drawDataSet(Canvas c, IRadarDataSet dataSet, int mostEntries) {
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF point = MPPointF.getInstance(0f, 0f);
        Path surface = new Path();
        boolean hasMovedToPoint = false;
        // An entry whose computed position is NaN is still joined into the path, unlike the
        // library, which skips it.
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            RadarEntry e = dataSet.getEntryForIndex(j);
            Utils.getPosition(center, (e.getY() - mChart.getYChartMin()) * factor * phaseY,
                    sliceAngle * j * phaseX + mChart.getRotationAngle(), point);
            if (!hasMovedToPoint) {
                surface.moveTo(point.x, point.y);
                hasMovedToPoint = true;
            } else {
                surface.lineTo(point.x, point.y);
            }
        }
        if (dataSet.getEntryCount() > mostEntries) {
            surface.lineTo(center.x, center.y);
        }
        surface.close();
        if (dataSet.isDrawFilledEnabled()) {
            Drawable drawable = dataSet.getFillDrawable();
            if (drawable != null) {
                int save = c.save();
                c.clipPath(surface);
                drawable.setBounds((int) mViewPortHandler.getContentRect().left, (int) mViewPortHandler.getContentRect().top,
                        (int) mViewPortHandler.getContentRect().right, (int) mViewPortHandler.getContentRect().bottom);
                drawable.draw(c);
                c.restoreToCount(save);
            } else {
                Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
                fill.setStyle(Paint.Style.FILL);
                fill.setColor(dataSet.getFillColor());
                fill.setAlpha(dataSet.getFillAlpha());
                c.drawPath(surface, fill);
            }
        }
        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        if (!dataSet.isDrawFilledEnabled() || dataSet.getFillAlpha() < 255) {
            c.drawPath(surface, mRenderPaint);
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(point);
    }

    @Override
    public void drawValues(Canvas c) {
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF point = MPPointF.getInstance(0f, 0f);
        float yOffset = Utils.convertDpToPixel(5f);
        for (int i = 0; i < mChart.getData().getDataSetCount(); i++) {
            IRadarDataSet dataSet = mChart.getData().getDataSetByIndex(i);
            // A set with icons enabled but values off is skipped entirely, and no entry icons are
            // drawn below. The library draws each entry's icon, shifted by the set's icon offset,
            // when icons are enabled and the entry has one.
            if (!shouldDrawValues(dataSet) || !dataSet.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(dataSet);
            ValueFormatter formatter = dataSet.getValueFormatter();
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                RadarEntry entry = dataSet.getEntryForIndex(j);
                Utils.getPosition(center, (entry.getY() - mChart.getYChartMin()) * factor * phaseY,
                        sliceAngle * j * phaseX + mChart.getRotationAngle(), point);
                drawValue(c, formatter.getFormattedValue(entry.getY()), point.x, point.y - yOffset,
                        dataSet.getValueTextColor(j));
            }
        }
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(point);
    }

    @Override
    public void drawExtras(Canvas c) {
        drawWeb(c);
    }

    /** Spokes from the centre to each slice, then a ring at each y-axis label value. */
    protected void drawWeb(Canvas c) {
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        float rotationAngle = mChart.getRotationAngle();
        MPPointF center = mChart.getCenterOffsets();
        IRadarDataSet maxSet = mChart.getData().getMaxEntryCountSet();
        if (maxSet == null) {
            MPPointF.recycleInstance(center);
            return;
        }
        mWebPaint.setStrokeWidth(mChart.getWebLineWidth());
        mWebPaint.setColor(mChart.getWebColor());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        int xIncrements = 1 + mChart.getSkipWebLineCount();
        int maxEntryCount = maxSet.getEntryCount();
        MPPointF p = MPPointF.getInstance(0f, 0f);
        for (int i = 0; i < maxEntryCount; i += xIncrements) {
            Utils.getPosition(center, mChart.getYRange() * factor, sliceAngle * i + rotationAngle, p);
            c.drawLine(center.x, center.y, p.x, p.y, mWebPaint);
        }
        MPPointF.recycleInstance(p);

        mWebPaint.setStrokeWidth(mChart.getWebLineWidthInner());
        mWebPaint.setColor(mChart.getWebColorInner());
        mWebPaint.setAlpha(mChart.getWebAlpha());
        float[] entries = mChart.getYAxis().mEntries;
        MPPointF p1 = MPPointF.getInstance(0f, 0f);
        MPPointF p2 = MPPointF.getInstance(0f, 0f);
        for (float value : entries) {
            float r = (value - mChart.getYChartMin()) * factor;
            for (int i = 0; i < maxEntryCount; i++) {
                Utils.getPosition(center, r, sliceAngle * i + rotationAngle, p1);
                Utils.getPosition(center, r, sliceAngle * (i + 1) + rotationAngle, p2);
                c.drawLine(p1.x, p1.y, p2.x, p2.y, mWebPaint);
            }
        }
        MPPointF.recycleInstance(p1);
        MPPointF.recycleInstance(p2);
        MPPointF.recycleInstance(center);
    }
}
