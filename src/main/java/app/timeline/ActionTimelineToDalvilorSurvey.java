/*
 * Describes one navigation action from the timeline to the survey screen. It carries a survey name
 * and a root fragment id, packs them into a Bundle under the keys surveyName and rootFragmentId,
 * and reports a fixed action id from R. Two instances are equal when both fields match, and
 * hashCode combines the same two fields, so equal actions hash alike.
 */
package app.timeline;

import android.os.Bundle;

import jp.quaneria.R;

import androidx.navigation.NavDirections;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTimelineToDalvilorSurvey implements NavDirections {
    public final String surveyName;
    public final int rootFragmentId;

    public ActionTimelineToDalvilorSurvey(String surveyName, int rootFragmentId) {
        // A null survey name is rejected here, so surveyName is non-null for the Bundle and for
        // equals. hashCode still maps a null name to 0.
        Intrinsics.checkParameterIsNotNull(surveyName, "surveyName");
        this.surveyName = surveyName;
        this.rootFragmentId = rootFragmentId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("surveyName", this.surveyName);
        bundle.putInt("rootFragmentId", this.rootFragmentId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_timelinefragment_to_dalvilorSurveyFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionTimelineToDalvilorSurvey) {
                ActionTimelineToDalvilorSurvey actionTimelineToDalvilorSurvey = (ActionTimelineToDalvilorSurvey) obj;
                // Intrinsics.areEqual compares the names with equals and treats two nulls as
                // equal. Either a name mismatch or an id mismatch makes the result false.
                if (!Intrinsics.areEqual((Object) this.surveyName, (Object) actionTimelineToDalvilorSurvey.surveyName) || this.rootFragmentId != actionTimelineToDalvilorSurvey.rootFragmentId) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.surveyName;
        // For example, surveyName "a" (hash 97) and rootFragmentId 5 give 97 * 31 + 5 = 3012.
        return ((str != null ? str.hashCode() : 0) * 31) + Integer.hashCode(this.rootFragmentId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionTimelinefragmentToDalvilorSurveyFragment(surveyName=");
        sb.append(this.surveyName);
        sb.append(", rootFragmentId=");
        return GeneratedOutlineSupport.a(sb, this.rootFragmentId, ")");
    }
}
