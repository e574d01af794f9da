/*
 * Navigation arguments for the survey completed screen, carrying one required, non-null point
 * string. fromBundle rebuilds it from a Bundle, and equality and hashing use that string alone.
 */
package app.dalvilor.survey.ui;

import com.android.tools.r8.GeneratedOutlineSupport;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyCompletedFragmentArgs implements NavArgs {
    public final String point;

    public SurveyCompletedFragmentArgs(String point2) {
        // Null is rejected even when the object is constructed directly, not only through
        // fromBundle.
        Intrinsics.checkParameterIsNotNull(point2, "point");
        this.point = point2;
    }

    public static final SurveyCompletedFragmentArgs fromBundle(Bundle bundle) {
        if (!GeneratedOutlineSupport.a(bundle, "bundle", SurveyCompletedFragmentArgs.class, "point")) {
            throw new IllegalArgumentException("Required argument \"point\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for a null value and for a key holding another type, so
        // either case ends in the exception below.
        String string = bundle.getString("point");
        if (string != null) {
            return new SurveyCompletedFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"point\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SurveyCompletedFragmentArgs) && Intrinsics.areEqual((Object) this.point, (Object) ((SurveyCompletedFragmentArgs) other).point);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.point;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return GeneratedOutlineSupport.a(GeneratedOutlineSupport.a("SurveyCompletedFragmentArgs(point="), this.point, ")");
    }
}
