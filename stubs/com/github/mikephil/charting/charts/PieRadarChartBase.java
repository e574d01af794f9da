/* Stand-in for MPAndroidChart's PieRadarChartBase (not served here): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

/** Round charts: a rotation angle and a square content area around the centre. */
public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private float mRotationAngle = 270f;
    protected boolean mRotateEnabled = true;
    protected float mMinOffset = 0f;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void calculateOffsets() {
        float offset = Utils.convertDpToPixel(mMinOffset) + getRequiredBaseOffset();
        float legendSpace = mLegend.isEnabled() ? mLegend.getTextSize() + mLegend.getYOffset() * 2 : 0f;
        float top = offset;
        float bottom = offset;
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            if (mLegend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP) {
                top += legendSpace;
            } else {
                bottom += legendSpace;
            }
        }
        mViewPortHandler.restrainViewPort(offset, top, offset, bottom);
    }

    /** Extra room kept around the round area, e.g. for labels. */
    protected float getRequiredBaseOffset() {
        return 0f;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    /** Diameter of the largest circle that fits the content area. */
    public float getDiameter() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight());
    }
}
