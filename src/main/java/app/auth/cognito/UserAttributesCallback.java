package app.auth.cognito;

import com.amazonaws.mobile.client.Callback;

import java.util.Map;

/**
 * Reads user attributes and passes one of them to the preference helper.
 */
public final class UserAttributesCallback implements Callback {
    public final CognitoAuthManager authenticator;

    public UserAttributesCallback(CognitoAuthManager cognitoAuthManager) {
        this.authenticator = cognitoAuthManager;
    }

    @Override // com.amazonaws.mobile.client.Callback
    public void onResult(Object obj) {
        Map map = (Map) obj;
        b1.a.a.a("User Attributes " + map);
        if (map != null) {
            // The value under "sub" is cast to String and passed on. A missing key passes null.
            this.authenticator.preferenceHelper.setLanguage((String) map.get("sub"));
        }
    }

    @Override // com.amazonaws.mobile.client.Callback
    public void onError(Exception e) {
        // Errors are only passed to b1.a.a.b. No preference is changed.
        b1.a.a.b(e);
    }
}
