package app.health;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The address of a picture for the screen's density (Generations' fun facts, regions and ethnicities). */
@RunWith(RobolectricTestRunner.class)
public class ResizeImageUrlTest {
    @Test
    public void aPictureNameWithoutExtensionKeepsItsAddress() {
        String url = "https://content.example/static/images/ethnicity/korean";
        assertEquals(url, ResourceUtilsKt.resizeImageUrl(url, 480));
    }
}
