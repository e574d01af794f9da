/*
 * Turns one population card entry into bar data by choosing a background drawable from its color
 * type and keeping its value and popup flag, with equality and hashing over all three.
 */
package app.ui.chart;

import jp.quaneria.R;
import jp.quaneria.data.network.norlador.ItemResult;
import kotlin.jvm.internal.Intrinsics;

public final class GradientBarGraphData {
    /**
     * Not final, so it can be reassigned after construction; doing so while the object is a key in
     * a hash-based collection changes its hash.
     */
    public int colorDrawable;
    public final boolean popUp;
    public final float value;

    public GradientBarGraphData(ItemResult.Data.Card.Population population) {
        Intrinsics.checkParameterIsNotNull(population, "population");
        int colorType = population.getColorType();
        float value = population.getValue();
        boolean isPopup = population.isPopup();
        // Types 1 to 4 map to green, yellow, orange and red in that order; every other value, such
        // as 0, 5 or -1, falls back to blue.
        int drawable = colorType == 1 ? R.drawable.background_bar_green :
                colorType == 2 ? R.drawable.background_bar_yellow :
                        colorType == 3 ? R.drawable.background_bar_orange :
                                colorType == 4 ? R.drawable.background_bar_red : R.drawable.background_bar_blue;
        this.colorDrawable = drawable;
        this.value = value;
        this.popUp = isPopup;
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.valueOf(this.colorDrawable).hashCode() * 31;
        int hashCode2 = (Float.valueOf(this.value).hashCode() + hashCode) * 31;
        // The flag contributes 1 or 0 in the last position.
        return hashCode2 + (this.popUp ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GradientBarGraphData(colorDrawable=");
        stringBuilder.append(this.colorDrawable);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", isPopUp=");
        stringBuilder.append(this.popUp);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GradientBarGraphData) {
                GradientBarGraphData gradientBarGraphData = (GradientBarGraphData) obj;
                // Float.compare makes NaN values equal and keeps 0.0 distinct from -0.0.
                if (this.colorDrawable == gradientBarGraphData.colorDrawable && Float.compare(this.value, gradientBarGraphData.value) == 0 && this.popUp == gradientBarGraphData.popUp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
