/* Stand-in for MPAndroidChart's Description (not served here): only the members this app calls. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

/** The small text drawn in the chart's bottom-right corner. */
public class Description extends ComponentBase {

    private String text = "Description Label";

    public Description() {
        super();
        mTextSize = Utils.convertDpToPixel(8f);
    }

    public String getText() {
        return text;
    }
}
