/*
 * Navigation arguments for the lifestyle settings screen, carrying a single isOnboarding flag that
 * defaults to false. fromBundle builds them from a Bundle, and equals, hashCode and toString all
 * work on that one flag.
 */
package app.mycoach.lifestyle;

import android.os.Bundle;

public final class LifestyleFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean isOnboarding;

    public LifestyleFragmentArgs() {
        isOnboarding = false;
    }

    public static final LifestyleFragmentArgs fromBundle(Bundle bundle) {
        // When the check on the bundle passes, the flag is read from the bundle; otherwise it
        // falls back to false instead of throwing.
        boolean isOnboarding = com.android.tools.r8.GeneratedOutlineSupport.a(bundle, "bundle", LifestyleFragmentArgs.class, "isOnboarding") ? bundle.getBoolean("isOnboarding") : false;
        return new LifestyleFragmentArgs(isOnboarding);
    }

    public LifestyleFragmentArgs(boolean isOnboarding) {
        this.isOnboarding = isOnboarding;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LifestyleFragmentArgs) {
                LifestyleFragmentArgs other = (LifestyleFragmentArgs) obj;
                if (isOnboarding == other.isOnboarding) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false, which stays consistent with equals because equals
        // compares only this flag.
        int hash = this.isOnboarding ? 1 : 0;
        return hash != 0 ? 1 : hash;
    }

    @Override
    public String toString() {
        return com.android.tools.r8.GeneratedOutlineSupport.a(com.android.tools.r8.GeneratedOutlineSupport.a("MyCoachSettingsLifestyleFragmentArgs(isOnboarding="), isOnboarding, ")");
    }
}
