/*
 * Builds ListRepository instances for Dagger. get pulls a ListApi from the stored provider on each
 * call and hands it to newInstance, which calls the constructor, and create is a static shortcut
 * for the constructor.
 */
package jp.quaneria.data.network.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListRepository_Factory implements Factory<ListRepository> {
  public final Provider<ListApi> listApiProvider;

  public ListRepository_Factory(Provider<ListApi> listApiProvider) {
    this.listApiProvider = listApiProvider;
  }

  @Override
  public ListRepository get() {
    // A new repository is built on every call, since the factory stores only the provider.
    return newInstance(listApiProvider.get());
  }

  public static ListRepository_Factory create(Provider<ListApi> listApiProvider) {
    return new ListRepository_Factory(listApiProvider);
  }

  public static ListRepository newInstance(ListApi listApi) {
    return new ListRepository(listApi);
  }
}
