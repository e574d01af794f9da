/*
 * Typed navigation arguments for the map reference screen, holding one required non-null type
 * string. fromBundle rebuilds it from a bundle such as the one ActionMapReferenceMigrationFragment
 * produces. ReferenceDataObserver reads type to decide which extra reference section to show.
 */
package app.migration.map.pager.reference;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.internal.Intrinsics;

public final class MapReferenceMigrationFragmentArgs implements NavArgs {

    public final String type;

    public MapReferenceMigrationFragmentArgs(String str) {
        Intrinsics.checkParameterIsNotNull(str, "type");
        this.type = str;
    }

    public static final MapReferenceMigrationFragmentArgs fromBundle(Bundle bundle) {
        if (!GeneratedOutlineSupport.a(bundle, "bundle", MapReferenceMigrationFragmentArgs.class, "type")) {
            // type has no default value, so a bundle without the key throws instead of falling
            // back.
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        // The key was confirmed above, so a null here means a stored null or a value that isn't a
        // String, and both are rejected below.
        String string = bundle.getString("type");
        if (string != null) {
            return new MapReferenceMigrationFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapReferenceMigrationFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.type, (Object) ((MapReferenceMigrationFragmentArgs) obj).type);
    }

    @Override
    public int hashCode() {
        String str = this.type;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneratedOutlineSupport.a("MapReferenceMigrationFragmentArgs(type=");
        return GeneratedOutlineSupport.a(builder, this.type, ")");
    }
}
