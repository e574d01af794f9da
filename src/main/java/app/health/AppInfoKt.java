/*
 * Reads the app's own version name, compares a mandatory dotted version string with the built-in
 * version "1.9.8", and builds a User-Agent style string. getUserAgent calls getVersionName, so any
 * failure in the package lookup also surfaces from getUserAgent. The version check turns both
 * strings into integer lists and pads the shorter one before comparing them part by part.
 */
package app.health;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jp.quaneria.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppInfoKt {
    /**
     * Looks up this package's own PackageInfo with flags 0 and returns its versionName, or null
     * when there is no PackageManager or no info; any exception, including the checked
     * NameNotFoundException, is rethrown unchanged through sneakyThrow.
     */
    public static final String getVersionName(Context context) {
        try {
            PackageInfo packageInfo;
            Intrinsics.checkParameterIsNotNull(context, "context");
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            } else {
                packageInfo = null;
            }
            if (packageInfo != null) {
                return packageInfo.versionName;
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this outer throw is never reached and only
            // satisfies the compiler that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Pads the shorter version with zeros, then compares the parts in order.
    public static final boolean isUpdateRequired(String mandatoryVersion) {
        Intrinsics.checkParameterIsNotNull(mandatoryVersion, "mandatoryVersion");
        String flavor = "";
        if (Intrinsics.areEqual((Object) flavor, (Object) "") || Intrinsics.areEqual((Object) flavor, (Object) "dev")) {
            return false;
        }
        // A blank mandatory version means no update is required.
        if (StringsKt.isBlank(mandatoryVersion)) {
            return false;
        }
        List<String> mandatoryParts = StringsKt.split(mandatoryVersion, new String[]{"."}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(mandatoryParts, 10));
        for (String part : mandatoryParts) {
            // Integer.parseInt throws NumberFormatException for non-numeric parts, such as "1.2a",
            // or for empty parts, such as those from "1..2".
            arrayList.add(Integer.valueOf(Integer.parseInt(part)));
        }
        List<Integer> mandatoryNumbers = CollectionsKt.toMutableList((Collection) arrayList);
        List<String> currentParts = StringsKt.split("1.9.8", new String[]{"."}, false, 0);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentParts, 10));
        for (String part : currentParts) {
            arrayList2.add(Integer.valueOf(Integer.parseInt(part)));
        }
        List<Integer> currentNumbers = CollectionsKt.toMutableList((Collection) arrayList2);
        Integer zero = 0;
        // Example: mandatory "2.0" against current "1.9.8" gives 2 and 3 parts, so difference is 1
        // and the mandatory list is padded to [2, 0, 0].
        int difference = Math.abs(mandatoryNumbers.size() - currentNumbers.size());
        if (mandatoryNumbers.size() > currentNumbers.size()) {
            if (1 <= difference) {
                int i = 1;
                while (true) {
                    currentNumbers.add(zero);
                    if (i == difference) {
                        break;
                    }
                    i++;
                }
            }
        } else if (1 <= difference) {
            int i2 = 1;
            while (true) {
                mandatoryNumbers.add(zero);
                if (i2 == difference) {
                    break;
                }
                i2++;
            }
        }
        // Lists that are equal after padding mean the versions match, so no update is needed.
        if (!Intrinsics.areEqual((Object) currentNumbers, (Object) mandatoryNumbers)) {
            int size = currentNumbers.size() - 1;
            if (size >= 0) {
                int i3 = 0;
                // Walks the parts left to right while the current part is not larger than the
                // mandatory one. A strictly smaller part returns true, and a larger part leaves
                // the loop and returns false. Example: [1,9,8] against [2,0,0] returns true at the
                // first part, while against [1,9,5] it returns false at the third.
                while (currentNumbers.get(i3).intValue() <= mandatoryNumbers.get(i3).intValue()) {
                    if (currentNumbers.get(i3).intValue() < mandatoryNumbers.get(i3).intValue()) {
                        return true;
                    }
                    if (i3 == size) {
                        return true;
                    }
                    i3++;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Produces text like "AppName/1.9.8 Android/13 (device; brand)"; if getVersionName returns
     * null, StringBuilder appends the text "null" in its place.
     */
    public static final String getUserAgent(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        StringBuilder sb = new StringBuilder();
        String string = context.getString(R.string.app_name);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "context.getString(R.string.app_name)");
        sb.append(string);
        sb.append('/');
        sb.append(getVersionName(context));
        sb.append(" Android/");
        sb.append(Build.VERSION.RELEASE);
        sb.append(" (");
        sb.append(Build.DEVICE);
        sb.append("; ");
        sb.append(Build.BRAND);
        sb.append(')');
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is, with no
        // wrapping.
        throw (T) thrown;
    }
}
