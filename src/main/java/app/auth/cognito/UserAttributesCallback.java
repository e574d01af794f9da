/*
 * Callback for a user-attributes lookup from the AWS Mobile client. A result map is logged with
 * Timber, and a non-null map has one value written through the CognitoAuthManager's
 * preferenceHelper.
 */
package app.auth.cognito;

import com.amazonaws.mobile.client.Callback;

import java.util.Map;

import timber.log.Timber;

public final class UserAttributesCallback implements Callback<Map<String, String>> {
    public final CognitoAuthManager authenticator;

    public UserAttributesCallback(CognitoAuthManager cognitoAuthManager) {
        this.authenticator = cognitoAuthManager;
    }

    @Override // com.amazonaws.mobile.client.Callback
    public void onResult(Map<String, String> obj) {
        Map map = (Map) obj;
        // The whole map is logged before the null check, so a null result is logged as "User
        // Attributes null" and then nothing is written.
        Timber.d("User Attributes " + map);
        if (map != null) {
            this.authenticator.preferenceHelper.setLanguage((String) map.get("sub"));
        }
    }

    @Override // com.amazonaws.mobile.client.Callback
    public void onError(Exception e) {
        // Errors are only passed to Timber.e. No preference is changed.
        Timber.e(e);
    }
}
