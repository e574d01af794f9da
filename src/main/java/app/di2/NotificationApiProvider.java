package app.di2;

import jp.quaneria.data.network.notification.NotificationApi;

public final class NotificationApiProvider implements r0.b.b {
  public final ApiModule module;

  public final t0.a.a<a1.y> retrofitProvider;

  public NotificationApiProvider(ApiModule module, t0.a.a<a1.y> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    ApiModule module = this.module;
    // The retrofit instance is fetched before the module check, so a null module still triggers
    // that lookup first.
    a1.y retrofit = retrofitProvider.get();
    if (module == null) {
      // Throwing null raises NullPointerException.
      throw null;
    }
    NotificationApi api = (NotificationApi) q0.b.b.a.a.a(retrofit, "retrofit", NotificationApi.class,
        "retrofit.create(NotificationApi::class.java)");
    q0.g.d.w.h.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
