/*
 * Carries one required navigation argument, a region object, and rebuilds it from a Bundle.
 * fromBundle throws IllegalArgumentException when the key is absent. It throws
 * UnsupportedOperationException when the region class is neither Parcelable nor Serializable.
 * equals, hashCode and toString are all defined over that single field, and each of them tolerates
 * a null region.
 */
package app.ui.norlador.region;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.quaneria.data.network.norlador.EthnicitiesResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for [RegionFullMapFragment] which pass external data
 * into the fragment.
 *
 * @property region Region object
 */
public final class RegionFullMapFragmentArgs implements NavArgs {

    public final EthnicitiesResult.Region region;

    /** Constructor for Region Full Map fragment args */
    public RegionFullMapFragmentArgs(EthnicitiesResult.Region region) {
        this.region = region;
    }

    public static final RegionFullMapFragmentArgs fromBundle(Bundle bundle) {
        EthnicitiesResult.Region region;
        bundle.setClassLoader(RegionFullMapFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("region")) {
            // The check is made on the declared class, not on the stored value, so its result is
            // the same on every call. If it fails, every bundle that has the key throws.
            if (Parcelable.class.isAssignableFrom(EthnicitiesResult.Region.class) || Serializable.class.isAssignableFrom(EthnicitiesResult.Region.class)) {
                // The value is only cast, not checked for null. A key mapped to null therefore
                // yields a null region, which hashCode maps to 0.
                region = (EthnicitiesResult.Region) bundle.get("region");
            } else {
                throw new UnsupportedOperationException(EthnicitiesResult.Region.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"region\" is missing and does not have an android:defaultValue");
        }
        return new RegionFullMapFragmentArgs(region);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RegionFullMapFragmentArgs) {
                RegionFullMapFragmentArgs it = (RegionFullMapFragmentArgs) other;
                if (Intrinsics.areEqual(this.region, it.region)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        EthnicitiesResult.Region region2 = this.region;
        if (region2 != null) {
            return region2.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RegionFullMapFragmentArgs(region=");
        sb.append(this.region);
        sb.append(")");
        return sb.toString();
    }
}
