package app.di;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import jp.quaneria.QuaneRiaApp;

/**
 * The app's component: it creates the modules' providers and holds each screen's injector
 * factory, keyed by the screen's class.
 */
public final class DaggerQuaneRiaAppProvider implements QuaneRiaAppProvider {
    public final QuaneRiaApp application;

    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();

    private DaggerQuaneRiaAppProvider(QuaneRiaApp application) {
        this.application = application;
    }

    public static QuaneRiaAppProvider.QuaneRiaAppProviderFactory factory() {
        return DaggerQuaneRiaAppProvider::new;
    }

    @Override
    public void inject(QuaneRiaApp instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance,
                DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap()));
    }
}
