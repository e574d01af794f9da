/*
 * Describes a navigation action toward R.id.actionRegionEthnicityFragment that carries a single
 * int, ethnicityId, placed in the argument Bundle under that key. The no-argument constructor sets
 * the id to 0.
 */
package app.funfact.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.quaneria.R;

public final class ActionRegionEthnicityFragment implements NavDirections {
    public final int ethnicityId;

    public ActionRegionEthnicityFragment() {
        this.ethnicityId = 0;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("ethnicityId", this.ethnicityId);
        return bundle;
    }

    public ActionRegionEthnicityFragment(int i) {
        this.ethnicityId = i;
    }

    @Override
    public int getActionId() {
        return R.id.actionRegionEthnicityFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionRegionEthnicityFragment) && this.ethnicityId == ((ActionRegionEthnicityFragment) obj).ethnicityId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so an id of 7 hashes to 7, which matches equals
        // comparing only the id.
        return Integer.hashCode(this.ethnicityId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionRegionEthnicityFragment(ethnicityId=");
        sb.append(this.ethnicityId);
        sb.append(")");
        return sb.toString();
    }
}
