package host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric's activity, which also keeps whether the activity ended every activity of its task
 * (finishAffinity), so that the host closes them as the phone does. Registered in robolectric.properties.
 */
@Implements(Activity.class)
public class TaskActivityShadow extends ShadowActivity {
    private boolean endedTask;

    @Implementation
    @Override
    protected void finishAffinity() {
        endedTask = true;
        super.finishAffinity();
    }

    static boolean endedTask(Activity activity) {
        Object shadow = Shadow.extract(activity);
        return shadow instanceof TaskActivityShadow && ((TaskActivityShadow) shadow).endedTask;
    }
}
