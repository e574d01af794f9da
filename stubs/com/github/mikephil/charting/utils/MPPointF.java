/* Stand-in for MPAndroidChart's MPPointF (not served here): only the members this app calls. */
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/** A mutable point handed out from a small pool; recycled points are reused by getInstance. */
public class MPPointF {

    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static synchronized MPPointF getInstance(float x, float y) {
        MPPointF point = POOL.poll();
        if (point == null) {
            return new MPPointF(x, y);
        }
        point.x = x;
        point.y = y;
        return point;
    }

    public static MPPointF getInstance(MPPointF copy) {
        return getInstance(copy.x, copy.y);
    }

    public static synchronized void recycleInstance(MPPointF instance) {
        if (instance != null && POOL.size() < 64) {
            POOL.push(instance);
        }
    }
}
