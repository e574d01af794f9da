/*
 * Describes one navigation action toward the map reference migration screen, carrying a single
 * non-null type string. The navigation library takes the destination from getActionId and the
 * arguments from getArguments, whose "type" key is the one
 * MapReferenceMigrationFragmentArgs.fromBundle later requires. Equality and hashing depend only on
 * that string.
 */
package app.migration.map;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.android.tools.r8.GeneratedOutlineSupport;

import jp.quaneria.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMapReferenceMigrationFragment implements NavDirections {

    public final String type;

    public ActionMapReferenceMigrationFragment(String str) {
        Intrinsics.checkParameterIsNotNull(str, "type");
        this.type = str;
    }

    @Override
    public Bundle getArguments() {
        // A new bundle is built on every call, holding only the "type" entry.
        Bundle bundle = new Bundle();
        bundle.putString("type", this.type);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.actionMapReferenceMigrationFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMapReferenceMigrationFragment)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.type, (Object) ((ActionMapReferenceMigrationFragment) obj).type);
    }

    @Override
    public int hashCode() {
        // The null branch can't be taken after the constructor check, and equal types give equal
        // hashes, matching equals.
        String str = this.type;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneratedOutlineSupport.a("ActionMapReferenceMigrationFragment(type=");
        return GeneratedOutlineSupport.a(builder, this.type, ")");
    }
}
