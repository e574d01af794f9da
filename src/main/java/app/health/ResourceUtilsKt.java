package app.health;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import jp.quaneria.R;

import u0.k.b.g;

public final class ResourceUtilsKt {
    public static final Drawable getRiskLevelDrawable(Context context, Integer num) {
        g.d(context, "context");
        if (num != null && num.intValue() == 1) {
            return o0.i.e.a.b(context, R.drawable.background_category_item_level_low);
        }
        if (num != null && num.intValue() == 2) {
            return o0.i.e.a.b(context, R.drawable.background_category_item_level_slightly_low);
        }
        if (num != null && num.intValue() == 3) {
            return o0.i.e.a.b(context, R.drawable.background_category_item_level_normal);
        }
        if (num != null && num.intValue() == 4) {
            return o0.i.e.a.b(context, R.drawable.background_category_item_level_slightly_high);
        }
        if (num != null && num.intValue() == 5) {
            return o0.i.e.a.b(context, R.drawable.background_category_item_level_high);
        }
        return null;
    }

    public static final int getRiskLevelColor(Context context, Integer num) {
        g.d(context, "context");
        if (num != null && num.intValue() == 1) {
            return o0.i.e.a.a(context, R.color.risk_level_low);
        }
        if (num != null && num.intValue() == 2) {
            return o0.i.e.a.a(context, R.color.risk_level_slightly_low);
        }
        if (num != null && num.intValue() == 3) {
            return o0.i.e.a.a(context, R.color.risk_level_normal);
        }
        if (num != null && num.intValue() == 4) {
            return o0.i.e.a.a(context, R.color.risk_level_slightly_high);
        }
        if (num != null && num.intValue() == 5) {
            return o0.i.e.a.a(context, R.color.risk_level_high);
        }
        return o0.i.e.a.a(context, R.color.risk_level_default);
    }

    // Replaces the last path segment of the URL depending on the requested width.
    public static final String resizeImageUrl(String str, int i) {
        g.d(str, "imageUrl");
        Uri parse = Uri.parse(str);
        g.a((Object) parse, "uri");
        String lastPathSegment = parse.getLastPathSegment();
        if (lastPathSegment != null) {
            g.a((Object) lastPathSegment, "uri.lastPathSegment!!");
            String str2 = (String) u0.q.h.a(lastPathSegment, new char[0], false, 0, 6).get(0);
            String str3 = (String) u0.q.h.a(lastPathSegment, new char[0], false, 0, 6).get(1);
            if (i > 450) {
                String uri = parse.toString();
                g.a((Object) uri, "uri.toString()");
                return u0.q.h.a(uri, lastPathSegment, str2 + "" + str3, false, 4);
            }
            if (i > 300) {
                String uri2 = parse.toString();
                g.a((Object) uri2, "uri.toString()");
                return u0.q.h.a(uri2, lastPathSegment, str2 + "" + str3, false, 4);
            }
            return str;
        }
        g.b();
        throw null;
    }
}
