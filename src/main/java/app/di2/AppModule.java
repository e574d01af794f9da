package app.di2;

import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.quaneria.QuaneRiaApp;
import jp.quaneria.R;
import u0.k.b.Intrinsics;

public abstract class AppModule {
  public static final FirebaseAnalytics provideFirebaseAnalytics(QuaneRiaApp context) {
    Intrinsics.d(context, "context");
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    Intrinsics.a(firebaseAnalytics, "FirebaseAnalytics.getInstance(context)");
    return firebaseAnalytics;
  }
  
  /**
   * Mode 0 is Context.MODE_PRIVATE. The file name comes from R.string.preference_file_key;
   * changing that string switches to another file, and values saved earlier are no longer read.
   */
  public static final SharedPreferences provideSharedPreferences(QuaneRiaApp context) {
    Intrinsics.d(context, "context");
    SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.preference_file_key), 0);
    Intrinsics.a(sharedPreferences, "it.getSharedPreferences(\u2026y), Context.MODE_PRIVATE)");
    Intrinsics.a(sharedPreferences, "context.let {\n          \u2026DE_PRIVATE)\n            }");
    return sharedPreferences;
  }
  
  public static final q0.g.a.d.a.f.a provideSplitInstallManager(QuaneRiaApp context) {
    Intrinsics.d(context, "context");
    q0.g.a.d.a.f.a splitInstallManager = q0.g.a.d.a.f.d0.a(context).j.a();
    Intrinsics.a(splitInstallManager, "SplitInstallManagerFactory.create(context)");
    return splitInstallManager;
  }
}
