package com.example.administrator.lmw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.lmw.stub.StubServer;
import com.example.administrator.lmw.tool.AESOperatorNew;

import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
    public static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view and returns the toast it brings, once shown (after the reply, when it waits for one). */
    public static String toast(View view) {
        int shown = ShadowToast.shownToastCount();
        view.performClick();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next screen started (by any activity or the application), once started. */
    public static Intent next(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Loginone's whole login: id, phone and real name (encrypted), isSync. */
    public static void logIn(String id, String phone, String name, String isSync) throws Exception {
        logIn(id);
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("phone", AESOperatorNew.encrypt(phone)).putString("name", AESOperatorNew.encrypt(name))
                .putString("isSync", isSync).commit();
    }

    /** The text of a TextView. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Stops the server, does what the user does, waits for the network toast it brings, then starts the server again. */
    public static void offline(StubServer server, Runnable action) {
        int port = Integer.parseInt(server.url().replaceAll(".*:", ""));
        server.stop();
        int shown = ShadowToast.shownToastCount();
        action.run();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        Assert.assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        server.start(port);
    }
}
