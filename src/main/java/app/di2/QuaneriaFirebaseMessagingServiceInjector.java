package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.common.pushnotification.QuaneriaFirebaseMessagingService;

/**
 * The Builder's type argument must stay QuaneriaFirebaseMessagingService, matching this interface.
 */
public interface QuaneriaFirebaseMessagingServiceInjector extends AndroidInjector<QuaneriaFirebaseMessagingService> {

    interface Builder extends AndroidInjector.Factory<QuaneriaFirebaseMessagingService> {}
}
