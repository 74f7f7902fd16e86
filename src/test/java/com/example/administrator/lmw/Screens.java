package com.example.administrator.lmw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.example.administrator.lmw.stub.StubServer;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test helper: waits for the app's background work, the way a user waits for the screen. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds (a response handled, a thread done), at most 8 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the stub server on 127.0.0.1 and points the app at it, as the start command does. */
    public static StubServer serve() {
        StubServer server = new StubServer();
        server.start();
        System.setProperty("lmw.server", server.url());
        return server;
    }

    /** The app's "user" preferences, as Loginone writes them. */
    public static void logIn(String id) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("id", id).commit();
    }

    /** Starts a screen with extras given as name, value pairs. */
    public static <T extends android.app.Activity> T start(Class<T> screen, String... extras) {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return org.robolectric.Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the activity started, waiting for it. */
    public static android.content.Intent next(android.app.Activity activity) {
        android.content.Intent[] started = new android.content.Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The text of a TextView. */
    public static String text(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
