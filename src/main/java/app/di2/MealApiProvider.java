package app.di2;

import jp.quaneria.data.network.meal.MealApi;

public final class MealApiProvider implements r0.b.b {
  public final ApiModule module;

  public final t0.a.a<a1.y> retrofitProvider;

  public MealApiProvider(ApiModule module, t0.a.a<a1.y> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    ApiModule module = this.module;
    // The retrofit instance is fetched before the module check, so a null module still triggers
    // that lookup.
    a1.y retrofit = retrofitProvider.get();
    if (module == null) {
      // Throwing null raises NullPointerException.
      throw null;
    }
    MealApi api = (MealApi) q0.b.b.a.a.a(retrofit, "retrofit", MealApi.class, "retrofit.create(MealApi::class.java)");
    q0.g.d.w.h.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
