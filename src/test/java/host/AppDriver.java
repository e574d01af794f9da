package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Acts as the phone: starts the launcher activity, follows the activities the app starts, and
 * finds, taps and fills the views a user sees.
 */
public final class AppDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    public AppDriver() {
        // The app's timers (Rx delays and intervals) run on the phone's clock, the main looper.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
    }

    public Activity launch(Class<? extends Activity> launcher) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), launcher);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            stack.push(controller);
            settle();
            return current();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper, its timers and the background work run until the screen is still. */
    public void settle() {
        for (int round = 0; round < 30; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            followStartedActivities();
        }
    }

    private void followStartedActivities() {
        while (!stack.isEmpty()) {
            Activity top = stack.peek().get();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                dropFinished();
                return;
            }
            boolean clearTask = (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (clearTask || c.get().isFinishing()) {
                    c.pause().stop().destroy();
                    stack.remove(c);
                }
            }
            start(next);
        }
    }

    private void dropFinished() {
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            stack.peek().restart().resume();
        }
    }

    public Activity current() {
        return stack.peek().get();
    }

    public void back() {
        current().onBackPressed();
        settle();
    }

    /** Taps the shown view whose text or id name is the given one. */
    public void tap(String label) {
        View view = find(label);
        if (view == null) {
            throw new IllegalArgumentException("nothing shown as " + label + " on " + describe());
        }
        view.performClick();
        settle();
    }

    public void type(String label, String text) {
        View view = find(label);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("no field " + label + " on " + describe());
        }
        ((EditText) view).setText(text);
        settle();
    }

    public View find(String label) {
        for (View view : shownViews()) {
            String id = idName(view);
            if (label.equals(id)) {
                return view;
            }
            if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
                return view.isClickable() || !(view.getParent() instanceof View) ? view : clickableAncestor(view);
            }
        }
        return null;
    }

    private static View clickableAncestor(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                return v;
            }
        }
        return view;
    }

    public boolean shows(String text) {
        for (View view : shownViews()) {
            if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    public List<View> shownViews() {
        List<View> views = new ArrayList<>();
        collect(current().getWindow().getDecorView(), views);
        return views;
    }

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** What the screen shows: the activity, its texts, buttons and fields. */
    public String describe() {
        StringBuilder out = new StringBuilder("Screen: ").append(current().getClass().getSimpleName()).append('\n');
        for (View view : shownViews()) {
            String id = idName(view);
            if (view instanceof EditText) {
                out.append("  field ").append(id).append(": ").append(((EditText) view).getText()).append('\n');
            } else if (view instanceof CompoundButton) {
                out.append("  [").append(((CompoundButton) view).isChecked() ? "x" : " ").append("] ")
                        .append(((TextView) view).getText()).append(id != null ? " (" + id + ")" : "").append('\n');
            } else if (view instanceof Button) {
                out.append("  button ").append(((Button) view).getText()).append(id != null ? " (" + id + ")" : "").append('\n');
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append("  ").append(((TextView) view).getText()).append(id != null ? " (" + id + ")" : "").append('\n');
            }
        }
        return out.toString();
    }
}
