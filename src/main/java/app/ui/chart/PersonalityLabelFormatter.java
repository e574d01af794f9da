/*
 * Supplies chart axis labels from the names of personality analysis entries, cycling through them
 * by axis index.
 */
package app.ui.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import jp.quaneria.data.network.norlador.PersonalityAnalysis;

public final class PersonalityLabelFormatter extends ValueFormatter {
    public final PersonalityAnalysis.Data[] data;
    public final String[] labels;

    public PersonalityLabelFormatter(int count, PersonalityAnalysis.Data[] data) {
        this.data = data;
        String[] names = new String[count];
        // Copies the first count names; a count larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < count; index++) {
            names[index] = this.data[index].getName();
        }
        this.labels = names;
    }

    @Override
    public String getAxisLabel(float f, AxisBase axis) {
        String[] strArr = this.labels;
        int length = strArr.length;
        // The cast truncates and then wraps: with 5 labels, 7.0 gives index 2.
        return strArr[((int) f) % length];
    }
}
