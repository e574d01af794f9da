/*
 * Type-safe navigation arguments with the same shape as Covid19DietFragmentArgs: a level type, a
 * unit id and a non-null markup level name. fromBundle checks the keys one after another and
 * throws IllegalArgumentException naming the first one that is missing or, for the name, null.
 * equals, hashCode and toString combine the three fields in declaration order.
 */
package app.ui.covid.prevention.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class Covid19SportsFragmentArgs implements NavArgs {
    public final int levelType;
    public final String markupLevelName;
    public final int unitId;

    /**
     * The parameters come in the order levelType, unitId, markupLevelName, not in the field order,
     * so both ints come before the string.
     */
    public Covid19SportsFragmentArgs(int levelType2, int unitId2, String markupLevelName2) {
        this.levelType = levelType2;
        this.unitId = unitId2;
        this.markupLevelName = markupLevelName2;
    }

    public static final Covid19SportsFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so that the Bundle unmarshals its values with
        // this app's classes.
        bundle.setClassLoader(Covid19SportsFragmentArgs.class.getClassLoader());
        // Only the first missing key is reported; for example, a bundle with levelType and
        // markupLevelName but no unitId fails with the unitId message even though the name is
        // present.
        if (bundle.containsKey("levelType")) {
            int levelType = bundle.getInt("levelType");
            if (bundle.containsKey("unitId")) {
                int unitId = bundle.getInt("unitId");
                if (bundle.containsKey("markupLevelName")) {
                    String markupLevelName = bundle.getString("markupLevelName");
                    // The name must be non-null as well as present, so an instance built here
                    // never holds a null markupLevelName.
                    if (markupLevelName != null) {
                        return new Covid19SportsFragmentArgs(levelType, unitId, markupLevelName);
                    }
                    throw new IllegalArgumentException("Argument \"markupLevelName\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"markupLevelName\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"levelType\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Covid19SportsFragmentArgs)) {
            return false;
        }
        Covid19SportsFragmentArgs covid19SportsFragmentArgs = (Covid19SportsFragmentArgs) obj;
        // Both ints must match before the strings are compared with the null-tolerant
        // Intrinsics.areEqual.
        return this.levelType == covid19SportsFragmentArgs.levelType && this.unitId == covid19SportsFragmentArgs.unitId && Intrinsics.areEqual(this.markupLevelName, covid19SportsFragmentArgs.markupLevelName);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.levelType);
        // For example, levelType 0, unitId 3 and name "a" give (0*31 + 3)*31 + 97 = 190.
        return (((result * 31) + Integer.hashCode(this.unitId)) * 31) + (this.markupLevelName != null ? this.markupLevelName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Covid19SportsFragmentArgs(levelType=" + this.levelType + ", unitId=" + this.unitId + ", markupLevelName=" + this.markupLevelName + ")";
    }
}
