package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Acts as the phone: starts the launcher activity, follows the activities the app starts, and
 * finds, taps and fills the views a user sees.
 */
public final class AppDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** What the app asked other apps (the browser, the mailer) to open. */
    public final List<Intent> handedOut = new ArrayList<>();
    private Intent awaited;

    public AppDriver() {
        // The app's timers (Rx delays and intervals) run on the phone's clock, the main looper.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        // Each test is a fresh start of the app's process, whose static state starts anew (the phone's clock does too).
        app.health.DebounceClickListener.lastClickTime = Long.MIN_VALUE / 2;
        // A spinner reports a selection once it has laid out the chosen row, as on a phone (Robolectric
        // otherwise reports it at once, without the row view).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The screen of a common phone, 360 x 640 dp (Robolectric's default, 320 x 470 dp, is shorter than phones' screens).
        RuntimeEnvironment.setQualifiers("+w360dp-h640dp");
    }

    public Activity launch(Class<? extends Activity> launcher) {
        // The phone is online: its active network reaches the internet.
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        installBrowser();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), launcher);
        return start(intent);
    }

    /** Launches the app as a tapped system notification does: the launcher, with the message's data as extras. */
    public Activity launch(Class<? extends Activity> launcher, android.os.Bundle extras) {
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), launcher).putExtras(extras));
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

    /** What the app's System.exit does on this phone: the process ends and the phone starts what the app last asked for. */
    static final class ProcessEnd extends Error {
    }

    private static volatile boolean running;
    private static volatile boolean ended;

    static {
        try {
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkPermission(java.security.Permission perm) {
                }

                @Override
                public void checkExit(int status) {
                    if (running) {
                        ended = true;
                        throw new ProcessEnd();
                    }
                }
            });
        } catch (UnsupportedOperationException e) {
            // No security manager on this JVM: a System.exit of the app would end the host.
        }
    }

    private void idle() {
        running = true;
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        } catch (RuntimeException | ProcessEnd e) {
            if (!ended) {
                throw e;
            }
        } finally {
            running = false;
        }
        if (ended) {
            ended = false;
            restartProcess();
        }
    }

    private void restartProcess() {
        Intent next = null;
        for (ActivityController<? extends Activity> c : stack) {
            Intent started = shadowOf(c.get()).getNextStartedActivity();
            next = started != null ? started : next;
        }
        for (ActivityController<? extends Activity> c : stack) {
            c.pause().stop().destroy();
        }
        stack.clear();
        start(next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Lets the main looper, its timers and the background work run until the screen is still. */
    public void settle() {
        for (int round = 0; round < 30; round++) {
            idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            followStartedActivities();
            if (!stack.isEmpty()) {
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing() && dialog.getWindow() != null) {
                        drawFrame(dialog.getWindow().getDecorView());
                    }
                }
                drawFrame(current().getWindow().getDecorView());
            }
        }
    }

    /** What the phone's drawing of a frame does here: each view takes its scroller's position (a pager's page turn ends). */
    private static void drawFrame(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                drawFrame(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void followStartedActivities() {
        while (!stack.isEmpty()) {
            Activity top = stack.peek().get();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() == null) {
                next = inTheApp(next);
            }
            if (next != null && next.getComponent() == null) {
                handedOut.add(next);
            }
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().startsWith("com.google.android.gms.")) {
                // Google's sign-in is Google Play services' screen, another app's: the user answers it (answer).
                handedOut.add(next);
                awaited = next;
                next = null;
            }
            if (next == null || next.getComponent() == null) {
                dropFinished();
                return;
            }
            // A new task, or the activity ended every activity of its task (finishAffinity).
            boolean clearTask = (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 || TaskActivityShadow.endedTask(top);
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (clearTask || c.get().isFinishing()) {
                    c.pause().stop().destroy();
                    stack.remove(c);
                }
            }
            start(next);
        }
    }

    /** A link that the app's own manifest claims (its deep links) opens in the app, as the phone resolves it. */
    private static Intent inTheApp(Intent intent) {
        android.content.pm.ResolveInfo own = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (own == null || own.activityInfo == null || !RuntimeEnvironment.getApplication().getPackageName().equals(own.activityInfo.packageName)) {
            return intent;
        }
        return new Intent(intent).setClassName(own.activityInfo.packageName, own.activityInfo.name);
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
        android.widget.PopupWindow popup = shownPopup();
        if (popup != null) {
            // The back key closes a shown popup menu first.
            popup.dismiss();
            settle();
            return;
        }
        Dialog dialog = topDialog();
        if (dialog != null) {
            // Then the dialog on top: one that can be cancelled closes, one that can't stays.
            dialog.onBackPressed();
            settle();
            return;
        }
        current().onBackPressed();
        settle();
    }

    /** The shown view a finger touches as the label: on the window on top, and enabled. */
    private View touched(String label) {
        View view = find(label);
        if (view == null) {
            throw new IllegalArgumentException("nothing shown as " + label + " on " + describe());
        }
        reachable(label, view);
        if (disabled(view)) {
            // A phone ignores a touch on a disabled control.
            throw new IllegalStateException(label + " is disabled");
        }
        return view;
    }

    /** Taps the shown view whose text or id name is the given one. */
    public void tap(String label) {
        View view = touched(label);
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AdapterView) {
            // A row of a list (a dialog's choices): the list handles the tap.
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        settle();
    }

    public void type(String label, String text) {
        View view = find(label);
        if (view instanceof android.widget.Spinner) {
            choose(label, text);
            return;
        }
        field(label, view).setText(text);
        settle();
    }

    /** A phone's touches and keys reach only the window on top: the dialog shown last over the screen, else the screen. */
    private void reachable(String label, View view) {
        Dialog dialog = topDialog();
        View top = dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
        android.widget.PopupWindow popup = shownPopup();
        if (popup != null) {
            // A shown popup menu lies over the screen and its dialogs.
            top = popup.getContentView().getRootView();
        }
        if (view != null && view.getRootView() != top) {
            throw new IllegalStateException(label + " lies beneath a dialog");
        }
    }

    /** The dialogs shown over the current screen, the one on top first. */
    private List<Dialog> shownDialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && ownerOf(dialog) == current()) {
                dialogs.add(0, dialog);
            }
        }
        return dialogs;
    }

    /** The dialog shown last over the current screen, or null. */
    private Dialog topDialog() {
        List<Dialog> dialogs = shownDialogs();
        return dialogs.isEmpty() ? null : dialogs.get(0);
    }

    /** The field shown as the label: the view itself, or the field inside it (a search bar, a text-input layout). */
    private EditText field(String label, View view) {
        reachable(label, view);
        if (view instanceof ViewGroup) {
            for (View inner : shownViews()) {
                if (inner instanceof EditText && isInside(inner, view)) {
                    return (EditText) inner;
                }
            }
        }
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("no field " + label + " on " + describe());
        }
        return (EditText) view;
    }

    public View find(String label) {
        // ID#N: the N-th shown view of an id that several share (a day's switch of seven).
        int hash = label.lastIndexOf('#');
        int place = hash > 0 && label.substring(hash + 1).matches("\\d+") ? Integer.parseInt(label.substring(hash + 1)) : 0;
        View words = null;
        for (View view : shownViews()) {
            String id = idName(view);
            if (label.equals(id)) {
                return view;
            }
            if (place > 0 && label.substring(0, hash).equals(id) && --place == 0) {
                return view;
            }
            if (view instanceof TextView && label.contentEquals(shownText((TextView) view))) {
                View reached = view.isClickable() || !(view.getParent() instanceof View) ? view : underneath(view);
                // Of several views that read the words, a finger goes to the one that takes taps.
                if (reached.isClickable() || reached.getParent() instanceof AdapterView) {
                    return reached;
                }
                words = words == null ? reached : words;
            }
        }
        return words;
    }

    /** The text a view shows: its text, or its hint while it has none (a button whose text the app empties). */
    private static CharSequence shownText(TextView view) {
        return view.getText().length() == 0 && view.getHint() != null && !(view instanceof EditText) ? view.getHint() : view.getText();
    }

    /** Where a tap on a word that takes no taps lands: its clickable ancestor, else the control laid under its centre (a word over a picture button). */
    private static View underneath(View word) {
        View reached = clickableAncestor(word);
        if (reached != word || word.getParent() instanceof AdapterView) {
            return reached;
        }
        int[] at = new int[2];
        word.getLocationOnScreen(at);
        int x = at[0] + word.getWidth() / 2;
        int y = at[1] + word.getHeight() / 2;
        List<View> beside = new ArrayList<>();
        collect((View) word.getParent(), beside);
        for (View view : beside) {
            int[] v = new int[2];
            view.getLocationOnScreen(v);
            // The last drawn of the clickable views there gets the touch.
            if (view.isClickable() && x >= v[0] && x < v[0] + view.getWidth() && y >= v[1] && y < v[1] + view.getHeight()) {
                reached = view;
            }
        }
        return reached;
    }

    private static View clickableAncestor(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.getParent() instanceof AdapterView) {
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
        // A popup menu shown over the screen comes first of all.
        android.widget.PopupWindow popup = shownPopup();
        if (popup != null) {
            collect(popup.getContentView(), views);
        }
        // A dialog shown over the screen is what the user sees (and taps) first.
        for (Dialog dialog : shownDialogs()) {
            collect(dialog.getWindow().getDecorView(), views);
        }
        collect(current().getWindow().getDecorView(), views);
        return views;
    }

    /** The popup window (a popup menu's list) shown over the current screen, or null. */
    private android.widget.PopupWindow shownPopup() {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            return null;
        }
        android.content.Context context = popup.getContentView().getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context == current() ? popup : null;
    }

    private static boolean isInside(View view, View container) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == container) {
                return true;
            }
        }
        return false;
    }

    private static Activity ownerOf(Dialog dialog) {
        android.content.Context context = dialog.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void collect(View view, List<View> out) {
        // No web renderer sizes a web page here (it stays 0 x 0): it shows where its layout puts it.
        boolean page = view instanceof android.webkit.WebView && view.getHeight() == 0;
        if (view.getVisibility() != View.VISIBLE || !page && !onScreen(view)) {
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

    /**
     * Whether the view lies across the screen: a pager's neighbouring pages lie beside it, clipped
     * out by the pager; what lies below the screen is shown only inside a container that scrolls down to it.
     */
    private static boolean onScreen(View view) {
        float left = 0;
        float right = view.getWidth();
        float top = 0;
        float bottom = view.getHeight();
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            float shift = v.getLeft() + v.getTranslationX() - parent.getScrollX();
            left = Math.max(left + shift, 0);
            right = Math.min(right + shift, parent.getWidth());
            if (right < left || right == left && view.getWidth() > 0) {
                return false;
            }
            // A container that scrolls up or down brings what it holds into its sight (as a collapsing app bar
            // does the content under it); a view squeezed to no height shows nothing.
            boolean scrolls = parent.canScrollVertically(1) || parent.canScrollVertically(-1)
                    || v.getLayoutParams() instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
                    && ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) v.getLayoutParams()).getBehavior()
                    instanceof com.google.android.material.appbar.AppBarLayout.ScrollingViewBehavior;
            float down = v.getTop() + v.getTranslationY() - parent.getScrollY();
            top = scrolls ? 0 : Math.max(top + down, 0);
            bottom = scrolls ? parent.getHeight() : Math.min(bottom + down, parent.getHeight());
            if (bottom <= top) {
                return false;
            }
        }
        return true;
    }

    /** A control the user can't use now: the view or what its tap goes to is disabled. */
    private static boolean disabled(View view) {
        return !view.isEnabled() || !clickableAncestor(view).isEnabled();
    }

    /** A picture's name: its description, else the name of the drawable it shows. */
    private static String pictureName(android.widget.ImageView view) {
        if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            return view.getContentDescription().toString();
        }
        int drawable = view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
        try {
            return drawable == 0 ? "" : view.getResources().getResourceEntryName(drawable);
        } catch (RuntimeException e) {
            return "";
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

    /** A view's id name, with its place among the shown views of that id when several share it (witch_days#2). */
    private static String placed(View view, List<View> shown) {
        String id = idName(view);
        int place = 0;
        int count = 0;
        for (View v : shown) {
            if (id != null && id.equals(idName(v))) {
                count++;
                place = v == view ? count : place;
            }
        }
        return count > 1 ? id + "#" + place : id;
    }

    /** A field without an id of its own goes by its (outermost) text-input layout's, the name that type takes. */
    private static String layoutName(View field) {
        String name = null;
        for (View v = field; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if ((v instanceof com.google.android.material.textfield.TextInputLayout
                    || v instanceof jp.quaneria.common.widget.CustomTextInputLayout) && idName(v) != null) {
                name = idName(v);
            }
        }
        return name;
    }

    /** A switch's or check box's word: its text, else the word beside it in its row (a day's name beside its switch). */
    private static CharSequence word(CompoundButton button) {
        if (button.getText().length() > 0 || !(button.getParent() instanceof ViewGroup)) {
            return button.getText();
        }
        ViewGroup row = (ViewGroup) button.getParent();
        int at = row.indexOfChild(button);
        for (int d = 1; d < row.getChildCount(); d++) {
            for (int i : new int[] {at - d, at + d}) {
                View beside = i >= 0 && i < row.getChildCount() ? row.getChildAt(i) : null;
                if (beside instanceof TextView && !(beside instanceof CompoundButton) && ((TextView) beside).getText().length() > 0) {
                    return "beside " + ((TextView) beside).getText();
                }
            }
        }
        return "";
    }

    /** What the screen shows: the activity, its texts, buttons and fields. */
    public String describe() {
        StringBuilder out = new StringBuilder("Screen: ").append(current().getClass().getSimpleName()).append('\n');
        List<View> shown = shownViews();
        android.widget.PopupWindow popup = shownPopup();
        for (View view : shown) {
            String id = placed(view, shown);
            String off = disabled(view) ? " [disabled]" : "";
            if (view == current().getWindow().getDecorView() && shown.get(0) != view) {
                out.append("  (beneath the dialog, out of reach:)\n");
            }
            if (view instanceof android.webkit.WebView) {
                // No web renderer runs here: a web page shows as the address it was last asked to load.
                out.append("  web page ").append(shadowOf((android.webkit.WebView) view).getLastLoadedUrl())
                        .append(id != null ? " (" + id + ")" : "").append('\n');
            } else if (view.getParent() instanceof android.widget.AbsSpinner) {
                continue;
            } else if (view.getParent() instanceof android.widget.NumberPicker) {
                // A picker shows as one value; its inner field is part of it.
                continue;
            } else if (view instanceof android.widget.NumberPicker && id != null) {
                android.widget.NumberPicker picker = (android.widget.NumberPicker) view;
                out.append("  picker ").append(id).append(": ").append(pickerText(picker, picker.getValue())).append(off).append('\n');
            } else if (view instanceof android.widget.SeekBar && id != null) {
                out.append("  seek bar ").append(id).append(": ").append(((android.widget.SeekBar) view).getProgress()).append('/')
                        .append(((android.widget.SeekBar) view).getMax()).append(off).append('\n');
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0 && popup != null && isInside(view, popup.getContentView())) {
                out.append("  menu entry ").append(((TextView) view).getText()).append(off).append('\n');
            } else if (view instanceof EditText) {
                out.append("  field ").append(id != null ? id : layoutName(view)).append(": ").append(((EditText) view).getText()).append(off).append('\n');
            } else if (view instanceof CompoundButton) {
                out.append("  [").append(((CompoundButton) view).isChecked() ? "x" : " ").append("] ")
                        .append(word((CompoundButton) view)).append(id != null ? " (" + id + ")" : "").append(off).append('\n');
            } else if (view instanceof Button) {
                out.append("  button ").append(shownText((Button) view)).append(id != null ? " (" + id + ")" : "").append(off).append('\n');
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append("  ").append(((TextView) view).getText()).append(id != null ? " (" + id + ")" : "").append(off).append('\n');
            } else if (view instanceof android.widget.ImageView && id != null && (view.isClickable() || !pictureName((android.widget.ImageView) view).isEmpty())) {
                out.append(view.isClickable() ? "  button picture " : "  picture ").append(pictureName((android.widget.ImageView) view))
                        .append(" (").append(id).append(")").append(off).append('\n');
            } else if (view instanceof android.widget.AbsSpinner && id != null) {
                out.append("  choice ").append(id).append(": ").append(((android.widget.AbsSpinner) view).getSelectedItem()).append(off).append('\n');
            } else if (!(view instanceof ViewGroup) && id != null && view.getContentDescription() != null && view.getContentDescription().length() > 0) {
                // A drawn view that says what it shows (a document's page).
                out.append("  picture ").append(view.getContentDescription()).append(" (").append(id).append(")\n");
            } else if (view instanceof androidx.recyclerview.widget.RecyclerView && id != null) {
                androidx.recyclerview.widget.RecyclerView.Adapter<?> items = ((androidx.recyclerview.widget.RecyclerView) view).getAdapter();
                out.append("  list ").append(id).append(": ").append(items == null ? 0 : items.getItemCount()).append(" items\n");
            }
        }
        return out.toString();
    }

    /** Taps the item at this position of a list shown by its id (items that are pictures, without words). */
    public void tapItem(String list, int position) {
        View found = find(list);
        if (!(found instanceof androidx.recyclerview.widget.RecyclerView)) {
            throw new IllegalArgumentException("no list " + list + " on " + describe());
        }
        reachable(list, found);
        androidx.recyclerview.widget.RecyclerView items = (androidx.recyclerview.widget.RecyclerView) found;
        if (position < 0 || items.getAdapter() == null || position >= items.getAdapter().getItemCount()) {
            throw new IllegalArgumentException("no item " + (position + 1) + " in " + list);
        }
        items.scrollToPosition(position);
        settle();
        View item = items.getLayoutManager().findViewByPosition(position);
        if (disabled(item)) {
            throw new IllegalStateException("item " + (position + 1) + " of " + list + " is disabled");
        }
        item.performClick();
        settle();
    }

    /** Presses the keyboard's action key on a field shown by its id: the field's own IME action (search, done, ...). */
    public void enter(String label) {
        EditText field = field(label, find(label));
        int action = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(action != 0 ? action : android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        settle();
    }

    /** Chooses the entry shown as the text on a spinner shown by its id, as a user picks it from the spinner's list. */
    public void choose(String label, String text) {
        View view = find(label);
        if (!(view instanceof android.widget.Spinner)) {
            throw new IllegalArgumentException("no spinner " + label + " on " + describe());
        }
        reachable(label, view);
        android.widget.Spinner spinner = (android.widget.Spinner) view;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no entry " + text + " on " + label);
    }

    /** Drags a seek bar shown by its id to the position, as a user's finger does: down on its thumb, a move, up. */
    public void slide(String label, int position) {
        View view = touched(label);
        if (!(view instanceof android.widget.SeekBar)) {
            throw new IllegalArgumentException("no seek bar " + label + " on " + describe());
        }
        android.widget.SeekBar bar = (android.widget.SeekBar) view;
        if (position < bar.getMin() || position > bar.getMax()) {
            throw new IllegalArgumentException("no position " + position + " on " + label + " (" + bar.getMin() + "-" + bar.getMax() + ")");
        }
        int before = bar.getProgress();
        long down = android.os.SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, thumbX(bar, before), y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 100, android.view.MotionEvent.ACTION_MOVE, thumbX(bar, position), y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 200, android.view.MotionEvent.ACTION_UP, thumbX(bar, position), y, 0));
        settle();
        if (bar.getProgress() == before && position != before) {
            // The app takes the bar's touches itself (a page indicator): a finger does not move it.
            throw new IllegalStateException(label + " does not move when dragged");
        }
    }

    /** Where the thumb of a seek bar stands at the position, across its track. */
    private static float thumbX(android.widget.SeekBar bar, int position) {
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        return bar.getPaddingLeft() + track * (position - bar.getMin()) / (float) Math.max(1, bar.getMax() - bar.getMin());
    }

    /** Swipes a finger quickly across a view shown by its id: left (towards the next page), right, up or down. */
    public void swipe(String label, String direction) {
        View view = touched(label);
        long down = android.os.SystemClock.uptimeMillis();
        boolean across = direction.equals("left") || direction.equals("right");
        boolean back = direction.equals("left") || direction.equals("up");
        // A finger touches the middle of what is in sight of the view, strokes 0.4 of the screen in steps (a list takes
        // the first to tell a drag from a tap) and lifts; the window hands the touches on, as a phone's does.
        android.graphics.Rect seen = new android.graphics.Rect();
        view.getGlobalVisibleRect(seen);
        View root = view.getRootView();
        float from = across ? seen.exactCenterX() : seen.exactCenterY();
        float to = from + (back ? -0.4f : 0.4f) * (across ? root.getWidth() : root.getHeight());
        float other = across ? seen.exactCenterY() : seen.exactCenterX();
        for (int i = 0; i <= 4; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 4 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float along = from + (to - from) * i / 4;
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 20 * i, action,
                    across ? along : other, across ? other : along, 0));
        }
        settle();
    }

    /** Turns a number picker shown by its id to the value shown as the text, as a user's scroll of it does. */
    public void pick(String label, String text) {
        View view = touched(label);
        if (!(view instanceof android.widget.NumberPicker)) {
            throw new IllegalArgumentException("no picker " + label + " on " + describe());
        }
        android.widget.NumberPicker picker = (android.widget.NumberPicker) view;
        for (int value = picker.getMinValue(); value <= picker.getMaxValue(); value++) {
            if (text.equals(pickerText(picker, value))) {
                int old = picker.getValue();
                picker.setValue(value);
                // The scroll's end: the app's listener hears the change.
                android.widget.NumberPicker.OnValueChangeListener listener = shadowOf(picker).getOnValueChangeListener();
                if (listener != null && old != value) {
                    listener.onValueChange(picker, old, value);
                }
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no value " + text + " on " + label);
    }

    /** The text a number picker shows for a value: its displayed value, or the number. */
    private static String pickerText(android.widget.NumberPicker picker, int value) {
        String[] shown = picker.getDisplayedValues();
        return shown != null ? shown[value - picker.getMinValue()] : String.valueOf(value);
    }

    /** Answers the request handed to another app for a result (Google's sign-in) as that app does: OK, or cancelled. */
    public void answer(boolean ok) {
        if (awaited == null) {
            throw new IllegalStateException("no other app was asked for an answer");
        }
        shadowOf(current()).receiveResult(awaited, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        awaited = null;
        settle();
    }

    /** A finger follows a link on the shown web page: the page's client decides, else the page loads the address. */
    public void link(String address) {
        android.webkit.WebView page = null;
        for (View view : shownViews()) {
            if (view instanceof android.webkit.WebView) {
                page = (android.webkit.WebView) view;
                break;
            }
        }
        if (page == null) {
            throw new IllegalArgumentException("no web page shown on " + describe());
        }
        reachable("the web page", page);
        android.net.Uri url = android.net.Uri.parse(address);
        android.webkit.WebResourceRequest request = new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return url; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
        android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();
        if (client == null || !client.shouldOverrideUrlLoading(page, request)) {
            page.loadUrl(address);
        }
        settle();
    }

    /** Sets the shown time picker to the time and taps its OK. */
    public void pickTime(int hour, int minute) {
        android.app.TimePickerDialog picker = shownDialog(android.app.TimePickerDialog.class);
        picker.updateTime(hour, minute);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Sets the shown date picker to the date (month 1-12) and taps its OK. */
    public void pickDate(int year, int month, int day) {
        android.app.DatePickerDialog picker = shownDialog(android.app.DatePickerDialog.class);
        picker.updateDate(year, month - 1, day);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private <T extends Dialog> T shownDialog(Class<T> type) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        java.util.Collections.reverse(dialogs);
        for (Dialog dialog : dialogs) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        throw new IllegalArgumentException("no " + type.getSimpleName() + " shown on " + describe());
    }

    /** Installs a browser that offers Custom Tabs, as most phones have. */
    private void installBrowser() {
        org.robolectric.shadows.ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(android.net.Uri.fromParts("http", "", null)), browser);
        android.content.pm.ResolveInfo tabs = new android.content.pm.ResolveInfo();
        tabs.serviceInfo = new android.content.pm.ServiceInfo();
        tabs.serviceInfo.packageName = "org.example.browser";
        tabs.serviceInfo.name = "org.example.browser.CustomTabsService";
        packages.addResolveInfoForIntent(new Intent("android.support.customtabs.action.CustomTabsService")
                .setPackage("org.example.browser"), tabs);
    }

    /** A push message reaches the phone: the app's messaging service gets it (KEY=VALUE pairs; "title"/"body" make the notification part). */
    public void push(String... pairs) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("from", "quaneria");
        for (String pair : pairs) {
            String[] kv = pair.split("=", 2);
            String key = kv[0].equals("title") || kv[0].equals("body") ? "gcm.notification." + kv[0] : kv[0];
            bundle.putString(key, kv.length > 1 ? kv[1] : "");
        }
        Robolectric.setupService(jp.quaneria.common.pushnotification.QuaneriaFirebaseMessagingService.class)
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(bundle));
        settle();
    }

    /** Taps the notification shown last; false when there is none. */
    public boolean tapNotification() {
        android.app.NotificationManager notifications = (android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        List<android.app.Notification> shown = shadowOf(notifications).getAllNotifications();
        if (shown.isEmpty()) {
            return false;
        }
        notifications.cancelAll();
        Intent tapped = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
        // A link (a dna push's VIEW intent) opens where the app's manifest claims it.
        start(tapped.getComponent() == null ? inTheApp(tapped) : tapped);
        return true;
    }

    /** First launch, as a user walks it: the language (kept), the intro pages and the consent, to the sign-in choice. */
    public void walkToSignInChoice(Class<? extends Activity> launcher) {
        launch(launcher);
        tap("button_next");
        for (int page = 0; page < 3; page++) {
            tap("button_next");
        }
        tap("text_read_more");
        tap("check_initial_consent");
        tap("button_initial_consent");
    }

    /** From the sign-in choice: signs in with e-mail and password. */
    public void signInWithEmail(String email, String password) {
        tap("button_login_start_action_signin");
        type("text_input_email", email);
        type("text_input_password", password);
        tap("button_continue");
    }
}
