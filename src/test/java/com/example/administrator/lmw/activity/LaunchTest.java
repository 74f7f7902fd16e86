/*
 * Robolectric tests of the start-up path: Welcome sends a first run to GuidePage and records it in
 * preferences, later runs go straight to Frame, and the guide's button opens login or Frame
 * depending on the saved user id.
 */
package com.example.administrator.lmw.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstRunShowsTheGuideThenLaterRunsOpenFrame() {
        Welcome first = Robolectric.buildActivity(Welcome.class).setup().get();
        assertEquals(GuidePage.class.getName(), Screens.next(first).getComponent().getClassName());
        // The first run writes "1" under "userfisrt", which the second Welcome in the same test
        // reads.
        assertEquals("1", RuntimeEnvironment.getApplication()
                .getSharedPreferences("userfisrt", Context.MODE_PRIVATE).getString("userfisrt", ""));

        Welcome again = Robolectric.buildActivity(Welcome.class).setup().get();
        assertEquals(Frame.class.getName(), Screens.next(again).getComponent().getClassName());
    }

    @Test
    public void guideLeadsToLoginWhenNobodyIsLoggedIn() {
        GuidePage guide = Robolectric.buildActivity(GuidePage.class).setup().get();
        guide.findViewById(R.id.fragment_sixteen_btn_one).performClick();
        Intent intent = Screens.next(guide);
        assertEquals(Loginone.class.getName(), intent.getComponent().getClassName());
        // Arriving from the guide, the login screen gets bsid "1".
        assertEquals("1", intent.getStringExtra("bsid"));
    }

    @Test
    public void guideLeadsToFrameWhenLoggedIn() {
        Screens.logIn("1");
        GuidePage guide = Robolectric.buildActivity(GuidePage.class).setup().get();
        guide.findViewById(R.id.fragment_sixteen_btn_one).performClick();
        assertEquals(Frame.class.getName(), Screens.next(guide).getComponent().getClassName());
    }
}
