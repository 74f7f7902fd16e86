/*
 * Tests the offers screen Preferential, whose two fragment pages list the customer's red packets
 * and vouchers loaded from the stub server. Tapping an unclaimed red packet claims it, and the
 * server credits its amount to the customer's usable balance. The last test grows both lists past
 * one page with add. It then drives the pages' pull-to-refresh callbacks directly, taking the
 * server offline around some calls with Screens.offline, to check that failed loads can be asked
 * for again.
 */
package com.example.administrator.lmw.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.Screens;
import com.example.administrator.lmw.fragment.FragmentThirteen;
import com.example.administrator.lmw.fragment.FragmentTwelve;
import com.example.administrator.lmw.stub.State;
import com.example.administrator.lmw.stub.StubServer;
import com.example.administrator.lmw.tool.PullToRefreshView;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreferentialTest {
    private StubServer server = Screens.serve();
    private State.Customer customer = server.state.customers.get("1");

    @After
    public void stop() {
        server.stop();
    }

    private String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Opens the offers screen as customer 1. The red-packet page is the one shown first, and it is
     * ready once its list has an adapter.
     */
    private ListView redPackets() {
        Screens.logIn("1");
        Preferential screen = Robolectric.buildActivity(Preferential.class).setup().get();
        ListView list = screen.findViewById(R.id.fragment_tweleve_list_one);
        Screens.waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private void tap(ListView list, int row) {
        // Passes the built row view as the clicked view, with row as both the position and the id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    @Test
    public void claimingARedPacketPaysItAndTheListShowsItClaimed() {
        ListView list = redPackets();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("注册红包", text(list, 0, R.id.item_four_text_four));
        assertEquals("20.00  元", text(list, 0, R.id.item_four_text_one));
        assertEquals("未领取", text(list, 0, R.id.item_four_text_three));
        assertEquals("已领取", text(list, 1, R.id.item_four_text_three));

        // Claiming the unclaimed 20.00 packet turns its row claimed and raises usable from 50000
        // to 50020.
        tap(list, 0);
        Screens.waitFor(() -> "已领取".equals(text(list, 0, R.id.item_four_text_three)));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(50020, customer.usable, 0);
    }

    @Test
    public void aRefusedClaimShowsTheServersMessage() {
        ListView list = redPackets();
        // Marking the packet claimed on the server after the list has loaded makes the claim fail.
        // The server's message is shown and usable stays at 50000.
        customer.redPackets.get(0).use_status = "2";   // claimed meanwhile
        tap(list, 0);
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("红包已领取", ShadowToast.getTextOfLatestToast());
        assertEquals(50000, customer.usable, 0);
    }

    @Test
    public void vouchersShowTheirStates() {
        Screens.logIn("1");
        Preferential screen = Robolectric.buildActivity(Preferential.class).setup().get();
        // The second tab switches the screen to the voucher page.
        screen.findViewById(R.id.preferential_text_two).performClick();
        ListView list = screen.findViewById(R.id.fragment_thirteen_list_one);
        Screens.waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("50.00", text(list, 0, R.id.item_five_text_one));
        assertEquals("可使用", text(list, 0, R.id.item_five_text_six));
        assertEquals("已过期", text(list, 1, R.id.item_five_text_six));
        assertEquals("已使用", text(list, 2, R.id.item_five_text_six));
        assertEquals("投资时抵扣现金", text(list, 2, R.id.item_five_text_seven));
    }

    /**
     * Appends n items worth 5 each, with ids "49" followed by k. Item k has a get time k seconds
     * in the past and an end time one day ahead.
     */
    private static void add(List<State.Voucher> to, int n) {
        for (int k = 0; k < n; k++) {
            State.Voucher v = new State.Voucher();
            v.id = "49" + k;
            v.title = "红包" + k;
            v.amount = 5;
            v.getTime = State.fmt(System.currentTimeMillis() - k * 1000L);
            v.endTime = State.fmt(System.currentTimeMillis() + State.DAY);
            to.add(v);
        }
    }

    /**
     * Returns the first fragment of the given type that the screen holds, or null if there is
     * none.
     */
    private static <T extends Fragment> T page(Preferential screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static void pull(Fragment page, boolean up) {
        // Calls the page's refresh callback the way the pull view would: up asks for the next page
        // and down reloads.
        if (up) ((PullToRefreshView.OnFooterRefreshListener) page).onFooterRefresh(null);
        else ((PullToRefreshView.OnHeaderRefreshListener) page).onHeaderRefresh(null);
        // Idling the main looper for a second runs the work the refresh posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aSecondPageShowsOnceAFailedOneIsAskedAgainAndAFailedReloadLeavesTheRowsTappable() {
        add(customer.redPackets, 10);
        add(customer.vouchers, 10);
        ListView list = redPackets();
        Preferential screen = (Preferential) list.getContext();
        FragmentTwelve twelve = page(screen, FragmentTwelve.class);
        // The first next-page request fails while offline. Asking again loads the second page, so
        // all 12 red packets (2 fixture plus 10 added) show.
        Screens.offline(server, () -> pull(twelve, true));
        pull(twelve, true);
        Screens.waitFor(() -> list.getAdapter().getCount() >= 12);
        assertEquals(12, list.getAdapter().getCount());
        // A failed reload leaves the rows in place and tappable. Claiming row 0 raises usable by
        // 5, the amount of an added packet.
        Screens.offline(server, () -> pull(twelve, false));
        tap(list, 0);
        Screens.waitFor(() -> "已领取".equals(text(list, 0, R.id.item_four_text_three)));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(50005, customer.usable, 0);

        // The voucher page first loads while offline. One pull up then brings 10 rows, and a
        // second brings the rest of the 3 + 10 vouchers, 13 in all.
        Screens.offline(server, () -> screen.findViewById(R.id.preferential_text_two).performClick());
        ListView vouchers = screen.findViewById(R.id.fragment_thirteen_list_one);
        pull(page(screen, FragmentThirteen.class), true);
        Screens.waitFor(() -> vouchers.getAdapter() != null && vouchers.getAdapter().getCount() == 10);
        pull(page(screen, FragmentThirteen.class), true);
        Screens.waitFor(() -> vouchers.getAdapter().getCount() >= 13);
        assertEquals(13, vouchers.getAdapter().getCount());
    }
}
