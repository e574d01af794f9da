/*
 * Carries the start screen's optional advice code. fromBundle reads "advice_code" as a String and
 * leaves it null when the key is missing, so unlike the date-based argument classes it never
 * throws for an absent key. The no-argument constructor gives the same null default. equals,
 * hashCode and toString depend only on adviceCode.
 */
package app.mycoach.start;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class MyCoachStartFragmentArgs implements NavArgs {
    public final String adviceCode;

    public MyCoachStartFragmentArgs() {
        this.adviceCode = null;
    }

    public static final MyCoachStartFragmentArgs fromBundle(Bundle bundle) {
        String str;
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        bundle.setClassLoader(MyCoachStartFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("advice_code")) {
            str = bundle.getString("advice_code");
        } else {
            str = null;
        }
        return new MyCoachStartFragmentArgs(str);
    }

    public MyCoachStartFragmentArgs(String str) {
        this.adviceCode = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyCoachStartFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.adviceCode, ((MyCoachStartFragmentArgs) obj).adviceCode);
    }

    /**
     * A null code hashes to 0, which agrees with equals treating two null codes as equal.
     */
    public int hashCode() {
        String str = this.adviceCode;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "MyCoachStartFragmentArgs(adviceCode=" + this.adviceCode + ")";
    }
}
