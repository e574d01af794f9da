/*
 * Changes MPAndroidChart's radar rendering so each value is shown as a filled dot at its vertex
 * and the web is drawn as spokes only. drawValues repeats the base class's placement of every
 * entry and passes each point to drawValue, which draws the dot. drawWeb draws one line from the
 * center outward per selected entry index.
 */
package app.ui.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RadarValueRenderer extends RadarChartRenderer {
    public RadarValueRenderer(RadarChart radarChart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(radarChart, animator, viewPortHandler);
    }

    @Override
    public void drawValues(Canvas canvas) {
        ChartAnimator animator = mAnimator;
        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        MPPointF centerOffsets = mChart.getCenterOffsets();
        // Points from the MPPointF pool are reused for every entry and returned with
        // recycleInstance at the end; each data set's icon offset is recycled once its entries are
        // done.
        MPPointF valuePoint = MPPointF.getInstance(0.0f, 0.0f);
        MPPointF iconPoint = MPPointF.getInstance(0.0f, 0.0f);
        // The label point is raised by 5dp here and drawValue lowers it by 5dp again, so each dot
        // lands exactly on the entry's vertex.
        float yOffset = Utils.convertDpToPixel(5.0f);
        for (int i = 0; i < mChart.getData().getDataSetCount(); i++) {
            IRadarDataSet dataSet = mChart.getData().getDataSetByIndex(i);
            // Data sets that the base renderer rejects are skipped entirely, icons included.
            if (shouldDrawValues(dataSet)) {
                applyValueTextStyle(dataSet);
                ValueFormatter formatter = dataSet.getValueFormatter();
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);
                for (int j = 0; j < dataSet.getEntryCount(); j++) {
                    RadarEntry entry = dataSet.getEntryForIndex(j);
                    // Distance is the value above the chart minimum times factor, and the angle
                    // grows by one sliceAngle per entry; both scale with the animation phases, so
                    // with minimum 0, factor 2, value 50 and phaseY 0.5 the point sits 50px out.
                    float distance = (entry.getY() - mChart.getYChartMin()) * factor * phaseY;
                    float angle = j * sliceAngle * phaseX;
                    Utils.getPosition(centerOffsets, distance, mChart.getRotationAngle() + angle, valuePoint);
                    if (dataSet.isDrawValuesEnabled()) {
                        drawValue(canvas, formatter.getFormattedValue(entry.getY()), valuePoint.x, valuePoint.y - yOffset, dataSet.getValueTextColor());
                    }
                    if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                        Drawable icon = entry.getIcon();
                        Utils.getPosition(centerOffsets, entry.getY() * factor * phaseY + iconsOffset.y, mChart.getRotationAngle() + angle, iconPoint);
                        float iconY = iconPoint.y += iconsOffset.x;
                        // Icons are drawn at their intrinsic pixel size.
                        Utils.drawImage(canvas, icon, (int) iconPoint.x, (int) iconY, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    }
                }
                MPPointF.recycleInstance(iconsOffset);
            }
        }
        MPPointF.recycleInstance(centerOffsets);
        MPPointF.recycleInstance(valuePoint);
        MPPointF.recycleInstance(iconPoint);
    }

    // Draws a filled dot in the value color instead of the value text
    @Override
    public void drawValue(Canvas canvas, String str, float x, float y, int color) {
        mValuePaint.setColor(color);
        float centerY = y + Utils.convertDpToPixel(5.0f);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // The radius is 10 raw pixels, not dp, so the dot appears smaller on denser screens.
        canvas.drawCircle(x, centerY, 10.0f, paint);
    }

    // Draws only the spokes from the center, without the web rings
    @Override
    public void drawWeb(Canvas canvas) {
        float sliceAngle = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        float rotationAngle = mChart.getRotationAngle();
        MPPointF centerOffsets = mChart.getCenterOffsets();
        this.mWebPaint.setStrokeWidth(mChart.getWebLineWidth());
        this.mWebPaint.setColor(mChart.getWebColor());
        this.mWebPaint.setAlpha(mChart.getWebAlpha());
        // Adding 1 turns the skip count into a loop step: skipping 1 line with 6 entries draws
        // spokes at 0, 2 and 4.
        int skipWebLineCount = mChart.getSkipWebLineCount() + 1;
        // The spoke count follows the data set with the most entries.
        int entryCount = mChart.getData().getMaxEntryCountSet().getEntryCount();
        MPPointF point = MPPointF.getInstance(0.0f, 0.0f);
        for (int i = 0; i < entryCount; i += skipWebLineCount) {
            // A length of yRange times factor reaches the outer edge of the value range, and each
            // spoke is offset by the chart's rotation angle.
            Utils.getPosition(centerOffsets, mChart.getYRange() * factor, (((float) i) * sliceAngle) + rotationAngle, point);
            canvas.drawLine(centerOffsets.x, centerOffsets.y, point.x, point.y, this.mWebPaint);
        }
        MPPointF.recycleInstance(point);
    }
}
