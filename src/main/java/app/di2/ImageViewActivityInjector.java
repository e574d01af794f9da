package app.di2;

import jp.quaneria.common.imageview.ImageViewActivity;

/**
 * The Builder's type argument must stay ImageViewActivity, matching this interface.
 */
public interface ImageViewActivityInjector extends r0.a.a<ImageViewActivity> {

    interface Builder extends r0.a.a.a_2<ImageViewActivity> {}
}
