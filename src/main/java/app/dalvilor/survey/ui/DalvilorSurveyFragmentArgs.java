/*
 * Navigation arguments for the survey screen: a required, non-null surveyName and an optional
 * rootFragmentId that defaults to 0. fromBundle reads both from a Bundle, and equals and hashCode
 * use both fields.
 */
package app.dalvilor.survey.ui;

import com.android.tools.r8.GeneratedOutlineSupport;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DalvilorSurveyFragmentArgs implements NavArgs {
    public final int rootFragmentId;
    public final String surveyName;

    public DalvilorSurveyFragmentArgs(String surveyName, int rootFragmentId) {
        // A null surveyName throws here, so objects built directly, not only those from
        // fromBundle, are never left holding null.
        Intrinsics.checkParameterIsNotNull(surveyName, "surveyName");
        this.surveyName = surveyName;
        this.rootFragmentId = rootFragmentId;
    }

    public static final DalvilorSurveyFragmentArgs fromBundle(Bundle bundle) {
        int rootFragmentId = 0;
        if (!GeneratedOutlineSupport.a(bundle, "bundle", DalvilorSurveyFragmentArgs.class, "surveyName")) {
            throw new IllegalArgumentException("Required argument \"surveyName\" is missing and does not have an android:defaultValue");
        }
        // The key may be present with a null value, so its presence alone is not enough; a null
        // value is rejected just below.
        String string = bundle.getString("surveyName");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"surveyName\" is marked as non-null but was passed a null value.");
        }
        // rootFragmentId is optional: when the key is absent it stays 0 instead of failing.
        if (bundle.containsKey("rootFragmentId")) {
            rootFragmentId = bundle.getInt("rootFragmentId");
        }
        return new DalvilorSurveyFragmentArgs(string, rootFragmentId);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof DalvilorSurveyFragmentArgs)
                    && Intrinsics.areEqual((Object) this.surveyName, (Object) ((DalvilorSurveyFragmentArgs) other).surveyName)
                    && this.rootFragmentId == ((DalvilorSurveyFragmentArgs) other).rootFragmentId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.surveyName;
        // Example: surveyName "a" (hash 97) with rootFragmentId 2 gives 97 * 31 + 2 = 3009.
        return ((str != null ? str.hashCode() : 0) * 31) + Integer.hashCode(this.rootFragmentId);
    }

    @Override
    public String toString() {
        return GeneratedOutlineSupport.a(GeneratedOutlineSupport.a("DalvilorSurveyFragmentArgs(surveyName=").append(this.surveyName).append(", rootFragmentId="), this.rootFragmentId, ")");
    }
}
