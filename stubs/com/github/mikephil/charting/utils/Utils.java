/* Stand-in for MPAndroidChart's Utils (not served here): only the members this app calls. */
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public abstract class Utils {

    private static DisplayMetrics mMetrics;

    /** Charts call this from their constructor, so dp conversions use the device density. */
    public static void init(Context context) {
        if (context != null) {
            mMetrics = context.getResources().getDisplayMetrics();
        }
    }

    /** Before init has run there is no density to apply, so the dp value comes back unchanged. */
    public static float convertDpToPixel(float dp) {
        if (mMetrics == null) {
            return dp;
        }
        return dp * mMetrics.density;
    }

    /** The point at distance dist from center along angle (degrees, clockwise from 3 o'clock). */
    public static void getPosition(MPPointF center, float dist, float angle, MPPointF outputPoint) {
        double radians = Math.toRadians(angle);
        outputPoint.x = (float) (center.x + dist * Math.cos(radians));
        outputPoint.y = (float) (center.y + dist * Math.sin(radians));
    }

    /** Draws the drawable with its centre at (x, y). */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        int left = x - width / 2;
        int top = y - height / 2;
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(canvas);
    }
}
