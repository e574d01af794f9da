/*
 * Lets dagger.android inject an ImageViewActivity, with Builder as the factory creating that
 * injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.common.imageview.ImageViewActivity;

public interface ImageViewActivityInjector extends AndroidInjector<ImageViewActivity> {

    interface Builder extends AndroidInjector.Factory<ImageViewActivity> {}
}
