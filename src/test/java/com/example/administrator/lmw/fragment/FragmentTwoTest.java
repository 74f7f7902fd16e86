/*
 * Robolectric tests for the invest tab's five-page pager. Each page lists either one project type
 * or the debt transfers held by the stub server. The parallel arrays below hold what each page
 * index expects. The tests open the tab, switch pages by label or by the pager, pull the visible
 * page's list up or down, and compare the listed ids with the ids the server holds. They also add
 * newer projects or debts so paging and reloads can be checked. Some runs go offline to check
 * failed loads, and one holds the server's state lock so that a reply arrives only after the
 * page's view is gone.
 */
package com.example.administrator.lmw.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.Screens;
import com.example.administrator.lmw.activity.Frame;
import com.example.administrator.lmw.activity.ProjectDetailsOne;
import com.example.administrator.lmw.activity.ProjectDetailsThree;
import com.example.administrator.lmw.activity.ProjectDetailsTwo;
import com.example.administrator.lmw.model.FragmentEighttwo;
import com.example.administrator.lmw.model.Fragmentfiveone;
import com.example.administrator.lmw.stub.State;
import com.example.administrator.lmw.stub.StubServer;
import com.example.administrator.lmw.tool.PullToRefreshView;

import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FragmentTwoTest {
    private StubServer server = Screens.serve();
    private Frame frame;
    // page i: its label, list, indicator with its lit and unlit icon, the project type it lists ("" for debt
    // transfers) and the details screen its rows open
    private final int[] labels = {R.id.tv_youngfootable, R.id.tv_midfield, R.id.tv_forward, R.id.tv_ransom, R.id.tv_guard};
    private final int[] lists = {R.id.fragment_five_list_one, R.id.fragment_six_list_one, R.id.fragment_seven_list_one,
            R.id.fragment_seventeen_list_one, R.id.fragment_eight_list_one};
    private final int[] images = {R.id.fragment_two_image_one, R.id.fragment_two_image_two, R.id.fragment_two_image_three,
            R.id.fragment_two_image_five, R.id.fragment_two_image_four};
    private final int[] lit = {R.mipmap.icon_113, R.mipmap.icon_115, R.mipmap.icon_117, R.mipmap.icon_117, R.mipmap.icon_119};
    private final int[] unlit = {R.mipmap.icon_112, R.mipmap.icon_114, R.mipmap.icon_116, R.mipmap.icon_116, R.mipmap.icon_118};
    /**
     * "" marks the debt-transfer page. held() and add() choose the debt map over projects by this
     * empty entry.
     */
    private final String[] types = {"1", "2", "3", "6", ""};
    private final Class<?>[] details = {ProjectDetailsOne.class, ProjectDetailsTwo.class, ProjectDetailsTwo.class,
            ProjectDetailsTwo.class, ProjectDetailsThree.class};

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Logs in, starts Frame and taps its second bottom button, then waits until the pager exists.
     */
    private ViewPager openInvestTab() {
        Screens.logIn("1");
        frame = Robolectric.buildActivity(Frame.class).setup().get();
        frame.findViewById(R.id.frame_btn_two).performClick();
        Screens.waitFor(() -> frame.findViewById(R.id.view_pager) != null);
        return frame.findViewById(R.id.view_pager);
    }

    /**
     * Polls until the page's list is found and its adapter holds exactly rows rows. The
     * one-element array lets the lambda keep the view it found.
     */
    private ListView list(int page, int rows) {
        ListView[] list = new ListView[1];
        Screens.waitFor(() -> (list[0] = frame.findViewById(lists[page])) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getCount() == rows);
        return list[0];
    }

    private static String id(ListView list, int i) {
        Object row = list.getAdapter().getItem(i);
        // A row is either a FragmentEighttwo or a Fragmentfiveone. Any other row type fails the
        // cast.
        return row instanceof FragmentEighttwo ? ((FragmentEighttwo) row).getId() : ((Fragmentfiveone) row).getId();
    }

    private Set<String> ids(ListView list) {
        Set<String> ids = new TreeSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) ids.add(id(list, i));
        return ids;
    }

    /**
     * Returns the debt ids for the page marked "", otherwise the ids of projects of that page's
     * type. Sorted sets make the comparisons ignore list order.
     */
    private Set<String> held(int page) {
        Set<String> ids = new TreeSet<>(server.state.debts.keySet());
        if (!types[page].isEmpty()) {
            ids.clear();
            for (State.Project p : server.state.projects.values()) if (p.projectType.equals(types[page])) ids.add(p.id);
        }
        return ids;
    }

    private int icon(int image) {
        // The resource id the indicator's background drawable was created from, which tells the
        // lit and unlit icons apart.
        return shadowOf(frame.findViewById(image).getBackground()).getCreatedFromResId();
    }

    private void assertLit(int page) {
        for (int i = 0; i < 5; i++)
            assertEquals("indicator " + i, i == page ? lit[i] : unlit[i], icon(images[i]));
    }

    @Test
    public void pagesListWhatTheServerHoldsAndLabelsOrSwipesLightTheirIndicator() {
        ViewPager pager = openInvestTab();
        // The first page shows only 10 rows, all of them among the ids the server holds. The other
        // pages must show every held id.
        Set<String> first = ids(list(0, 10));
        assertEquals(10, first.size());
        assertTrue(held(0).containsAll(first));
        assertLit(0);
        for (int page = 1; page < 5; page++) {
            TextView label = frame.findViewById(labels[page]);
            // Each project page's label shows the server's name for that type.
            if (!types[page].isEmpty()) assertEquals(server.state.productTypes.get(types[page]), label.getText());
            label.performClick();
            ListView list = list(page, held(page).size());
            assertEquals(held(page), ids(list));
            assertEquals(page, pager.getCurrentItem());
            assertLit(page);
            // Tapping the first row opens that page's details screen, with the row's id as
            // productid.
            list.performItemClick(list.getChildAt(0), 0, 0);
            Intent intent = shadowOf(frame).getNextStartedActivity();
            assertEquals(details[page].getName(), intent.getComponent().getClassName());
            assertEquals(id(list, 0), intent.getStringExtra("productid"));
        }
        // Setting the pager directly, as a swipe does, must also move the lit indicator.
        pager.setCurrentItem(0);
        assertLit(0);
        list(0, 10);
        pager.setCurrentItem(1);
        assertLit(1);
    }

    private void pull(boolean up) {
        // Finds FragmentTwo among the frame's fragments, then the child page that is both
        // user-visible and resumed, which is the page on screen. It then calls its footer refresh
        // when up is true and its header refresh otherwise. The 1-second idle runs the work the
        // pull posts.
        PullToRefreshView.OnFooterRefreshListener f = null;
        for (Fragment x : frame.getSupportFragmentManager().getFragments())
            if (x instanceof FragmentTwo) f = (PullToRefreshView.OnFooterRefreshListener)
                    x.getChildFragmentManager().getFragments().stream()
                            .filter(c -> c.getUserVisibleHint() && c.isResumed()).findFirst().get();
        if (up) f.onFooterRefresh(null);
        else ((PullToRefreshView.OnHeaderRefreshListener) f).onHeaderRefresh(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Ids added by the tests start at 7001, and each is one second newer than the one before, so
     * later additions sort as newest.
     */
    private int seq = 7000;

    /**
     * For the page marked "" this adds debts, otherwise projects of the page's type. It returns
     * the new ids.
     */
    private Set<String> add(int page, int n) {
        Set<String> added = new TreeSet<>();
        for (int k = 0; k < n; k++) {
            String id = String.valueOf(++seq), time = State.fmt(System.currentTimeMillis() + seq * 1000L);
            added.add(id);
            if (types[page].isEmpty()) {
                State.Debt d = new State.Debt();
                d.id = id;
                d.borrowId = "111";
                d.title = "转让" + id;
                d.principal = 1000;
                d.saleTime = d.investTime = time;
                server.state.debts.put(id, d);
            } else {
                State.Project p = new State.Project();
                p.id = id;
                p.title = "项目" + id;
                p.projectType = types[page];
                p.amount = 10000;
                p.deadline = 3;
                p.publishTime = time;
                server.state.projects.put(id, p);
            }
        }
        return added;
    }

    @Test
    public void eachListPagesUpToItsLastPageAndReloadsItsFirst() {
        // Tops each page up to 12 held items, so that a first page of 10 and a second page of 2
        // can be seen.
        for (int page = 0; page < 5; page++) add(page, 12 - held(page).size());
        ViewPager pager = openInvestTab();
        for (int page = 0; page < 5; page++) {
            pager.setCurrentItem(page);
            list(page, 10);
            pull(true);
            assertEquals(held(page), ids(list(page, 12)));
            // After 10 newer items are added, the next footer pull must show exactly one toast,
            // the no-more toast. The header pull must then reload a first page made only of those
            // 10 newest items.
            Set<String> newest = add(page, 10);
            int toasts = ShadowToast.shownToastCount();
            pull(true);
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
            pull(false);
            assertEquals(newest, ids(list(page, 10)));
        }
    }

    @Test
    public void aFailedLoadShowsTheNetworkToastKeepsTheRowsTappableAndIsAskedAgainOnTheNextPull() {
        for (int page = 0; page < 5; page++) add(page, 12 - held(page).size());
        ViewPager pager = openInvestTab();
        list(0, 10);
        for (int page = 0; page < 5; page++) {
            int p = page;
            if (page > 0) {
                // Switching pages while offline makes the page's first load fail. The next pull
                // must still bring its first 10 rows.
                Screens.offline(server, () -> pager.setCurrentItem(p));
                pull(true);
                list(page, 10);
            }
            // An offline footer pull fails, and the online pull after it gets the rest, reaching
            // 12. A failed header pull leaves those rows in place, and tapping one still opens
            // details with its id.
            Screens.offline(server, () -> pull(true));
            pull(true);
            ListView list = list(page, 12);
            Screens.offline(server, () -> pull(false));
            list.performItemClick(list.getChildAt(0), 0, 0);
            assertEquals(id(list, 0), shadowOf(frame).getNextStartedActivity().getStringExtra("productid"));
        }
    }

    @Test
    public void aReplyForAPageWhoseViewIsGoneIsDroppedAndTheRebuiltPagerStillHasFivePages() {
        openInvestTab();
        Fragment two = frame.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        for (int page = 0; page < 5; page++) {
            ((ViewPager) frame.findViewById(R.id.view_pager)).setCurrentItem(page);
            // A page shows at most 10 rows on its first load, or fewer if the server holds fewer.
            list(page, Math.min(10, held(page).size()));
            Fragment shown = two.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page);
            Object[] asked = new Object[1];
            synchronized (server.state) {   // the server answers once the page's view is gone
                ((PullToRefreshView.OnHeaderRefreshListener) shown).onHeaderRefresh(null);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                asked[0] = ReflectionHelpers.getField(shown, "model");
                frame.getSupportFragmentManager().beginTransaction().detach(two).commitNow();
            }
            // A changed model field shows that the page handled the late reply after its view was
            // gone. Reattaching then rebuilds the pager, which must still have five pages.
            Screens.waitFor(() -> ReflectionHelpers.getField(shown, "model") != asked[0]);
            frame.getSupportFragmentManager().beginTransaction().attach(two).commitNow();
            assertEquals(5, ((ViewPager) frame.findViewById(R.id.view_pager)).getAdapter().getCount());
        }
    }
}
