/*
 * Holds the two navigation arguments of the result detail screen, an item id and an optional
 * category name, as an immutable value. fromBundle rebuilds it from a Bundle, and equals, hashCode
 * and toString all work on both fields together, so two instances with the same values compare and
 * hash as equal.
 */
package app.genetics.resultdetail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class GeneticTestingResultFragmentArgs implements NavArgs {
    public final int itemId;
    public final String categoryName;

    public GeneticTestingResultFragmentArgs(int itemId, String categoryName) {
        this.itemId = itemId;
        this.categoryName = categoryName;
    }

    /**
     * Reads from the bundle after setting its class loader. The itemId key is required and its
     * absence throws IllegalArgumentException. A missing categoryName key yields null rather than
     * an error.
     */
    public static final GeneticTestingResultFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(GeneticTestingResultFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("itemId")) {
            throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("itemId");
        String string = bundle.containsKey("categoryName") ? bundle.getString("categoryName") : null;
        return new GeneticTestingResultFragmentArgs(i, string);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("GeneticTestingResultFragmentArgs(itemId=");
        builder.append(this.itemId);
        builder.append(", categoryName=");
        builder.append(this.categoryName);
        builder.append(")");
        return builder.toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computes the itemId hash times 31 plus the name's hash, with 0 for a null name. For
        // example, itemId 2 with a null name gives 62.
        int hashCode = Integer.valueOf(this.itemId).hashCode() * 31;
        String str = this.categoryName;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Returns true for the same instance, or for another instance with an equal itemId and a
        // null-safe equal categoryName.
        if (this != obj) {
            if (obj instanceof GeneticTestingResultFragmentArgs) {
                GeneticTestingResultFragmentArgs geneticTestingResultFragmentArgs = (GeneticTestingResultFragmentArgs) obj;
                if (this.itemId == geneticTestingResultFragmentArgs.itemId && Intrinsics.areEqual((Object) this.categoryName, (Object) geneticTestingResultFragmentArgs.categoryName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
