/* Stand-in for Play Core's SplitInstallRequest (not served here): only the members this app calls. */
package com.google.android.play.core.splitinstall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The languages one install session asks for. */
public class SplitInstallRequest {
    private final List<Locale> languages;

    private SplitInstallRequest(Builder builder) {
        this.languages = Collections.unmodifiableList(new ArrayList<>(builder.languages));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<Locale> getLanguages() {
        return languages;
    }

    public static class Builder {
        private final List<Locale> languages = new ArrayList<>();

        private Builder() {
        }

        public Builder addLanguage(Locale language) {
            languages.add(language);
            return this;
        }

        public SplitInstallRequest build() {
            return new SplitInstallRequest(this);
        }
    }
}
