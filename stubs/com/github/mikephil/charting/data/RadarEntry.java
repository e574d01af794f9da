/* Stand-in for MPAndroidChart's RadarEntry (not served here): only the members this app calls. */
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }
}
