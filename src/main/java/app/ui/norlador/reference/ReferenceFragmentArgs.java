/*
 * Carries two required navigation arguments, a string array of references and a title, and
 * rebuilds them from a Bundle. fromBundle reads both keys and throws IllegalArgumentException if
 * either key is absent or mapped to null. Any instance it returns therefore holds non-null values.
 * equals, hashCode and toString are defined over the same two fields.
 */
package app.ui.norlador.reference;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for [ReferenceFragment] which pass external data
 * into the fragment.
 *
 *
 * @property references list of references
 * @property title title text
 */
public final class ReferenceFragmentArgs implements NavArgs {

    public final String[] references;
    public final String title;

    /** Constructor for Reference fragment args */
    public ReferenceFragmentArgs(String[] references, String title) {
        this.references = references;
        this.title = title;
    }

    public static final ReferenceFragmentArgs fromBundle(Bundle bundle) {
        String[] references;
        String title;
        // This sets this class's loader on the bundle before any value is read, so that values
        // unparcelled from the bundle resolve against the app's classes.
        bundle.setClassLoader(ReferenceFragmentArgs.class.getClassLoader());
        // Presence and nullness are checked separately so that the two failures give different
        // messages: one for a missing key and one for a key mapped to null. The title below
        // follows the same pattern.
        if (bundle.containsKey("references")) {
            references = bundle.getStringArray("references");
            if (references == null) {
                throw new IllegalArgumentException("Argument \"references\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"references\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("title")) {
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        return new ReferenceFragmentArgs(references, title);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReferenceFragmentArgs) {
                ReferenceFragmentArgs it = (ReferenceFragmentArgs) other;
                if (Intrinsics.areEqual(this.references, it.references) && Intrinsics.areEqual(this.title, it.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String[] strArr = this.references;
        // The result is 31 times the content hash of the array, plus the title's hash. For
        // example, an empty array hashes to 1, so the result becomes 31 plus the hash of the
        // title.
        int part1 = (strArr != null ? Arrays.hashCode(strArr) : 0) * 31;
        String str = this.title;
        return part1 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReferenceFragmentArgs(references=");
        // Arrays.toString prints the elements, for example [a, b], instead of the array's
        // identity.
        sb.append(Arrays.toString(this.references));
        sb.append(", title=");
        sb.append(this.title);
        sb.append(")");
        return sb.toString();
    }
}
