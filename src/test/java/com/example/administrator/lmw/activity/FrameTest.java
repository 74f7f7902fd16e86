/*
 * Robolectric tests of Frame: the home tab's list filled from the stub server, switching between
 * tabs with their buttons, and the network toast when no server answers.
 */
package com.example.administrator.lmw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.Screens;
import com.example.administrator.lmw.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {
    private StubServer server = Screens.serve();

    @After
    public void stop() {
        server.stop();
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabListsTheServersEntriesAndTabsSwitch() {
        Screens.logIn("1");
        Frame frame = Robolectric.buildActivity(Frame.class).setup().get();
        ListView list = frame.findViewById(R.id.fragment_one_list_one);
        Screens.waitFor(() -> list.getAdapter() != null);
        // There is one row per product type in the server state, and the first row's texts come
        // from its first entry.
        assertEquals(server.state.productTypes.size(), list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("定期宝", text(row, R.id.item_text1));
        assertEquals("8.00", text(row, R.id.item_text2));
        assertEquals("12.00", text(row, R.id.item_text5));
        assertEquals("100", text(row, R.id.item_text6));
        assertEquals("一次性还本付息", text(row, R.id.item_text7));

        frame.findViewById(R.id.frame_btn_two).performClick();
        // Tab content is looked up after each click, since it may not exist before the tab is
        // first shown.
        Screens.waitFor(() -> frame.findViewById(R.id.tv_youngfootable) != null);
        assertTrue(frame.findViewById(R.id.tv_youngfootable).isShown());
        // Showing tab two hides the home list, and tab three then hides tab two.
        assertTrue(!list.isShown());

        frame.findViewById(R.id.frame_btn_three).performClick();
        Screens.waitFor(() -> frame.findViewById(R.id.fragment_three_text_one) != null);
        assertTrue(frame.findViewById(R.id.fragment_three_text_one).isShown());
        assertTrue(!frame.findViewById(R.id.tv_youngfootable).isShown());
    }

    @Test
    public void homeTabShowsTheNetworkToastWhenTheServerIsDown() {
        // Stopping the server before the activity starts makes its first load fail.
        server.stop();
        Robolectric.buildActivity(Frame.class).setup();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        // The static instance is still set even though the load failed.
        assertNotNull(Frame.instance);
    }
}
