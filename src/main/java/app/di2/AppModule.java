/*
 * Static providers for three app-wide Android and Google services, each built from the application
 * object that the factories in this package pass in.
 */
package app.di2;

import android.content.SharedPreferences;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppModule {
  /**
   * FirebaseAnalytics.getInstance hands back one shared analytics instance for the application, so
   * repeated calls get the same object.
   */
  public static final FirebaseAnalytics provideFirebaseAnalytics(QuaneRiaApp context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    Intrinsics.checkExpressionValueIsNotNull(firebaseAnalytics, "FirebaseAnalytics.getInstance(context)");
    return firebaseAnalytics;
  }
  
  /**
   * Opens the preferences file named by the preference_file_key string resource; mode 0 is
   * Context.MODE_PRIVATE, so only this app can read it.
   */
  public static final SharedPreferences provideSharedPreferences(QuaneRiaApp context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.preference_file_key), 0);
    Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "it.getSharedPreferences(\u2026y), Context.MODE_PRIVATE)");
    Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.let {\n          \u2026DE_PRIVATE)\n            }");
    return sharedPreferences;
  }
  
  /**
   * Creates a Play Core split-install manager used to request on-demand feature modules.
   */
  public static final SplitInstallManager provideSplitInstallManager(QuaneRiaApp context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    SplitInstallManager splitInstallManager = com.google.android.play.core.splitinstall.SplitInstallManagerFactory.create(context);
    Intrinsics.checkExpressionValueIsNotNull(splitInstallManager, "SplitInstallManagerFactory.create(context)");
    return splitInstallManager;
  }
}
