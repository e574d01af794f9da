package app.di2;

import jp.quaneria.data.network.dalvilor.SurveyApi;

public final class SurveyApiFactory implements r0.b.b {
  public final t0.a.a<a1.y> retrofitProvider;
  
  public final ApiModule module;
  
  public SurveyApiFactory(ApiModule module, t0.a.a<a1.y> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  @Override
  public Object get() {
    ApiModule apiModule = this.module;
    a1.y retrofit = this.retrofitProvider.get();
    // retrofitProvider.get() has already run when a null module ends this call with a
    // NullPointerException.
    if (apiModule == null) {
      throw null;
    }
    SurveyApi api = (SurveyApi) q0.b.b.a.a.a(retrofit, "retrofit", SurveyApi.class, "retrofit.create(SurveyApi::class.java)");
    q0.g.d.w.h.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
