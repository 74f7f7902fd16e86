/*
 * Robolectric tests of the Investment screen's two list pages, FragmentTen and FragmentEleven,
 * which load the customer's investments from a stub server ten at a time. open() seeds extra
 * investments so the first page has exactly ten rows and a second page exists. pull() drives
 * paging by calling the footer listener directly instead of dragging.
 */
package com.example.administrator.lmw.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.Screens;
import com.example.administrator.lmw.fragment.FragmentEleven;
import com.example.administrator.lmw.fragment.FragmentTen;
import com.example.administrator.lmw.stub.State;
import com.example.administrator.lmw.stub.StubServer;
import com.example.administrator.lmw.tool.PullToRefreshView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InvestmentTest {
    private StubServer server = Screens.serve();

    @After
    public void stop() {
        server.stop();
    }

    private String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    private Investment open() {
        State.Customer customer = server.state.customers.get("1");
        for (int i = 0; i < 9; i++) {   // 2 seeded ones still being repaid, 9 more: two pages of "可转让"
            State.Investment more = new State.Investment();
            // Ids 6000 to 6008, each on borrow 111 and started now, with amounts 1000 to 1008.
            more.id = "600" + i;
            more.borrowId = "111";
            more.amount = 1000 + i;
            more.time = State.now();
            customer.investments.add(more);
        }
        Screens.logIn("1");
        Investment screen = Robolectric.buildActivity(Investment.class).setup().get();
        ListView ten = screen.findViewById(R.id.fragment_ten_list_one);
        Screens.waitFor(() -> ten.getAdapter() != null);
        // A full first page of ten leaves one more row for the next pull.
        assertEquals(10, ten.getAdapter().getCount());
        return screen;
    }

    private static <T extends Fragment> T page(Investment screen, Class<T> type) {
        // Returns the first attached fragment of the type, or null when none is attached.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static void pull(PullToRefreshView.OnFooterRefreshListener page) {
        // No PullToRefreshView is passed; the page's listener is called as a release would call
        // it.
        page.onFooterRefresh(null);
        // Advances the main looper's clock by one second so posted and delayed work from the pull
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void bothPagesListTheServersInvestmentsInPages() {
        Investment screen = open();
        ListView ten = screen.findViewById(R.id.fragment_ten_list_one);
        assertEquals("可转让", text(ten, 0, R.id.item_three_eight));
        assertEquals("未偿还", text(ten, 0, R.id.item_three_seven));

        FragmentTen page = page(screen, FragmentTen.class);
        pull(page);
        // The second page adds one row, at index 10.
        Screens.waitFor(() -> ten.getAdapter().getCount() == 11);
        assertEquals("个人装修借款", text(ten, 9, R.id.item_three_one));
        assertEquals("5000.0元", text(ten, 9, R.id.item_three_two));
        assertEquals("定期宝-LMW1601期", text(ten, 10, R.id.item_three_one));
        // A pull past the last page shows the no-more-data toast within that second.
        pull(page);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.investment_text_two).performClick();
        ListView eleven = screen.findViewById(R.id.fragment_eleven_list_one);
        Screens.waitFor(() -> eleven.getAdapter() != null);
        assertEquals(2, eleven.getAdapter().getCount());
        assertEquals("企业短期周转借款", text(eleven, 0, R.id.item_three_one));
        assertEquals("定期宝-LMW1512期", text(eleven, 1, R.id.item_three_one));
        // A repaid investment shows no transfer label.
        assertEquals("已偿还", text(eleven, 1, R.id.item_three_seven));
        assertEquals("", text(eleven, 1, R.id.item_three_eight));
    }

    @Test
    public void aFailedPageShowsTheNetworkToastAndIsAskedAgainOnTheNextPull() {
        Investment screen = open();
        ListView ten = screen.findViewById(R.id.fragment_ten_list_one);
        // offline() asserts the network toast; the pull after the server restarts must still fetch
        // page two, not skip it.
        Screens.offline(server, () -> pull(page(screen, FragmentTen.class)));
        pull(page(screen, FragmentTen.class));
        Screens.waitFor(() -> ten.getAdapter().getCount() == 11);

        // The second tab's first load fails too, and a pull afterwards loads its two rows.
        Screens.offline(server, () -> screen.findViewById(R.id.investment_text_two).performClick());
        pull(page(screen, FragmentEleven.class));
        ListView eleven = screen.findViewById(R.id.fragment_eleven_list_one);
        Screens.waitFor(() -> eleven.getAdapter() != null && eleven.getAdapter().getCount() == 2);
    }
}
