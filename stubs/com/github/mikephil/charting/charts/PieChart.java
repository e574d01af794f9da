/* Stand-in for MPAndroidChart's PieChart (not served here): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Slices sized by each entry's share of the total, clockwise from the rotation angle, with an
 * optional hole in the middle and the values written on the slices.
 */
public class PieChart extends PieRadarChartBase<PieData> {

    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    /**
     * Stored but never read: neither centre text nor entry labels are drawn, though the library
     * draws each entry's label on its slice by default.
     */
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private boolean mUsePercentValues = false;
    private final RectF mCircleBox = new RectF();
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void calcMinMax() {
    }

    @Override
    protected float getRequiredBaseOffset() {
        return Utils.convertDpToPixel(5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        MPPointF center = getCenterOffsets();
        float radius = getDiameter() / 2f;
        mCircleBox.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
        float phase = mAnimator.getPhaseX() * mAnimator.getPhaseY();
        float angle = getRotationAngle();
        // No transparent circle is drawn around the hole, unlike the library's default translucent
        // ring.
        float holeRadius = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        if (mDrawHole) {
            // With a hole each slice is a ring segment, so the hole stays see-through.
            float ringWidth = radius - holeRadius;
            float mid = holeRadius + ringWidth / 2f;
            mCircleBox.set(center.x - mid, center.y - mid, center.x + mid, center.y + mid);
            mSlicePaint.setStyle(Paint.Style.STROKE);
            mSlicePaint.setStrokeWidth(ringWidth);
        } else {
            mSlicePaint.setStyle(Paint.Style.FILL);
        }
        float[] sweeps = new float[set.getEntryCount()];
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = Math.abs(set.getEntryForIndex(i).getY());
            sweeps[i] = sum == 0f ? 0f : value / sum * 360f * phase;
            if (sweeps[i] > 0f) {
                mSlicePaint.setColor(set.getColor(i));
                canvas.drawArc(mCircleBox, angle, sweeps[i], !mDrawHole, mSlicePaint);
            }
            angle += sweeps[i];
        }
        if (mDrawHole && Color.alpha(mHoleColor) > 0) {
            mHolePaint.setColor(mHoleColor);
            canvas.drawCircle(center.x, center.y, holeRadius, mHolePaint);
        }
        if (set.isDrawValuesEnabled()) {
            mValuePaint.setTextAlign(Paint.Align.CENTER);
            mValuePaint.setTextSize(set.getValueTextSize());
            float labelRadius = mDrawHole ? (radius + holeRadius) / 2f : radius * 0.7f;
            angle = getRotationAngle();
            MPPointF p = MPPointF.getInstance(0f, 0f);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float value = set.getEntryForIndex(i).getY();
                // Appends " %" itself, while the library only hands the percentage to the
                // formatter and leaves any sign to it; for a value of 1 out of a total of 4, the
                // formatter gets 25.
                String text = mUsePercentValues
                        ? set.getValueFormatter().getFormattedValue(sum == 0f ? 0f : value / sum * 100f) + " %"
                        : set.getValueFormatter().getFormattedValue(value);
                Utils.getPosition(center, labelRadius, angle + sweeps[i] / 2f, p);
                mValuePaint.setColor(set.getValueTextColor(i));
                canvas.drawText(text, p.x, p.y, mValuePaint);
                angle += sweeps[i];
            }
            MPPointF.recycleInstance(p);
        }
        MPPointF.recycleInstance(center);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        this.mDrawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }
}
