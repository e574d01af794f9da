/*
 * Type-safe navigation arguments holding an optional LearnFromGenetics value and a required
 * integer unit id. fromBundle reads them back from the Bundle that
 * ActionCovid19OverveiewFragmentToCovid19MainFragment writes, and equals, hashCode and toString
 * cover both fields.
 */
package app.ui.covid.prevention.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.quaneria.data.network.norlador.Covid19Report.Data.LearnFromGenetics;

import kotlin.jvm.internal.Intrinsics;

public final class Covid19MainFragmentArgs implements NavArgs {
    public final LearnFromGenetics learnFromGenetics;
    public final int unitId;

    public Covid19MainFragmentArgs(LearnFromGenetics learnFromGenetics2, int unitId2) {
        this.learnFromGenetics = learnFromGenetics2;
        this.unitId = unitId2;
    }

    public static final Covid19MainFragmentArgs fromBundle(Bundle bundle) {
        LearnFromGenetics learnFromGenetics;
        bundle.setClassLoader(Covid19MainFragmentArgs.class.getClassLoader());
        // learnFromGenetics is optional: a missing key yields null with no exception, while a
        // missing unitId throws below.
        if (!bundle.containsKey("learnFromGenetics")) {
            learnFromGenetics = null;
        } else if (Parcelable.class.isAssignableFrom(LearnFromGenetics.class) || Serializable.class.isAssignableFrom(LearnFromGenetics.class)) {
            // bundle.get returns whatever was stored, so a value of another type fails here with a
            // ClassCastException rather than an IllegalArgumentException.
            learnFromGenetics = (LearnFromGenetics) bundle.get("learnFromGenetics");
        } else {
            throw new UnsupportedOperationException(LearnFromGenetics.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // unitId is checked only after learnFromGenetics has been read, so an unsupported class
        // reports its exception before a missing unitId would.
        if (bundle.containsKey("unitId")) {
            return new Covid19MainFragmentArgs(learnFromGenetics, bundle.getInt("unitId"));
        }
        throw new IllegalArgumentException("Required argument \"unitId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Covid19MainFragmentArgs)) {
            return false;
        }
        Covid19MainFragmentArgs covid19MainFragmentArgs = (Covid19MainFragmentArgs) obj;
        return Intrinsics.areEqual(this.learnFromGenetics, covid19MainFragmentArgs.learnFromGenetics) && this.unitId == covid19MainFragmentArgs.unitId;
    }

    @Override
    public int hashCode() {
        LearnFromGenetics learnFromGenetics2 = this.learnFromGenetics;
        return ((learnFromGenetics2 != null ? learnFromGenetics2.hashCode() : 0) * 31) + Integer.hashCode(this.unitId);
    }

    @Override
    public String toString() {
        return "Covid19MainFragmentArgs(learnFromGenetics=" + this.learnFromGenetics + ", unitId=" + this.unitId + ")";
    }
}
