/*
 * Navigation action that passes a LearnFromGenetics value and an integer unit id to its
 * destination. getArguments picks how to store the LearnFromGenetics value by checking at runtime
 * whether its class is Parcelable or Serializable, then adds unitId as an int. equals, hashCode
 * and toString cover both fields.
 */
package app.ui.covid.prevention.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.quaneria.R;
import jp.quaneria.data.network.norlador.Covid19Report.Data.LearnFromGenetics;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCovid19OverveiewFragmentToCovid19MainFragment implements NavDirections {
    public final LearnFromGenetics learnFromGenetics;
    public final int unitId;

    public ActionCovid19OverveiewFragmentToCovid19MainFragment(LearnFromGenetics learnFromGenetics2, int unitId2) {
        this.learnFromGenetics = learnFromGenetics2;
        this.unitId = unitId2;
    }

    @Override
    public int getActionId() {
        return R.id.action_covid19OverveiewFragment_to_covid19MainFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The check is made on the class, not on the value, so every call takes the same branch; a
        // null learnFromGenetics is still written under the key.
        if (Parcelable.class.isAssignableFrom(LearnFromGenetics.class)) {
            result.putParcelable("learnFromGenetics", this.learnFromGenetics);
        } else if (Serializable.class.isAssignableFrom(LearnFromGenetics.class)) {
            // If the class is neither Parcelable nor Serializable, neither branch runs and the key
            // is left out of the bundle; Covid19MainFragmentArgs.fromBundle reads a missing key as
            // null.
            result.putSerializable("learnFromGenetics", (Serializable) (Object) this.learnFromGenetics);
        }
        // unitId is always written, because Covid19MainFragmentArgs.fromBundle throws when this
        // key is missing.
        result.putInt("unitId", this.unitId);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCovid19OverveiewFragmentToCovid19MainFragment)) {
            return false;
        }
        ActionCovid19OverveiewFragmentToCovid19MainFragment actionCovid19OverveiewFragmentToCovid19MainFragment = (ActionCovid19OverveiewFragmentToCovid19MainFragment) obj;
        return Intrinsics.areEqual(this.learnFromGenetics, actionCovid19OverveiewFragmentToCovid19MainFragment.learnFromGenetics) && this.unitId == actionCovid19OverveiewFragmentToCovid19MainFragment.unitId;
    }

    @Override
    public int hashCode() {
        LearnFromGenetics learnFromGenetics2 = this.learnFromGenetics;
        // Integer.hashCode returns the value itself, so a null learnFromGenetics with unitId 5
        // hashes to 0*31 + 5 = 5.
        return ((learnFromGenetics2 != null ? learnFromGenetics2.hashCode() : 0) * 31) + Integer.hashCode(this.unitId);
    }

    @Override
    public String toString() {
        return "ActionCovid19OverveiewFragmentToCovid19MainFragment(learnFromGenetics=" + this.learnFromGenetics + ", unitId=" + this.unitId + ")";
    }
}
