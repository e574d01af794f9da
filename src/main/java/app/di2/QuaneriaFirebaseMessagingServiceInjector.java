package app.di2;

import jp.quaneria.common.pushnotification.QuaneriaFirebaseMessagingService;

/**
 * The Builder's type argument must stay QuaneriaFirebaseMessagingService, matching this interface.
 */
public interface QuaneriaFirebaseMessagingServiceInjector extends r0.a.a<QuaneriaFirebaseMessagingService> {

    interface Builder extends r0.a.a.a_2<QuaneriaFirebaseMessagingService> {}
}
