/*
 * Launches the image viewer twice, once with an image URL that should not load and once with no
 * extras, and checks after each launch that the viewer is still the current activity and still
 * holds its PhotoView.
 */
package jp.quaneria.common.imageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import host.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The image viewer stays open, showing its (empty) picture, whether its image cannot load or was not given. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewActivityTest {
    private final AppDriver phone = new AppDriver();

    @Test
    public void anImageThatCannotLoadOrNoImageLeavesTheViewerOpen() {
        Bundle unreachable = new Bundle();
        unreachable.putString("image_url", "http://127.0.0.1:9/images/missing.png");
        // Each pass launches afresh and asserts on whatever activity that launch made current, so
        // a failure in the first case does not hide the second.
        for (Bundle extras : new Bundle[]{unreachable, new Bundle()}) {
            phone.launch(ImageViewActivity.class, extras);
            assertEquals(phone.describe(), ImageViewActivity.class, phone.current().getClass());
            assertTrue(phone.describe(), phone.find("image_view") instanceof uk.co.senab.photoview.PhotoView);
        }
    }
}
