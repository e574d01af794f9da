/*
 * Navigation directions that carry a survey name and a root fragment id. getActionId names one
 * fixed navigation action, and getArguments packs both values into a new Bundle. equals and
 * hashCode treat the two fields together as the value of the object.
 */
package app.ui.dalvilor.surveycategory;

import com.android.tools.r8.GeneratedOutlineSupport;

import android.os.Bundle;

import jp.quaneria.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSurveyCategoryToSurvey implements NavDirections {
    public final int rootFragmentId;
    public final String surveyName;

    public ActionSurveyCategoryToSurvey(String surveyName, int rootFragmentId) {
        // A null survey name throws here, so surveyName is never null once the object has been
        // built.
        Intrinsics.checkParameterIsNotNull(surveyName, "surveyName");
        this.surveyName = surveyName;
        this.rootFragmentId = rootFragmentId;
    }

    @Override
    public int getActionId() {
        return R.id.action_survey_category_to_survey;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination can only find these values under these exact keys, so renaming a key
        // here breaks the lookup.
        bundle.putString("surveyName", this.surveyName);
        bundle.putInt("rootFragmentId", this.rootFragmentId);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionSurveyCategoryToSurvey) {
                ActionSurveyCategoryToSurvey actionSurveyCategoryToSurvey = (ActionSurveyCategoryToSurvey) obj;
                // Equal only when the survey names match (compared null-safely) and the root
                // fragment ids are the same.
                if (Intrinsics.areEqual((Object) this.surveyName, (Object) actionSurveyCategoryToSurvey.surveyName) && this.rootFragmentId == actionSurveyCategoryToSurvey.rootFragmentId) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String name = this.surveyName;
        // The name's hash times 31, plus the id. For example, a name hash of 2 and an id of 5 give
        // 2 * 31 + 5 = 67; a null name would count as 0.
        return Integer.hashCode(this.rootFragmentId) + ((name != null ? name.hashCode() : 0) * 31);
    }

    public String toString() {
        StringBuilder builder = GeneratedOutlineSupport.a("ActionSurveyCategoryToSurvey(surveyName=");
        builder.append(this.surveyName);
        builder.append(", rootFragmentId=");
        return GeneratedOutlineSupport.a(builder, this.rootFragmentId, ")");
    }
}
