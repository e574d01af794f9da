/*
 * Navigation action that carries an array of PersonalityAnalysis data to the analysis overview
 * screen. getArguments packs the array under the key "data", and getActionId names the navigation
 * action to follow. Equality and hashing depend only on the array, and the receiving side must
 * read the same key.
 */
package app.norlador.personality;

import android.os.Bundle;

import java.util.Arrays;

import jp.quaneria.R;
import jp.quaneria.data.network.norlador.PersonalityAnalysis;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMyselfKitsFragmentToMyselfAnalysisOverviewFragment implements NavDirections {
    public final PersonalityAnalysis.Data[] data;

    public ActionMyselfKitsFragmentToMyselfAnalysisOverviewFragment(PersonalityAnalysis.Data[] dataArr) {
        Intrinsics.checkParameterIsNotNull(dataArr, "data");
        // The caller's array reference is kept as is, not copied.
        this.data = dataArr;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored as a Parcelable array, so the receiving screen must read it back as one under the
        // same "data" key.
        bundle.putParcelableArray("data", this.data);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_myselfKitsFragment_to_myselfAnalysisOverviewFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionMyselfKitsFragmentToMyselfAnalysisOverviewFragment) {
                // For arrays this is a reference comparison, so two actions built from different
                // arrays with identical contents are not equal.
                if (Intrinsics.areEqual(this.data, ((ActionMyselfKitsFragmentToMyselfAnalysisOverviewFragment) obj).data)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PersonalityAnalysis.Data[] dataArr = this.data;
        // Hashes the array contents, so two actions holding the same array always hash alike.
        return dataArr != null ? Arrays.hashCode(dataArr) : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = com.android.tools.r8.GeneratedOutlineSupport.a("ActionMyselfKitsFragmentToMyselfAnalysisOverviewFragment(data=");
        builder.append(Arrays.toString(this.data));
        builder.append(")");
        return builder.toString();
    }
}
