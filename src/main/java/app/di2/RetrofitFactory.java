package app.di2;

import app.scheduler.SchedulerProvider;

public final class RetrofitFactory implements r0.b.b {
  public final t0.a.a<x0.a0> clientProvider;
  
  public final t0.a.a<q0.g.e.j> gsonProvider;
  
  public final t0.a.a<SchedulerProvider> schedulerProvider;
  
  public RetrofitFactory(t0.a.a<x0.a0> clientProvider, t0.a.a<SchedulerProvider> schedulerProvider, t0.a.a<q0.g.e.j> gsonProvider) {
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }
  
  /**
   * All three providers are asked on each get() and a new retrofit is built; nothing is cached
   * here.
   */
  @Override
  public Object get() {
    a1.y retrofit = NetworkModule.provideRetrofit(clientProvider.get(), schedulerProvider.get(), gsonProvider.get());
    q0.g.d.w.h.a(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
