/* Stand-in for MPAndroidChart's Entry (not served here): only the members this app calls. */
package com.github.mikephil.charting.data;

public class Entry extends BaseEntry {

    private float x = 0f;

    public Entry() {
    }

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }
}
