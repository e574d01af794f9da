/*
 * Holds the typed navigation arguments for the map migration screen: a required non-null
 * MigrationResponse.Data and the index of the tab to open. fromBundle rebuilds it from a Bundle,
 * and ViewPagerSetter later reads tabIndex to pick a pager page. In MigrationPagerAdapter, index 0
 * is the maternal page and 1 the paternal page.
 */
package app.migration.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.android.tools.r8.GeneratedOutlineSupport;

import java.io.Serializable;

import jp.quaneria.data.network.norlador.MigrationResponse;

import kotlin.jvm.internal.Intrinsics;

public final class MapMigrationFragmentArgs implements NavArgs {

    public final MigrationResponse.Data data;
    public final int tabIndex;

    public MapMigrationFragmentArgs(MigrationResponse.Data data, int i) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
        this.tabIndex = i;
    }

    public static final MapMigrationFragmentArgs fromBundle(Bundle bundle) {
        if (!GeneratedOutlineSupport.a(bundle, "bundle", MapMigrationFragmentArgs.class, "data")) {
            // data has no default value, so a bundle without it is rejected here instead of
            // falling back.
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(MigrationResponse.Data.class) || Serializable.class.isAssignableFrom(MigrationResponse.Data.class)) {
            MigrationResponse.Data data = (MigrationResponse.Data) bundle.get("data");
            // A "data" key holding null is rejected, because data is non-null.
            if (data == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("tabIndex")) {
                return new MapMigrationFragmentArgs(data, bundle.getInt("tabIndex"));
            } else {
                return new MapMigrationFragmentArgs(data, 0);
            }
        } else {
            throw new UnsupportedOperationException(GeneratedOutlineSupport.a(MigrationResponse.Data.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapMigrationFragmentArgs)) {
            return false;
        }
        MapMigrationFragmentArgs mapMigrationFragmentArgs = (MapMigrationFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.data, mapMigrationFragmentArgs.data)) {
            return false;
        }
        return this.tabIndex == mapMigrationFragmentArgs.tabIndex;
    }

    @Override
    public int hashCode() {
        MigrationResponse.Data data = this.data;
        // Combines as 31 times the data hash plus the tabIndex hash; for example, a data hash of 2
        // and a tabIndex of 1 give 62 + 1 = 63.
        return Integer.hashCode(this.tabIndex) + ((data != null ? data.hashCode() : 0) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneratedOutlineSupport.a("MapMigrationFragmentArgs(data=");
        builder.append(this.data);
        builder.append(", tabIndex=");
        return GeneratedOutlineSupport.a(builder, this.tabIndex, ")");
    }
}
