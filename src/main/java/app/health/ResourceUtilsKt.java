/*
 * Maps a risk level from 1 to 5 to a background drawable and a colour, and rewrites an image URL's
 * file name depending on a requested width. For a null level or one outside 1 to 5, the drawable
 * lookup returns null while the colour lookup falls back to risk_level_default. The URL rewrite
 * takes the last path segment, splits off its extension and replaces that segment's text in the
 * full URL.
 */
package app.health;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import jp.quaneria.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResourceUtilsKt {
    /**
     * Returns null for a null or out-of-range level, so callers must cope with a missing
     * background.
     */
    public static final Drawable getRiskLevelDrawable(Context context, Integer num) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (num != null && num.intValue() == 1) {
            return ContextCompat.getDrawable(context, R.drawable.background_category_item_level_low);
        }
        if (num != null && num.intValue() == 2) {
            return ContextCompat.getDrawable(context, R.drawable.background_category_item_level_slightly_low);
        }
        if (num != null && num.intValue() == 3) {
            return ContextCompat.getDrawable(context, R.drawable.background_category_item_level_normal);
        }
        if (num != null && num.intValue() == 4) {
            return ContextCompat.getDrawable(context, R.drawable.background_category_item_level_slightly_high);
        }
        if (num != null && num.intValue() == 5) {
            return ContextCompat.getDrawable(context, R.drawable.background_category_item_level_high);
        }
        return null;
    }

    /**
     * Unlike getRiskLevelDrawable, this always returns a colour, falling back to
     * risk_level_default for null or unknown levels.
     */
    public static final int getRiskLevelColor(Context context, Integer num) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (num != null && num.intValue() == 1) {
            return ContextCompat.getColor(context, R.color.risk_level_low);
        }
        if (num != null && num.intValue() == 2) {
            return ContextCompat.getColor(context, R.color.risk_level_slightly_low);
        }
        if (num != null && num.intValue() == 3) {
            return ContextCompat.getColor(context, R.color.risk_level_normal);
        }
        if (num != null && num.intValue() == 4) {
            return ContextCompat.getColor(context, R.color.risk_level_slightly_high);
        }
        if (num != null && num.intValue() == 5) {
            return ContextCompat.getColor(context, R.color.risk_level_high);
        }
        return ContextCompat.getColor(context, R.color.risk_level_default);
    }

    // Replaces the last path segment of the URL depending on the requested width.
    public static final String resizeImageUrl(String str, int i) {
        Intrinsics.checkParameterIsNotNull(str, "imageUrl");
        // Uri.parse does not validate its input; a URL with no path segment yields a null last
        // segment and ends in the NullPointerException below.
        Uri parse = Uri.parse(str);
        Intrinsics.checkExpressionValueIsNotNull((Object) parse, "uri");
        String lastPathSegment = parse.getLastPathSegment();
        if (lastPathSegment != null) {
            Intrinsics.checkExpressionValueIsNotNull((Object) lastPathSegment, "uri.lastPathSegment!!");
            // The segment's name and extension, split at the dot.
            String str2 = (String) StringsKt.split(lastPathSegment, new char[]{'.'}, false, 0).get(0);
            // The extension is empty when the segment has no dot; with several dots only the first
            // two pieces are used, so "a.b.png" gives name "a" and extension "b".
            String str3 = lastPathSegment.indexOf('.') < 0 ? "" : (String) StringsKt.split(lastPathSegment, new char[]{'.'}, false, 0).get(1);
            if (i > 450) {
                String uri = parse.toString();
                Intrinsics.checkExpressionValueIsNotNull((Object) uri, "uri.toString()");
                return StringsKt.replace(uri, lastPathSegment, str2 + "" + str3, false);
            }
            if (i > 300) {
                String uri2 = parse.toString();
                Intrinsics.checkExpressionValueIsNotNull((Object) uri2, "uri.toString()");
                return StringsKt.replace(uri2, lastPathSegment, str2 + "" + str3, false);
            }
            return str;
        }
        // Reached only when the URL has no last path segment; throws NullPointerException.
        Intrinsics.throwNpe();
        throw null;
    }
}
