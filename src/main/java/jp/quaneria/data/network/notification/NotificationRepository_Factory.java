/*
 * Supplies NotificationRepository instances for Dagger. get takes a NotificationApi from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package jp.quaneria.data.network.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  public final Provider<NotificationApi> notificationApiProvider;

  public NotificationRepository_Factory(Provider<NotificationApi> notificationApiProvider) {
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public NotificationRepository get() {
    // A new repository is built on every call; the factory itself holds only the provider.
    return newInstance(notificationApiProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<NotificationApi> notificationApiProvider) {
    return new NotificationRepository_Factory(notificationApiProvider);
  }

  public static NotificationRepository newInstance(NotificationApi notificationApi) {
    return new NotificationRepository(notificationApi);
  }
}
