/*
 * Stand-in for the AWS Mobile SDK's AWSConfiguration (not served here): only the members this app calls.
 * Where the SDK reads res/raw/awsconfiguration.json, this reads the stand-in user pool's data file: the path in the
 * system property quaneria.cognito.users, else stubs/cognito-users.json, relative to the working directory.
 */
package com.amazonaws.mobile.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class AWSConfiguration {
    static final String USERS_FILE_PROPERTY = "quaneria.cognito.users";
    static final String DEFAULT_USERS_FILE = "stubs/cognito-users.json";

    private final JSONObject configuration;

    public AWSConfiguration(Context context) {
        File file = new File(System.getProperty(USERS_FILE_PROPERTY, DEFAULT_USERS_FILE));
        StringBuilder text = new StringBuilder();
        try (InputStream in = new FileInputStream(file);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            char[] buffer = new char[4096];
            for (int n = reader.read(buffer); n >= 0; n = reader.read(buffer)) {
                text.append(buffer, 0, n);
            }
            this.configuration = new JSONObject(text.toString());
        } catch (IOException | JSONException e) {
            throw new IllegalArgumentException("Failed to read the user pool file " + file.getAbsolutePath(), e);
        }
    }

    /** The named section of the configuration, or null when it has none (as in the SDK). */
    public JSONObject optJsonObject(String key) {
        return configuration.optJSONObject(key);
    }
}
