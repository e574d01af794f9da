/*
 * Opens the app's screens and outside views with intents, and turns incoming deep links into VIEW
 * intents. The screen methods build an explicit Intent for an activity class, add any extras, and
 * start it. openMain$default and openLoginStart first call finishAffinity, so the new screen is
 * not stacked on the screens being closed. Many of the later one-line methods only forward to
 * openMain$default, openLoginStart, openLogin, openResetPassword, openUrl or openWebView.
 * Navigator has no fields. openDeepLink wraps the static parseDeepLink so that a rejected link or
 * a missing handler is logged rather than thrown.
 */
package app.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;

import app.health.QuaneRiaUri;

import java.util.Map;

import jp.quaneria.common.webview.WebViewActivity;
import jp.quaneria.ui.login.LoginActivity;
import jp.quaneria.ui.login.resetpassword.ResetPasswordActivity;
import jp.quaneria.ui.login.start.LoginStartActivity;
import jp.quaneria.ui.main.MainActivity;
import jp.quaneria.ui.pdfviewer.PDFViewerActivity;

import androidx.core.os.BundleKt;

import com.android.tools.r8.GeneratedOutlineSupport;

import jp.quaneria.ui.login.start.rakuten.SigninRakutenErrorActivity;
import jp.quaneria.ui.welcome.onboard.OnBoardActivity;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class Navigator {
    public final void openPdfViewer(Context context, String str, String str2, String str3) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(str, "url");
        Intrinsics.checkParameterIsNotNull(str2, "pdfTitle");
        Intrinsics.checkParameterIsNotNull(str3, "kitName");
        // The three values go in as extras under the keys url, pdfTitle and kitName.
        Bundle bundle = BundleKt.bundleOf(new Pair("url", str), new Pair("pdfTitle", str2), new Pair("kitName", str3));
        Intent intent = new Intent(context, PDFViewerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public final void openResetPassword(Activity activity, String str) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(str, "email");
        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        intent.putExtra("email", str);
        // The Intent copy constructor passes on the same component and the email extra.
        activity.startActivity(new Intent(intent));
    }

    // Maps an incoming deep link to a VIEW intent on the app's own scheme.
    public static final Intent parseDeepLink(String str) {
        // Throws IllegalArgumentException for a "dna" link without product_code. openDeepLink logs
        // and ignores this.
        Intrinsics.checkParameterIsNotNull(str, "deepLink");
        Timber.d("Deep Link: " + str);
        // Each branch below sets the data of this one VIEW intent. The intent names no component,
        // so the system resolves it from that data.
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri parse = Uri.parse(str);
        Intrinsics.checkExpressionValueIsNotNull(parse, "uri");
        String host = parse.getHost();
        // areEqual accepts a null host, so a link without a host fails every host test and reaches
        // the http check at the end.
        if (Intrinsics.areEqual((Object) host, (Object) "dna")) {
            String productCode = parse.getQueryParameter("product_code");
            if (productCode == null) {
                throw new IllegalArgumentException("Product code not found.");
            }
            Intrinsics.checkExpressionValueIsNotNull(productCode, "uri.getQueryParameter(\"p\u2026Product code not found.\")");
            String unitId = parse.getQueryParameter("unit_id");
            String categoryName = parse.getQueryParameter("category_name");
            // The product code is lower-cased with the default locale; for example, ABC12 becomes
            // abc12. unit_id and category_name may be null and are passed on as they are.
            String lowerCaseCode = productCode.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCaseCode, "(this as java.lang.String).toLowerCase()");
            intent.setData(new QuaneRiaUri.ProductLink(lowerCaseCode, unitId, categoryName).toUri());
        } else {
            // The reward, advice, purchase and timeline branches follow one pattern: keep the host
            // and path, switch to the app scheme, and carry over only one named query parameter.
            // For example, a link of any scheme with host reward, path /list and query
            // survey_name=s1&ref=a becomes an app-scheme link with host reward, path /list and
            // only survey_name=s1.
            boolean isReward = Intrinsics.areEqual((Object) host, (Object) "reward");
            // Stays null unless the branch's one parameter is present; when it stays null, no
            // query string is added at all.
            Map map = null;
            if (isReward) {
                String queryParameter = parse.getQueryParameter("survey_name");
                if (queryParameter != null) {
                    map = MapsKt.mapOf(new Pair("survey_name", queryParameter));
                }
                // getPath returns the decoded path; Uri.Builder.path takes a decoded path and
                // encodes it again on build.
                String path = parse.getPath();
                Intrinsics.checkParameterIsNotNull(host, "authority");
                Uri.Builder builder = new Uri.Builder().scheme("quaneria").authority(host).path(path);
                if (map != null) {
                    Iterable entrySet = map.entrySet();
                    if (entrySet != null) {
                        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                }
                Uri built = builder.build();
                Intrinsics.checkExpressionValueIsNotNull(built, "uri.build()");
                intent.setData(built);
            } else if (Intrinsics.areEqual((Object) host, (Object) "advice")) {
                String queryParameter = parse.getQueryParameter("advice_code");
                if (queryParameter != null) {
                    map = MapsKt.mapOf(new Pair("advice_code", queryParameter));
                }
                String path = parse.getPath();
                Intrinsics.checkParameterIsNotNull(host, "authority");
                Uri.Builder builder = new Uri.Builder().scheme("quaneria").authority(host).path(path);
                if (map != null) {
                    Iterable entrySet = map.entrySet();
                    if (entrySet != null) {
                        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                }
                Uri built = builder.build();
                Intrinsics.checkExpressionValueIsNotNull(built, "uri.build()");
                intent.setData(built);
            } else if (Intrinsics.areEqual((Object) host, (Object) "purchase")) {
                String queryParameter = parse.getQueryParameter("product_code");
                if (queryParameter != null) {
                    map = MapsKt.mapOf(new Pair("product_code", queryParameter));
                }
                String path = parse.getPath();
                Intrinsics.checkParameterIsNotNull(host, "authority");
                Uri.Builder builder = new Uri.Builder().scheme("quaneria").authority(host).path(path);
                if (map != null) {
                    Iterable entrySet = map.entrySet();
                    if (entrySet != null) {
                        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                }
                Uri built = builder.build();
                Intrinsics.checkExpressionValueIsNotNull(built, "uri.build()");
                intent.setData(built);
            } else if (Intrinsics.areEqual((Object) host, (Object) "timeline")) {
                // Same pattern, keeping only url; appendQueryParameter encodes the value, so a
                // nested URL survives as a single parameter.
                String queryParameter = parse.getQueryParameter("url");
                if (queryParameter != null) {
                    map = MapsKt.mapOf(new Pair("url", queryParameter));
                }
                String path = parse.getPath();
                Intrinsics.checkParameterIsNotNull(host, "authority");
                Uri.Builder builder = new Uri.Builder().scheme("quaneria").authority(host).path(path);
                if (map != null) {
                    Iterable entrySet = map.entrySet();
                    if (entrySet != null) {
                        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                }
                Uri built = builder.build();
                Intrinsics.checkExpressionValueIsNotNull(built, "uri.build()");
                intent.setData(built);
            } else if (Intrinsics.areEqual((Object) host, (Object) "chatbot")) {
                // chatbot links are passed through unchanged, with their scheme, path and query.
                intent.setData(parse);
            } else if (!URLUtil.isHttpsUrl(str) && !URLUtil.isHttpUrl(str)) {
                QuaneRiaUri.Companion companion = QuaneRiaUri.Companion;
                Intrinsics.checkParameterIsNotNull("", "authority");
                Uri built = new Uri.Builder().scheme("quaneria").authority("").build();
                Intrinsics.checkExpressionValueIsNotNull(built, "Uri.Builder().scheme(SCH\u2026hority(authority).build()");
                intent.setData(built);
            } else {
                // Web links with an unrecognised host are passed through unchanged.
                intent.setData(parse);
            }
        }
        Timber.d(GeneratedOutlineSupport.a("After Deeplink: ").append(intent.getData()).toString());
        return intent;
    }

    /**
     * Every caller here passes mask 2, which replaces the bundle argument with null. With a mask
     * that lacks bit 2, the given bundle's extras are copied into the intent.
     */
    public static void openMain$default(Navigator navigator, Activity activity, Bundle bundle, int mask) {
        if ((mask & 2) != 0) {
            bundle = null;
        }
        if (navigator == null) {
            throw null;
        }
        Intent intent = new Intent(activity, MainActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (activity != null) {
            // The current activity and those below it with the same affinity are finished before
            // the main screen starts, so back does not return to them.
            activity.finishAffinity();
        }
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public final void openDeepLink(Activity activity, String str) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // A null link is ignored. Only ActivityNotFoundException and IllegalArgumentException are
        // caught, so any other exception from parsing or starting still propagates.
        if (str != null) {
            try {
                Intent intent = parseDeepLink(str);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Timber.e(e);
            } catch (IllegalArgumentException e) {
                Timber.e(e);
            }
        }
    }

    public final void openLogin(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public final void openLoginStart(Activity activity) {
        // Unlike openLogin, this finishes the affine activities first, so back cannot return to
        // the screens it closed.
        Intent intent = new Intent(activity, LoginStartActivity.class);
        if (activity != null) {
            activity.finishAffinity();
        }
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public final void openWebView(Context context, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // A null bundle is rejected first; only after that check does a null context make the call
        // do nothing.
        if (context != null) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    public final void openUrl(Context context, String str) {
        if (context != null) {
            // Starts an implicit VIEW intent. If no app handles the URI, startActivity throws
            // ActivityNotFoundException, which this method does not catch.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        }
    }

    /** After the splash, a signed-out user starts at the sign-in choice. */
    public final void startNextScreen(Activity activity) {
        openLoginStart(activity);
    }

    /** A signed-in launch with nothing to open goes to the main screen. */
    public final void openUrl(Context context) {
        // The context is cast to Activity, so a non-Activity context fails with
        // ClassCastException.
        openMain$default(this, (Activity) context, null, 2);
    }

    /** After an e-mail sign-in. */
    public final void openWebView(Context context) {
        // Same target and same cast as openUrl(Context).
        openMain$default(this, (Activity) context, null, 2);
    }

    public final void navigateAfterSignin(Activity activity) {
        openMain$default(this, activity, null, 2);
    }

    public final void navigateToSigninRakutenError(Activity activity) {
        // Starts the error screen on top of the current activity without finishing anything.
        activity.startActivity(new Intent(activity, SigninRakutenErrorActivity.class));
    }

    /** After signing out. */
    public final void navigateToLogin(Activity activity) {
        openLoginStart(activity);
    }

    /** After a new password is set. */
    public final void startLogin(Activity activity) {
        openLogin(activity);
    }

    public final void openOnBoard(Activity activity) {
        // Like the sign-in error screen, this leaves the current activity in place.
        activity.startActivity(new Intent(activity, OnBoardActivity.class));
    }

    /** The reset code was sent to this e-mail address: enter it with a new password. */
    public final void showResult(Activity activity, String email) {
        openResetPassword(activity, email);
    }

    public final void openBrowser(Context context, Bundle bundle) {
        // The URL comes from the BUNDLE_URL entry; a missing entry gives null, which is what
        // openUrl then receives.
        openUrl(context, bundle.getString("BUNDLE_URL"));
    }

    public final void open(Context context, Bundle bundle) {
        // open, start, launchWebActivity and openWebPage all pass the whole bundle to
        // WebViewActivity unchanged.
        openWebView(context, bundle);
    }

    public final void start(Context context, Bundle bundle) {
        openWebView(context, bundle);
    }

    public final void launchWebActivity(Context context, Bundle bundle) {
        openWebView(context, bundle);
    }

    public final void openWebPage(Context context, Bundle bundle) {
        openWebView(context, bundle);
    }
}
