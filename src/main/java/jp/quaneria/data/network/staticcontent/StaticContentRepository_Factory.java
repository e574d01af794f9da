/*
 * Supplies StaticContentRepository instances for Dagger. get asks the stored provider for a
 * StaticContentApi and passes it to newInstance, which constructs the repository.
 */
package jp.quaneria.data.network.staticcontent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticContentRepository_Factory implements Factory<StaticContentRepository> {
  public final Provider<StaticContentApi> staticContentApiProvider;

  public StaticContentRepository_Factory(Provider<StaticContentApi> staticContentApiProvider) {
    this.staticContentApiProvider = staticContentApiProvider;
  }

  @Override
  public StaticContentRepository get() {
    // A new repository comes back on each call, since the factory keeps only the provider and no
    // built instance.
    return newInstance(staticContentApiProvider.get());
  }

  public static StaticContentRepository_Factory create(
      Provider<StaticContentApi> staticContentApiProvider) {
    return new StaticContentRepository_Factory(staticContentApiProvider);
  }

  public static StaticContentRepository newInstance(StaticContentApi staticContentApi) {
    return new StaticContentRepository(staticContentApi);
  }
}
