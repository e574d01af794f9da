/*
 * Describes a navigation action toward the destination with id R.id.actionReferenceFragment,
 * carrying an array of reference strings and a title. The navigation library calls getActionId to
 * pick the action and getArguments to get the Bundle handed to the destination. equals, hashCode
 * and toString let two instances be compared and logged like a value.
 */
package app.funfact.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;

import jp.quaneria.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionReferenceFragment implements NavDirections {
    public final String[] references;
    public final String title;

    public ActionReferenceFragment(String[] strArr, String str) {
        // Both arguments are checked before being stored; a null for either one throws, so after
        // construction neither field is null.
        Intrinsics.checkParameterIsNotNull(strArr, "references");
        Intrinsics.checkParameterIsNotNull(str, "title");
        this.references = strArr;
        this.title = str;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putStringArray("references", this.references);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.actionReferenceFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionReferenceFragment) {
                ActionReferenceFragment actionReferenceFragment = (ActionReferenceFragment) obj;
                if (!Intrinsics.areEqual(this.references, actionReferenceFragment.references) || !Intrinsics.areEqual((Object) this.title, (Object) actionReferenceFragment.title)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String[] strArr = this.references;
        int i = 0;
        // Combines as 31 * Arrays.hashCode(references) + title.hashCode(); for example, an empty
        // array (hash 1) and the title "A" (hash 65) give 31 + 65 = 96.
        int hashCode = (strArr != null ? Arrays.hashCode(strArr) : 0) * 31;
        String str = this.title;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionReferenceFragment(references=");
        sb.append(Arrays.toString(this.references));
        sb.append(", title=");
        sb.append(this.title);
        sb.append(")");
        return sb.toString();
    }
}
