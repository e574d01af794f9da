/*
 * Builds RewardRepository instances for Dagger. get resolves the RewardApi provider and then the
 * scheduler provider, and passes both values to newInstance, which constructs the repository;
 * create is a static shortcut for the constructor.
 */
package jp.quaneria.data.network.reward;

import app.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardRepository_Factory implements Factory<RewardRepository> {
  public final Provider<RewardApi> rewardApiProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public RewardRepository_Factory(
      Provider<RewardApi> rewardApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.rewardApiProvider = rewardApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RewardRepository get() {
    // Nothing is cached here, so every call yields a separate repository object.
    return newInstance(rewardApiProvider.get(), schedulerProvider.get());
  }

  public static RewardRepository_Factory create(Provider<RewardApi> rewardApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RewardRepository_Factory(rewardApiProvider, schedulerProvider);
  }

  public static RewardRepository newInstance(RewardApi rewardApi,
      SchedulerProvider schedulerProvider) {
    return new RewardRepository(rewardApi, schedulerProvider);
  }
}
