/*
 * Each method builds a one-element list holding a newly created Android implementation and returns
 * an iterator over it, in the shape ServiceLoader would provide. Nothing is cached, so every call
 * creates new instances.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/** Fixed lists of coroutine service providers. */
public final class ServiceProviders {
    /**
     * The iterator yields a single AndroidExceptionPreHandler.
     */
    public static Iterator exceptionHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{
                    new AndroidExceptionPreHandler()
            }).iterator();
        } catch (Throwable e) {
            // Any failure while building the provider is rethrown as ServiceConfigurationError,
            // the same type ServiceLoader throws, with the cause kept.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * The iterator yields a single AndroidDispatcherFactory, which is the source of the Android
     * main dispatcher.
     */
    public static Iterator dispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{
                    new AndroidDispatcherFactory()
            }).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
