/*
 * Stand-in for the AWS Mobile SDK's AWSMobileClient (Cognito user pool sign-in; not served here): only the members
 * this app calls. The user pool is the "CognitoUserPool" section of the data file that AWSConfiguration reads
 * (stubs/cognito-users.json unless the system property quaneria.cognito.users names another):
 *   users: [{username, password, attributes{...}, confirmed (default true), passwordResetRequired, newPasswordRequired}]
 *   identityProviders: {providerName: username}, the account a hosted-UI sign-in with that provider returns.
 *   tokenKey: the key the tokens are signed with (the backend replacement's data file holds the same key).
 * A wrong password is refused with NotAuthorizedException, an unknown user with UserNotFoundException. Each token is
 * base64url(payload JSON: sub, token_use id/access/refresh, exp in epoch seconds, jti).base64url(HMAC-SHA256 of the
 * first part with tokenKey), so the servers can verify it. The session (user and tokens) is kept in the app's
 * SharedPreferences as the SDK does, and
 * what the service would remember (a changed password, a pending confirmation code) in another preferences file.
 * The forgot-password code is "delivered" as an info line in the log (tag AWSMobileClient).
 * Results are delivered on the calling thread.
 */
package com.amazonaws.mobile.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.amazonaws.mobile.client.results.ForgotPasswordResult;
import com.amazonaws.mobile.client.results.ForgotPasswordState;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignInState;
import com.amazonaws.mobile.client.results.Tokens;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidPasswordException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.PasswordResetRequiredException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps one process-wide instance; the methods that take a callback run their work through
 * deliver, so the result or exception reaches the callback before the call returns. initialize
 * must come first: until it sets a context, the other callback methods and the blocking
 * getTokens() throw IllegalStateException, and currentUserState answers UNKNOWN.
 */
public final class AWSMobileClient {
    private static final String TAG = "AWSMobileClient";
    private static final String SESSION_PREFS = "CognitoIdentityProviderCache";
    private static final String POOL_PREFS = "CognitoUserPoolStandIn";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_ACCESS_TOKEN = "accessToken";
    private static final String KEY_ID_TOKEN = "idToken";
    private static final String KEY_REFRESH_TOKEN = "refreshToken";
    private static final String KEY_TOKENS_EXPIRE_AT = "tokensExpireAt";
    private static final String KEY_REFRESH_EXPIRES_AT = "refreshTokenExpiresAt";
    private static final String KEY_PENDING_RESET = "pendingResetUser";
    // Cognito's defaults: access and id tokens last an hour, refresh tokens 30 days, a reset code an hour.
    private static final long TOKEN_LIFETIME_MS = 60L * 60L * 1000L;
    private static final long REFRESH_TOKEN_LIFETIME_MS = 30L * 24L * 60L * 60L * 1000L;
    private static final long CODE_LIFETIME_MS = 60L * 60L * 1000L;

    private static AWSMobileClient instance;

    private final SecureRandom random = new SecureRandom();
    private Context context;
    private JSONObject userPool;

