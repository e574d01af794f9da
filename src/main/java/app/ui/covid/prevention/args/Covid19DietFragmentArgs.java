/*
 * Type-safe navigation arguments holding a level type, a unit id and a markup level name.
 * fromBundle rebuilds an instance from a Bundle and throws IllegalArgumentException when a key is
 * missing or when the name is null. equals, hashCode and toString cover all three fields in
 * declaration order.
 */
package app.ui.covid.prevention.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class Covid19DietFragmentArgs implements NavArgs {
    public final int levelType;
    public final String markupLevelName;
    public final int unitId;

    /**
     * The constructor order is levelType, unitId, markupLevelName, which differs from the field
     * declaration order, so callers must pass the two ints first.
     */
    public Covid19DietFragmentArgs(int levelType2, int unitId2, String markupLevelName2) {
        this.levelType = levelType2;
        this.unitId = unitId2;
        this.markupLevelName = markupLevelName2;
    }

    public static final Covid19DietFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader lets the Bundle unmarshal its values with this app's classes
        // before any key is read.
        bundle.setClassLoader(Covid19DietFragmentArgs.class.getClassLoader());
        // The checks are nested in the order levelType, unitId, markupLevelName, and the first
        // missing key decides the exception; a bundle holding only unitId fails with the levelType
        // message.
        if (bundle.containsKey("levelType")) {
            int levelType = bundle.getInt("levelType");
            if (bundle.containsKey("unitId")) {
                int unitId = bundle.getInt("unitId");
                if (bundle.containsKey("markupLevelName")) {
                    String markupLevelName = bundle.getString("markupLevelName");
                    // A key that is present but holds null fails with a different message than a
                    // key that is missing.
                    if (markupLevelName != null) {
                        return new Covid19DietFragmentArgs(levelType, unitId, markupLevelName);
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
        if (!(obj instanceof Covid19DietFragmentArgs)) {
            return false;
        }
        Covid19DietFragmentArgs covid19DietFragmentArgs = (Covid19DietFragmentArgs) obj;
        // The ints are compared first, so the string comparison runs only when both ints match.
        return this.levelType == covid19DietFragmentArgs.levelType && this.unitId == covid19DietFragmentArgs.unitId && Intrinsics.areEqual(this.markupLevelName, covid19DietFragmentArgs.markupLevelName);
    }

    @Override
    public int hashCode() {
        // For example, levelType 1, unitId 2 and a null name give (1*31 + 2)*31 + 0 = 1023.
        int result = Integer.hashCode(this.levelType);
        return (((result * 31) + Integer.hashCode(this.unitId)) * 31) + (this.markupLevelName != null ? this.markupLevelName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Covid19DietFragmentArgs(levelType=" + this.levelType + ", unitId=" + this.unitId + ", markupLevelName=" + this.markupLevelName + ")";
    }
}
