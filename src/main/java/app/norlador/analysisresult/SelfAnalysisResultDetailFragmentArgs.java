/*
 * Typed navigation argument holding the integer category_id that the result detail screen needs.
 * fromBundle rebuilds it from a Bundle and rejects one that lacks the key. Equality, hash and
 * string form all derive from that single int, so two instances with the same id are
 * interchangeable.
 */
package app.norlador.analysisresult;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class SelfAnalysisResultDetailFragmentArgs implements NavArgs {
    public final int categoryId;

    public SelfAnalysisResultDetailFragmentArgs(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Throws IllegalArgumentException when the key is absent, since no default value exists for
     * it.
     */
    public static final SelfAnalysisResultDetailFragmentArgs fromBundle(Bundle bundle) {
        if (!com.android.tools.r8.GeneratedOutlineSupport.a(bundle, "bundle", SelfAnalysisResultDetailFragmentArgs.class, "category_id")) {
            throw new IllegalArgumentException("Required argument \"category_id\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("category_id");
        return new SelfAnalysisResultDetailFragmentArgs(i);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelfAnalysisResultDetailFragmentArgs) {
                if (this.categoryId == ((SelfAnalysisResultDetailFragmentArgs) obj).categoryId) {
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
        // The id itself is the hash: categoryId 7 hashes to 7, which stays consistent with equals
        // comparing only that field.
        return this.categoryId;
    }

    @Override
    public String toString() {
        StringBuilder builder = com.android.tools.r8.GeneratedOutlineSupport.a("SelfAnalysisResultDetailFragmentArgs(categoryId=");
        builder.append(this.categoryId);
        builder.append(")");
        return builder.toString();
    }
}
