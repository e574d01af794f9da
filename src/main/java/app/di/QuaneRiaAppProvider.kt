package app.di

import dagger.android.AndroidInjector
import jp.quaneria.QuaneRiaApp

/**
 * Injector contract for QuaneRiaApp. The nested factory extends Dagger's AndroidInjector.Factory.
 */
interface QuaneRiaAppProvider : AndroidInjector<QuaneRiaApp> {
    interface QuaneRiaAppProviderFactory : AndroidInjector.Factory<QuaneRiaApp>
}
