package app.di2;

import android.content.SharedPreferences;

import jp.quaneria.QuaneRiaApp;

public final class SharedPreferencesFactory implements r0.b.b {
  public final t0.a.a<QuaneRiaApp> contextProvider;
  
  public SharedPreferencesFactory(t0.a.a<QuaneRiaApp> contextProvider) {
    this.contextProvider = contextProvider;
  }
  
  /**
   * Every get() reads contextProvider anew and calls AppModule.provideSharedPreferences; nothing
   * is kept here.
   */
  @Override
  public Object get() {
    SharedPreferences sharedPreferences = AppModule.provideSharedPreferences(contextProvider.get());
    q0.g.d.w.h.a(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
    return sharedPreferences;
  }
}
