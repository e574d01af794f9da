package host;

import backend.BackendServer;

import android.content.Intent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import jp.quaneria.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command's host: starts the backend replacement, boots the app from its manifest on
 * Robolectric with the launcher activity, prints what the screen shows, then reads commands from
 * standard input: "tap TEXT-OR-ID", "type FIELD-ID TEXT" (or "type SPINNER-ID ENTRY" to choose an entry),
 * "item LIST-ID N" (taps the N-th item of a list, from 1), "back", "push KEY=VALUE ..." (a push
 * message to the messaging service), "notification" (taps the last one), "enter FIELD-ID" (the keyboard's
 * action key), "time HH:MM" and "date YYYY-MM-DD" (set the shown picker and confirm it), "steps N [HH:MM]"
 * (steps walked today, recorded by the Google Fit stand-in), "answer ok|cancel" (answers what the app asked
 * another app for, such as Google's sign-in), "slide SEEKBAR-ID N" (drags a seek bar to N), "swipe ID left|right|up|down", "pick PICKER-ID VALUE"
 * (scrolls a number picker to VALUE), "link ADDRESS" (follows a link on the shown web page), "show", "quit". A web page shows as
 * the address it was last asked to load. It prints what the app hands
 * to other apps and the sign-in stand-in's log lines (the codes it mails).
 */
public final class StartHost {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @Test
        public void run() throws Exception {
            BackendServer backend = BackendServer.start(Integer.getInteger("quaneria.backend.port", 0));
            try {
                AppDriver phone = new AppDriver();
                phone.launch(SplashActivity.class);
                System.out.print(phone.describe());
                printNews(phone);
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
                    String command = line.trim();
                    try {
                        if (command.equals("back")) {
                            phone.back();
                        } else if (command.startsWith("tap ")) {
                            phone.tap(command.substring(4));
                        } else if (command.startsWith("type ")) {
                            String[] parts = command.substring(5).split(" ", 2);
                            phone.type(parts[0], parts.length > 1 ? parts[1] : "");
                        } else if (command.startsWith("item ")) {
                            String[] parts = command.substring(5).trim().split(" +", 2);
                            phone.tapItem(parts[0], Integer.parseInt(parts.length > 1 ? parts[1] : "") - 1);
                        } else if (command.startsWith("push ")) {
                            phone.push(command.substring(5).split(" "));
                        } else if (command.equals("notification")) {
                            System.out.println(phone.tapNotification() ? "(tapped the notification)" : "(no notification)");
                        } else if (command.startsWith("enter ")) {
                            phone.enter(command.substring(6));
                        } else if (command.startsWith("time ")) {
                            String[] time = command.substring(5).split(":");
                            phone.pickTime(Integer.parseInt(time[0]), Integer.parseInt(time[1]));
                        } else if (command.startsWith("date ")) {
                            String[] date = command.substring(5).split("-");
                            phone.pickDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]), Integer.parseInt(date[2]));
                        } else if (command.equals("answer ok") || command.equals("answer cancel")) {
                            phone.answer(command.endsWith("ok"));
                        } else if (command.startsWith("slide ")) {
                            String[] parts = command.substring(6).trim().split(" +", 2);
                            phone.slide(parts[0], Integer.parseInt(parts.length > 1 ? parts[1] : ""));
                        } else if (command.matches("swipe \\S+ (left|right|up|down)")) {
                            phone.swipe(command.split(" ")[1], command.split(" ")[2]);
                        } else if (command.startsWith("link ")) {
                            phone.link(command.substring(5).trim());
                        } else if (command.startsWith("pick ")) {
                            String[] parts = command.substring(5).trim().split(" +", 2);
                            phone.pick(parts[0], parts.length > 1 ? parts[1] : "");
                        } else if (command.startsWith("steps ")) {
                            String[] steps = command.substring(6).split(" ");
                            long at = steps.length < 2 ? System.currentTimeMillis() : java.time.LocalDate.now()
                                    .atTime(java.time.LocalTime.parse(steps[1])).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                            com.google.android.gms.fitness.Fitness.addTestSteps(at, Integer.parseInt(steps[0]));
                            phone.settle();
                        } else if (!command.equals("show")) {
                            System.out.println("commands: tap TEXT-OR-ID | type FIELD-ID TEXT | type SPINNER-ID ENTRY | item LIST-ID N | back | push KEY=VALUE ... | notification"
                                    + " | enter FIELD-ID | time HH:MM | date YYYY-MM-DD | steps N [HH:MM] | answer ok|cancel | slide SEEKBAR-ID N | swipe ID left|right|up|down | link ADDRESS | pick PICKER-ID VALUE | show | quit");
                            continue;
                        }
                    } catch (RuntimeException e) {
                        System.out.println("! " + e);
                    }
                    System.out.print(phone.describe());
                    printNews(phone);
                }
            } finally {
                backend.stop();
            }
        }

        private int handed;
        private int logged;

        /** What the app handed to other apps (action, and address or type) and the sign-in stand-in's new log lines. */
        private void printNews(AppDriver phone) {
            for (; handed < phone.handedOut.size(); handed++) {
                Intent intent = phone.handedOut.get(handed);
                Intent shown = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
                String address = shown.getData() != null ? shown.getDataString() : shown.getType();
                if (address == null && shown.getComponent() != null) {
                    address = shown.getComponent().getClassName();
                }
                System.out.println("(handed to another app: " + (shown != intent ? "a chooser of " : "") + shown.getAction() + " " + address + ")");
            }
            java.util.List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("AWSMobileClient");
            for (; logged < lines.size(); logged++) {
                System.out.println("(log AWSMobileClient: " + lines.get(logged).msg + ")");
            }
        }
    }
}
