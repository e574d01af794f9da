/* Stand-in for MPAndroidChart's YAxis (not served here): only the members this app calls. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public YAxis() {
        super();
        mXOffset = 0f;
    }
}
