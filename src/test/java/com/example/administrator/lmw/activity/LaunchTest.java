package com.example.administrator.lmw.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private Intent next(ShadowActivity activity) {
        Intent[] started = new Intent[1];
        Screens.waitFor(() -> (started[0] = activity.getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void firstRunShowsTheGuideThenLaterRunsOpenFrame() {
        Welcome first = Robolectric.buildActivity(Welcome.class).setup().get();
        assertEquals(GuidePage.class.getName(), next(shadowOf(first)).getComponent().getClassName());
        assertEquals("1", RuntimeEnvironment.getApplication()
                .getSharedPreferences("userfisrt", Context.MODE_PRIVATE).getString("userfisrt", ""));

        Welcome again = Robolectric.buildActivity(Welcome.class).setup().get();
        assertEquals(Frame.class.getName(), next(shadowOf(again)).getComponent().getClassName());
    }

    @Test
    public void guideLeadsToLoginWhenNobodyIsLoggedIn() {
        GuidePage guide = Robolectric.buildActivity(GuidePage.class).setup().get();
        guide.findViewById(R.id.fragment_sixteen_btn_one).performClick();
        Intent intent = next(shadowOf(guide));
        assertEquals(Loginone.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("bsid"));
    }

    @Test
    public void guideLeadsToFrameWhenLoggedIn() {
        Screens.logIn("1");
        GuidePage guide = Robolectric.buildActivity(GuidePage.class).setup().get();
        guide.findViewById(R.id.fragment_sixteen_btn_one).performClick();
        assertEquals(Frame.class.getName(), next(shadowOf(guide)).getComponent().getClassName());
    }
}
