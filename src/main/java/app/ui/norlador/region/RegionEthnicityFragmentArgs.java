package app.ui.norlador.region;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for [RegionEthnicityFragment] which pass external data
 * into the fragment.
 *
 * @property ethnicityId id of ethnicity
 */
public final class RegionEthnicityFragmentArgs implements NavArgs {

    public final int ethnicityId;

    /** Constructor to create default Region ethnicity fragment args */
    public RegionEthnicityFragmentArgs() {
        this(0);
    }

    /** Constructor for  [RegionEthnicityFragment] args */
    public RegionEthnicityFragmentArgs(int ethnicityId) {
        this.ethnicityId = ethnicityId;
    }

    /**
     * Method to convert data to args for fragment.
     *
     * @param bundle data in pack of bundle
     * @return fragment args
     */
    public static final RegionEthnicityFragmentArgs fromBundle(Bundle bundle) {
        int ethnicityId;
        bundle.setClassLoader(RegionEthnicityFragmentArgs.class.getClassLoader());
        // The argument is optional. A missing key yields 0 rather than throwing, so 0 cannot be
        // told apart from an id of 0 passed explicitly.
        if (bundle.containsKey("ethnicityId")) {
            ethnicityId = bundle.getInt("ethnicityId");
        } else {
            ethnicityId = 0;
        }
        return new RegionEthnicityFragmentArgs(ethnicityId);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RegionEthnicityFragmentArgs) {
                RegionEthnicityFragmentArgs it = (RegionEthnicityFragmentArgs) other;
                if (this.ethnicityId == it.ethnicityId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The id is its own hash, so equal ids always hash equally; for example, id 12 hashes to
        // 12.
        return this.ethnicityId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RegionEthnicityFragmentArgs(ethnicityId=");
        sb.append(this.ethnicityId);
        sb.append(")");
        return sb.toString();
    }
}
