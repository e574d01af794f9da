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

import kotlin.Pair;

/**
 * Starts app screens. Methods that take a nullable context or activity do nothing when it is null.
 */
public final class Navigator {
    public final void openPdfViewer(Context context, String str, String str2, String str3) {
        u0.k.b.g.d(context, "context");
        u0.k.b.g.d(str, "url");
        u0.k.b.g.d(str2, "pdfTitle");
        u0.k.b.g.d(str3, "kitName");
        // All three values are required non-null and travel as extras under these exact keys.
        Bundle bundle = n0.a.b.a.a.b(new Pair("url", str), new Pair("pdfTitle", str2), new Pair("kitName", str3));
        Intent intent = new Intent(context, PDFViewerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public final void openResetPassword(Activity activity, String str) {
        u0.k.b.g.d(activity, "activity");
        u0.k.b.g.d(str, "email");
        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        intent.putExtra("email", str);
        activity.startActivity(new Intent(intent));
    }

    // Maps an incoming deep link to a VIEW intent on the app's own scheme.
    public static final Intent parseDeepLink(String str) {
        // Throws IllegalArgumentException for a "dna" link without product_code. openDeepLink does
        // not catch this.
        u0.k.b.g.d(str, "deepLink");
        b1.a.a.a("Deep Link: " + str);
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri parse = Uri.parse(str);
        u0.k.b.g.a(parse, "uri");
        String host = parse.getHost();
        // For "dna", unit_id and category_name are optional, and product_code is lowercased with
        // the default locale. For example, product_code=AB12 becomes ab12.
        if (u0.k.b.g.a((Object) host, (Object) "dna")) {
            String productCode = parse.getQueryParameter("product_code");
            if (productCode == null) {
                throw new IllegalArgumentException("Product code not found.");
            }
            u0.k.b.g.a(productCode, "uri.getQueryParameter(\"p\u2026Product code not found.\")");
            String unitId = parse.getQueryParameter("unit_id");
            String categoryName = parse.getQueryParameter("category_name");
            String lowerCaseCode = productCode.toLowerCase();
            u0.k.b.g.b(lowerCaseCode, "(this as java.lang.String).toLowerCase()");
            intent.setData(new QuaneRiaUri.ProductLink(lowerCaseCode, unitId, categoryName).toUri());
        } else {
            boolean isReward = u0.k.b.g.a((Object) host, (Object) "reward");
            Map map = null;
            if (isReward) {
                String queryParameter = parse.getQueryParameter("survey_name");
                // A missing parameter leaves map null, so the rebuilt URI carries no query.
                if (queryParameter != null) {
                    map = q0.g.d.w.h.a(new Pair("survey_name", queryParameter));
                }
                String path = parse.getPath();
                u0.k.b.g.d(host, "authority");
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
                u0.k.b.g.a(built, "uri.build()");
                intent.setData(built);
            } else if (u0.k.b.g.a((Object) host, (Object) "advice")) {
                String queryParameter = parse.getQueryParameter("advice_code");
                if (queryParameter != null) {
                    map = q0.g.d.w.h.a(new Pair("advice_code", queryParameter));
                }
                String path = parse.getPath();
                u0.k.b.g.d(host, "authority");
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
                u0.k.b.g.a(built, "uri.build()");
                intent.setData(built);
            } else if (u0.k.b.g.a((Object) host, (Object) "purchase")) {
                String queryParameter = parse.getQueryParameter("product_code");
                if (queryParameter != null) {
                    map = q0.g.d.w.h.a(new Pair("product_code", queryParameter));
                }
                String path = parse.getPath();
                u0.k.b.g.d(host, "authority");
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
                u0.k.b.g.a(built, "uri.build()");
                intent.setData(built);
            } else if (u0.k.b.g.a((Object) host, (Object) "timeline")) {
                String queryParameter = parse.getQueryParameter("url");
                if (queryParameter != null) {
                    map = q0.g.d.w.h.a(new Pair("url", queryParameter));
                }
                String path = parse.getPath();
                u0.k.b.g.d(host, "authority");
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
                u0.k.b.g.a(built, "uri.build()");
                intent.setData(built);
            } else if (u0.k.b.g.a((Object) host, (Object) "chatbot")) {
                // chatbot links are passed through unchanged, including every query parameter.
                intent.setData(parse);
            } else if (!URLUtil.isHttpsUrl(str) && !URLUtil.isHttpUrl(str)) {
                QuaneRiaUri.Companion companion = QuaneRiaUri.Companion;
                u0.k.b.g.d("", "authority");
                Uri built = new Uri.Builder().scheme("quaneria").authority("").build();
                u0.k.b.g.a(built, "Uri.Builder().scheme(SCH\u2026hority(authority).build()");
                intent.setData(built);
            } else {
                // http and https links with other hosts are passed through unchanged for whichever
                // app handles them.
                intent.setData(parse);
            }
        }
        b1.a.a.a(q0.b.b.a.a.a("After Deeplink: ").append(intent.getData()).toString());
        return intent;
    }

    /**
     * Default-argument bridge: bit 1 of mask means bundle was omitted, so no extras are added.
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
        // The affinity is finished first, then main is started from the same activity, so main is
        // left as the remaining screen.
        if (activity != null) {
            activity.finishAffinity();
        }
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public final void openDeepLink(Activity activity, String str) {
        u0.k.b.g.d(activity, "activity");
        // A null link is ignored, and a link no app can handle is logged instead of thrown.
        if (str != null) {
            Intent intent = parseDeepLink(str);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                b1.a.a.b(e);
            }
        }
    }

    public final void openLogin(Context context) {
        u0.k.b.g.d(context, "context");
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public final void openLoginStart(Activity activity) {
        Intent intent = new Intent(activity, LoginStartActivity.class);
        if (activity != null) {
            // Same order as openMain$default: finish the affinity, then start login start from
            // that activity.
            activity.finishAffinity();
        }
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public final void openWebView(Context context, Bundle bundle) {
        // bundle must be non-null even when context is null and nothing is started.
        u0.k.b.g.d(bundle, "bundle");
        if (context != null) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    public final void openUrl(Context context, String str) {
        if (context != null) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        }
    }
}