    private AWSMobileClient() {
    }

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) {
            instance = new AWSMobileClient();
        }
        return instance;
    }

    public void initialize(Context context, AWSConfiguration awsConfig, Callback<UserStateDetails> callback) {
        deliver(callback, () -> {
            synchronized (this) {
                this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                JSONObject pool = awsConfig.optJsonObject("CognitoUserPool");
                this.userPool = pool != null ? pool : new JSONObject();
            }
            return currentUserState();
        });
    }

    public synchronized UserStateDetails currentUserState() {
        if (context == null) {
            return new UserStateDetails(UserState.UNKNOWN);
        }
        SharedPreferences session = session();
        if (session.getString(KEY_USERNAME, null) == null) {
            return new UserStateDetails(UserState.SIGNED_OUT);
        }
        if (System.currentTimeMillis() >= session.getLong(KEY_REFRESH_EXPIRES_AT, 0L)) {
            return new UserStateDetails(UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID);
        }
        return new UserStateDetails(UserState.SIGNED_IN);
    }

    /**
     * validationData is ignored here, while the SDK passes it to the user pool with the sign-in
     * request as validation data for the pool's triggers.
     */
    public void signIn(String username, String password, Map<String, String> validationData, Callback<SignInResult> callback) {
        deliver(callback, () -> {
            synchronized (this) {
                requireInitialized();
                if (username == null || username.trim().isEmpty()) {
                    throw new InvalidParameterException("Missing required parameter USERNAME");
                }
                JSONObject user = findUser(username);
                String name = user.getString("username");
                if (user.optBoolean("passwordResetRequired", false) && !pool().getBoolean("reset:" + name, false)) {
                    throw new PasswordResetRequiredException("Password reset required for the user");
                }
                if (password == null || !password.equals(passwordOf(user))) {
                    throw new NotAuthorizedException("Incorrect username or password.");
                }
                if (!user.optBoolean("confirmed", true)) {
                    throw new UserNotConfirmedException("User is not confirmed.");
                }
                if (user.optBoolean("newPasswordRequired", false) && !pool().getBoolean("reset:" + name, false)) {
                    return new SignInResult(SignInState.NEW_PASSWORD_REQUIRED);
                }
                startSession(name);
                return new SignInResult(SignInState.DONE);
            }
        });
    }

    /** The hosted UI signs in the account the data file names for the identity provider; no browser is opened. */
    public void showSignIn(Activity callingActivity, SignInUIOptions signInUIOptions, Callback<UserStateDetails> callback) {
        deliver(callback, () -> {
            synchronized (this) {
                requireInitialized();
                HostedUIOptions hostedUI = signInUIOptions == null ? null : signInUIOptions.getHostedUIOptions();
                String provider = hostedUI == null ? null : hostedUI.getIdentityProvider();
                JSONObject providers = userPool.optJSONObject("identityProviders");
                String username = provider == null || providers == null ? null : providers.optString(provider, null);
                if (username == null) {
                    throw new Exception("No account signs in with identity provider " + provider);
                }
                startSession(findUser(username).getString("username"));
                return new UserStateDetails(UserState.SIGNED_IN);
            }
        });
    }

    /** No hosted-UI redirect is ever pending (showSignIn opens no browser), so there is nothing to handle. */
    public boolean handleAuthResponse(Intent intent) {
        return false;
    }

    public synchronized Tokens getTokens() throws Exception {
        requireInitialized();
        SharedPreferences session = session();
        if (session.getString(KEY_USERNAME, null) == null) {
            throw new Exception("getTokens does not support retrieving tokens while signed-out");
        }
        long now = System.currentTimeMillis();
        if (now >= session.getLong(KEY_REFRESH_EXPIRES_AT, 0L)) {
            throw new NotAuthorizedException("Refresh Token has expired");
        }
        if (now >= session.getLong(KEY_TOKENS_EXPIRE_AT, 0L)) {
            // The refresh token buys a new access and id token, as the SDK does on expiry.
            String username = session.getString(KEY_USERNAME, null);
            session.edit()
                    .putString(KEY_ACCESS_TOKEN, newToken(username, "access", now + TOKEN_LIFETIME_MS))
                    .putString(KEY_ID_TOKEN, newToken(username, "id", now + TOKEN_LIFETIME_MS))
                    .putLong(KEY_TOKENS_EXPIRE_AT, now + TOKEN_LIFETIME_MS)
                    .commit();
        }
        return new Tokens(session.getString(KEY_ACCESS_TOKEN, null), session.getString(KEY_ID_TOKEN, null),
                session.getString(KEY_REFRESH_TOKEN, null));
    }

    public void getTokens(Callback<Tokens> callback) {
        deliver(callback, this::getTokens);
    }

    public void getUserAttributes(Callback<Map<String, String>> callback) {
        deliver(callback, () -> {
            synchronized (this) {
                getTokens();
                String username = session().getString(KEY_USERNAME, null);
                JSONObject attributes = findUser(username).optJSONObject("attributes");
                Map<String, String> result = new HashMap<>();
                if (attributes != null) {
                    for (Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        result.put(key, attributes.getString(key));
                    }
                }
                // A user with no sub attribute gets a UUID built from the username, so the same
                // account always gets the same sub, and it matches the sub that newToken puts in
                // tokens; the service assigns every user its own sub.
                if (!result.containsKey("sub")) {
                    result.put("sub", UUID.nameUUIDFromBytes(username.getBytes(StandardCharsets.UTF_8)).toString());
                }
                return result;
            }
        });
    }

    /**
     * clientMetadata is ignored here, while the SDK sends it to the user pool with the
     * forgot-password request.
     */
    public void forgotPassword(String username, Map<String, String> clientMetadata, Callback<ForgotPasswordResult> callback) {
        deliver(callback, () -> {
            synchronized (this) {
                requireInitialized();
                JSONObject user = findUser(username);
                String name = user.getString("username");
                if (!user.optBoolean("confirmed", true)) {
                    throw new InvalidParameterException(
                            "Cannot reset password for the user as there is no registered/verified email or phone_number");
                }
                String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                pool().edit()
                        .putString("code:" + name, code)
                        .putLong("codeExpiresAt:" + name, System.currentTimeMillis() + CODE_LIFETIME_MS)
                        .putString(KEY_PENDING_RESET, name)
                        .commit();
                Log.i(TAG, "Confirmation code for " + name + ": " + code);
                return new ForgotPasswordResult(ForgotPasswordState.CONFIRMATION_CODE);
            }
        });
    }

    /** Completes the reset started by the last forgotPassword call, as the SDK does. */
    public void confirmForgotPassword(String password, String forgotPasswordCode, Callback<ForgotPasswordResult> callback) {
        deliver(callback, () -> {
            synchronized (this) {
                requireInitialized();
                SharedPreferences pool = pool();
                String name = pool.getString(KEY_PENDING_RESET, null);
                if (name == null) {
                    throw new IllegalStateException("confirmForgotPassword called before initiating forgotPassword");
                }
                if (forgotPasswordCode == null || forgotPasswordCode.trim().isEmpty()) {
                    throw new InvalidParameterException("Missing required parameter ConfirmationCode");
                }
                if (System.currentTimeMillis() >= pool.getLong("codeExpiresAt:" + name, 0L)) {
                    throw new ExpiredCodeException("Invalid code provided, please request a code again.");
                }
                if (!forgotPasswordCode.trim().equals(pool.getString("code:" + name, null))) {
                    throw new CodeMismatchException("Invalid verification code provided, please try again.");
                }
                checkPasswordPolicy(password);
                pool.edit()
                        .putString("password:" + name, password)
                        .putBoolean("reset:" + name, true)
                        .remove("code:" + name)
                        .remove("codeExpiresAt:" + name)
                        .remove(KEY_PENDING_RESET)
                        .commit();
                return new ForgotPasswordResult(ForgotPasswordState.DONE);
            }
        });
    }

    /** Tokens live only in this client's store, so a global sign-out and token revocation both end with clearing it. */
    public void signOut(SignOutOptions signOutOptions, Callback<Void> callback) {
        deliver(callback, () -> {
            synchronized (this) {
                requireInitialized();
                String username = session().getString(KEY_USERNAME, null);
                session().edit().clear().commit();
                Log.i(TAG, "Signed out " + username + (signOutOptions != null && signOutOptions.isSignOutGlobally()
                        ? " globally" : "") + (signOutOptions != null && signOutOptions.isInvalidateTokens()
                        ? ", tokens revoked" : ""));
                return null;
            }
        });
    }

    private interface Work<R> {
        R run() throws Exception;
    }

    private static <R> void deliver(Callback<R> callback, Work<R> work) {
        R result;
        try {
            result = work.run();
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        callback.onResult(result);
    }

    private void requireInitialized() {
        if (context == null) {
            throw new IllegalStateException("AWSMobileClient is not initialized");
        }
    }

    private SharedPreferences session() {
        return context.getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE);
    }

    private SharedPreferences pool() {
        return context.getSharedPreferences(POOL_PREFS, Context.MODE_PRIVATE);
    }

    private JSONObject findUser(String username) {
        JSONArray users = userPool.optJSONArray("users");
        String wanted = username == null ? "" : username.trim();
        for (int i = 0; users != null && i < users.length(); i++) {
            JSONObject user = users.optJSONObject(i);
            if (user == null) {
                continue;
            }
            JSONObject attributes = user.optJSONObject("attributes");
            if (wanted.equalsIgnoreCase(user.optString("username"))
                    || (attributes != null && wanted.equalsIgnoreCase(attributes.optString("email", null)))) {
                return user;
            }
        }
        throw new UserNotFoundException("User does not exist.");
    }

    private String passwordOf(JSONObject user) {
        String changed = pool().getString("password:" + user.optString("username"), null);
        return changed != null ? changed : user.optString("password", null);
    }

    private void startSession(String username) throws Exception {
        long now = System.currentTimeMillis();
        session().edit()
                .putString(KEY_USERNAME, username)
                .putString(KEY_ACCESS_TOKEN, newToken(username, "access", now + TOKEN_LIFETIME_MS))
                .putString(KEY_ID_TOKEN, newToken(username, "id", now + TOKEN_LIFETIME_MS))
                .putString(KEY_REFRESH_TOKEN, newToken(username, "refresh", now + REFRESH_TOKEN_LIFETIME_MS))
                .putLong(KEY_TOKENS_EXPIRE_AT, now + TOKEN_LIFETIME_MS)
                .putLong(KEY_REFRESH_EXPIRES_AT, now + REFRESH_TOKEN_LIFETIME_MS)
                .commit();
    }

    /** A token of the user's sub, signed with the pool's tokenKey (see the top of this file). */
    private String newToken(String username, String use, long expiresAtMillis) throws Exception {
        JSONObject user = findUser(username);
        JSONObject attributes = user.optJSONObject("attributes");
        String sub = attributes != null && attributes.has("sub") ? attributes.getString("sub")
                : UUID.nameUUIDFromBytes(user.getString("username").getBytes(StandardCharsets.UTF_8)).toString();
        JSONObject payload = new JSONObject().put("sub", sub).put("token_use", use)
                .put("exp", expiresAtMillis / 1000L).put("jti", UUID.randomUUID().toString());
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String body = base64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        String key = userPool.optString("tokenKey", "");
        if (key.isEmpty()) {
            throw new IllegalStateException("The user pool file names no tokenKey");
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return body + "." + base64.encodeToString(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)));
    }

    /** Cognito's default password policy. */
    private static void checkPasswordPolicy(String password) {
        String p = password == null ? "" : password;
        String problem = null;
        if (p.length() < 8) {
            problem = "Password not long enough";
        } else if (!p.matches(".*[a-z].*")) {
            problem = "Password must have lowercase characters";
        } else if (!p.matches(".*[A-Z].*")) {
            problem = "Password must have uppercase characters";
        } else if (!p.matches(".*[0-9].*")) {
            problem = "Password must have numeric characters";
        } else if (!p.matches(".*[^A-Za-z0-9].*")) {
            problem = "Password must have symbol characters";
        }
        if (problem != null) {
            throw new InvalidPasswordException("Password does not conform to policy: " + problem);
        }
    }
}
