/* Stand-in for Google Fit's FitnessOptions (play-services-fitness is not served here): the data
 * types and access an app asks the user to grant, as a Google sign-in extension. */
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final Set<String> grants;

    private FitnessOptions(Set<String> grants) {
        this.grants = grants;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("grants", new ArrayList<>(grants));
        return bundle;
    }

    /** Reading step data needs the activity scope, writing its read-write form. */
    @Override
    public List<Scope> getImpliedScopes() {
        Set<String> scopes = new LinkedHashSet<>();
        for (String grant : grants) {
            // This stub turns every grant into an activity scope, whatever its data type; Google
            // Fit instead picks the scope from the data type's own category.
            scopes.add(grant.endsWith("/" + ACCESS_WRITE) ? Scopes.FITNESS_ACTIVITY_READ_WRITE : Scopes.FITNESS_ACTIVITY_READ);
        }
        List<Scope> result = new ArrayList<>();
        for (String scope : scopes) {
            result.add(new Scope(scope));
        }
        return result;
    }

    public static final class Builder {
        private final Set<String> grants = new LinkedHashSet<>();

        public Builder addDataType(DataType dataType, int access) {
            grants.add(dataType.getName() + "/" + access);
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new LinkedHashSet<>(grants));
        }
    }
}
