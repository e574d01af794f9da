/* Stand-in for MPAndroidChart's XAxis (not served here): only the members this app calls. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class XAxis extends AxisBase {

    public XAxis() {
        super();
        mYOffset = Utils.convertDpToPixel(4f);
    }
}
