package com.example.administrator.lmw.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): runs the app the way Android does, under Robolectric, its host
 * here, against the stub server. It starts the server on 127.0.0.1, launches the manifest's
 * LAUNCHER activity, follows the screens each one hands over to and prints what the last one
 * shows. It opens the app twice, as a user does: the first time the guide, after that the main
 * screen with its home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        server.start();
        System.setProperty("lmw.server", server.url());
        System.out.println("[start] stub server at " + server.url());
        try {
            for (int run = 1; run <= 2; run++) {
                Context app = org.robolectric.RuntimeEnvironment.getApplication();
                Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                Activity screen = open(launch);
                System.out.println("[start] run " + run + ": " + screen.getClass().getSimpleName());
                print(screen.getWindow().getDecorView(), "  ");
            }
        } finally {
            server.stop();
        }
    }

    /** Starts the screen of the intent and follows the screens it hands over to. */
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("[start] " + activity.getClass().getSimpleName() + " -> "
                        + next.getComponent().getShortClassName());
                return open(next);
            }
        }
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return activity;
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
