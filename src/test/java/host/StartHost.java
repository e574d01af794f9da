package host;

import backend.BackendServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import jp.quaneria.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's host: starts the backend replacement, boots the app from its manifest on
 * Robolectric with the launcher activity, prints what the screen shows, then reads commands from
 * standard input: "tap TEXT-OR-ID", "type FIELD-ID TEXT" (or "type SPINNER-ID ENTRY" to choose an entry),
 * "item LIST-ID N" (taps the N-th item of a list, from 1), "back", "push KEY=VALUE ..." (a push
 * message to the messaging service), "notification" (taps the last one), "show", "quit".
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
                        } else if (!command.equals("show")) {
                            System.out.println("commands: tap TEXT-OR-ID | type FIELD-ID TEXT | type SPINNER-ID ENTRY | item LIST-ID N | back | push KEY=VALUE ... | notification | show | quit");
                            continue;
                        }
                    } catch (RuntimeException e) {
                        System.out.println("! " + e);
                    }
                    System.out.print(phone.describe());
                }
            } finally {
                backend.stop();
            }
        }
    }
}
