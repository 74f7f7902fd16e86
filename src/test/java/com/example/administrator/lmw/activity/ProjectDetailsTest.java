/*
 * Robolectric tests for the project details screens, their record list, the repayment plan and the
 * agreement web page, run against a stub server whose state the tests edit before or while a
 * screen loads. JUnit creates a new instance for each test, so each test gets a fresh StubServer
 * from Screens.serve(), and the @After method stops it. The helpers start a screen with its extras
 * and wait for a given view to fill. They also advance the main looper's fake clock to drive
 * countdowns and delayed reloads, and turn the countdown text into seconds so that ticks can be
 * compared. Invest taps are judged by the latest toast and by the next started intent.
 */
package com.example.administrator.lmw.activity;

import static com.example.administrator.lmw.Screens.next;
import static com.example.administrator.lmw.Screens.start;
import static com.example.administrator.lmw.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.Screens;
import com.example.administrator.lmw.stub.State;
import com.example.administrator.lmw.stub.StubServer;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProjectDetailsTest {
    private StubServer server = Screens.serve();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Starts the screen with the "productid" extra and blocks until the given text view is
     * non-empty. By then the server reply has been shown, so every assertion after it reads loaded
     * data.
     */
    private <T extends Activity> T details(Class<T> screen, String id, int title) {
        T a = start(screen, "productid", id);
        Screens.waitFor(() -> !text(a, title).isEmpty());
        return a;
    }

    /**
     * Advances the main looper's clock rather than waiting in real time, running every posted
     * runnable that falls due within the given number of seconds.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Parses the countdown text: an optional day count before 天, then hours, minutes and seconds
     * split on 时, 分 and 秒. For "1天00时01分05秒", days is 1 and f is ["00","01","05"], giving 86400 +
     * 0 + 60 + 5 = 86465. Without 天, indexOf returns -1, so the substring starts at 0 and the
     * whole text is split.
     */
    private static int seconds(String shown) {   // "1天00时01分05秒"
        int days = shown.contains("天") ? Integer.parseInt(shown.substring(0, shown.indexOf('天'))) : 0;
        String[] f = shown.substring(shown.indexOf('天') + 1).split("[时分秒]");
        return days * 86400 + Integer.parseInt(f[0]) * 3600 + Integer.parseInt(f[1]) * 60 + Integer.parseInt(f[2]);
    }

    /** Types the amount, taps the invest button and returns the toast it shows (null for none). */
    private static String invest(Activity a, int edit, int button, String amount) {
        // Clearing the toasts first means a toast left over from an earlier tap can't be read as
        // this tap's answer, so a null return really means no toast.
        ShadowToast.reset();
        ((TextView) a.findViewById(edit)).setText(amount);
        a.findViewById(button).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Extras are given as key, value pairs, so an odd count makes the last key read past the
     * array's end.
     */
    private static void assertOpens(Intent intent, Class<?> screen, String... extras) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) assertEquals(extras[i + 1], intent.getStringExtra(extras[i]));
    }

    @Test
    public void detailsOneShowsTheProjectAndItsCountdownTicksThenReloadsOnce() {
        State.Project p = server.state.projects.get("101");
        // Sets the publish time so that publishTime plus raiseDays days lands 5 seconds from now,
        // which puts the countdown's start at no more than 5 seconds.
        p.publishTime = State.fmt(System.currentTimeMillis() + 5000 - p.raiseDays * State.DAY);
        ProjectDetailsOne a = details(ProjectDetailsOne.class, "101", R.id.project_details_one_text_one);
        assertEquals("定期宝-LMW1611期", text(a, R.id.project_details_one_text_one));
        assertEquals("8.50", text(a, R.id.project_details_one_text_two));
        assertEquals("1个月", text(a, R.id.project_details_one_text_three));
        assertEquals("100元起投", text(a, R.id.project_details_one_text_four));
        assertEquals("21.0%", text(a, R.id.project_details_one_text_five));
        assertEquals(21, ((ProgressBar) a.findViewById(R.id.project_details_one_progress_one)).getProgress());
        assertEquals("158000.00", text(a, R.id.project_details_one_text_six));
        assertEquals("一次性还本付息", text(a, R.id.project_details_one_text_eight));

        int left = seconds(text(a, R.id.project_details_one_text_seven));
        // At least 2 seconds must be left so that one tick can be observed before the countdown
        // reaches zero.
        assertTrue(left > 1 && left <= 5);
        // The title is changed on the server before the tick, so the unchanged title after it
        // shows that a plain tick does not reload.
        p.title = "定期宝-改";
        idle(1);
        assertEquals(left - 1, seconds(text(a, R.id.project_details_one_text_seven)));
        assertEquals("定期宝-LMW1611期", text(a, R.id.project_details_one_text_one));
        // Idling through the remaining seconds brings the countdown to zero, and the screen then
        // requests the project again and shows the changed title.
        idle(left - 1);
        Screens.waitFor(() -> text(a, R.id.project_details_one_text_one).equals("定期宝-改"));
        // Each request shows a new dialog, so if the same dialog is still the latest after 7 more
        // seconds, no further request was made. That is why the second title change never appears.
        Dialog loading = ShadowDialog.getLatestDialog();   // each request shows a new loading dialog
        p.title = "定期宝-再改";
        idle(7);
        assertSame(loading, ShadowDialog.getLatestDialog());
        assertEquals("定期宝-改", text(a, R.id.project_details_one_text_one));
    }

    @Test
    public void detailsTwoShowsTheBorrowerAndLeadsToRecordsAndPlan() {
        // The invest tap at the end of this test goes to Pay only for a logged-in user.
        Screens.logIn("1");
        ProjectDetailsTwo a = details(ProjectDetailsTwo.class, "201", R.id.project_details_two_text_one);
        assertEquals("个人经营周转借款", text(a, R.id.project_details_two_text_one));
        assertEquals("12.00", text(a, R.id.project_details_two_text_two));
        assertEquals("6个月", text(a, R.id.project_details_two_text_three));
        assertEquals("20.0%", text(a, R.id.project_details_two_text_five));
        assertEquals("40000.00", text(a, R.id.project_details_two_text_six));
        // Borrower views in display order, matched index by index with the expected values in
        // shown.
        int[] borrower = {R.id.project_details_two_text_ten, R.id.project_details_two_text_eleven,
                R.id.project_details_two_text_twelve, R.id.project_details_two_text_thirteen,
                R.id.project_details_two_text_fourteen, R.id.project_details_two_text_fifteen,
                R.id.project_details_two_text_sixteen, R.id.project_details_two_text_seventeen};
        String[] shown = {"35", "男", "本科", "广东深圳", "已婚", "有房", "良好", "有车"};
        for (int i = 0; i < shown.length; i++) assertEquals(shown[i], text(a, borrower[i]));
        assertEquals("用于门店进货周转", text(a, R.id.project_details_two_text_eighteen));
        assertEquals("借款人经营稳定，收入良好，审核通过。", text(a, R.id.project_details_two_text_nineteen).trim());
        int left = seconds(text(a, R.id.project_details_two_text_seven));
        idle(1);
        assertEquals(left - 1, seconds(text(a, R.id.project_details_two_text_seven)));

        // On this screen the records row opens Tender with bdid "2", and the plan row opens
        // RepayMent with the project id only.
        a.findViewById(R.id.project_details_two_lin_three).performClick();
        assertOpens(next(a), Tender.class, "projectid", "201", "bdid", "2");
        a.findViewById(R.id.project_details_two_lin_four).performClick();
        assertOpens(next(a), RepayMent.class, "projectid", "201");
        // 40000 is exactly the investable amount shown above, so the upper bound is inclusive: no
        // toast, and Pay receives oneid "two".
        assertEquals(null, invest(a, R.id.project_details_two_edit_one, R.id.project_details_two_text_twenty, "40000"));
        assertOpens(next(a), Pay.class, "productid", "201", "money", "40000", "oneid", "two");
    }

    @Test
    public void investButtonNeedsALoginAnOpenProjectAndAnAmountFrom100ToTheInvestable() {
        String refused = "投资金额不能为空,小于100和大于可投金额";
        ProjectDetailsOne out = details(ProjectDetailsOne.class, "101", R.id.project_details_one_text_one);
        // The login check comes before the amount check: the valid amount "100" is still refused.
        // The screen starts Loginone with bsid "0" and finishes itself.
        assertEquals("您还没有登录，请登录", invest(out, R.id.project_details_one_edit_one, R.id.project_details_one_text_ten, "100"));
        assertOpens(next(out), Loginone.class, "bsid", "0");
        assertTrue(out.isFinishing());
        ProjectDetailsTwo outTwo = details(ProjectDetailsTwo.class, "201", R.id.project_details_two_text_one);
        assertEquals("您还没有登录，请登录", invest(outTwo, R.id.project_details_two_edit_one, R.id.project_details_two_text_twenty, "100"));
        assertOpens(next(outTwo), Loginone.class, "bsid", "0");

        Screens.logIn("1");
        // Projects 110 and 602 get the not-investable toast even with a valid amount and a
        // logged-in user.
        ProjectDetailsOne full = details(ProjectDetailsOne.class, "110", R.id.project_details_one_text_one);
        assertEquals("当前标不可进行投资", invest(full, R.id.project_details_one_edit_one, R.id.project_details_one_text_ten, "100"));
        ProjectDetailsTwo fullTwo = details(ProjectDetailsTwo.class, "602", R.id.project_details_two_text_one);
        assertEquals("当前标不可进行投资", invest(fullTwo, R.id.project_details_two_edit_one, R.id.project_details_two_text_twenty, "100"));

        ProjectDetailsOne a = details(ProjectDetailsOne.class, "101", R.id.project_details_one_text_one);
        // Each of these is refused with one shared message: an empty field, a lone ".", one cent
        // under 100, and one cent over the investable 158000.00.
        for (String amount : new String[] {"", ".", "99.99", "158000.01"})
            assertEquals(refused, invest(a, R.id.project_details_one_edit_one, R.id.project_details_one_text_ten, amount));
        // Exactly 100 passes, so the lower bound is inclusive. After the Pay intent the amount
        // field is cleared.
        assertEquals(null, invest(a, R.id.project_details_one_edit_one, R.id.project_details_one_text_ten, "100"));
        assertOpens(next(a), Pay.class, "productid", "101", "money", "100", "oneid", "one");
        assertEquals("", text(a, R.id.project_details_one_edit_one));
        ProjectDetailsTwo two = details(ProjectDetailsTwo.class, "201", R.id.project_details_two_text_one);
        for (String amount : new String[] {"", ".", "99.99", "40000.01"})
            assertEquals(refused, invest(two, R.id.project_details_two_edit_one, R.id.project_details_two_text_twenty, amount));
    }

    @Test
    public void agreementRowOpensTheWebPageWithItsTitle() {
        ProjectDetailsOne a = details(ProjectDetailsOne.class, "101", R.id.project_details_one_text_one);
        a.findViewById(R.id.project_details_one_lin_three).performClick();
        Intent intent = next(a);
        // The test starts WebActivity itself from the row's intent extras, since Robolectric does
        // not launch the next activity. It then checks the toolbar title and the URL the WebView
        // loaded.
        WebActivity web = start(WebActivity.class, "url", intent.getStringExtra("url"), "title", intent.getStringExtra("title"));
        assertEquals("定期宝协议", ((Toolbar) web.findViewById(R.id.web_activity_toolbar)).getTitle().toString());
        assertEquals(intent.getStringExtra("url"),
                shadowOf((WebView) web.findViewById(R.id.web_activity_webview)).getLastLoadedUrl());
        assertTrue(intent.getStringExtra("url").startsWith("http"));
    }

    /**
     * Loading is asynchronous, so this polls until the adapter exists and holds exactly count
     * rows.
     */
    private ListView rows(Activity a, int list, int count) {
        ListView v = a.findViewById(list);
        Screens.waitFor(() -> v.getAdapter() != null && v.getAdapter().getCount() == count);
        return v;
    }

    private static String cell(ListView list, int row, int id) {
        // Builds the row view afresh with a null convertView, so any row can be read whether or
        // not it is laid out on screen.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void tenderListsTheRecordsOfALoanOrADebtTransfer() {
        ProjectDetailsOne one = details(ProjectDetailsOne.class, "101", R.id.project_details_one_text_one);
        one.findViewById(R.id.project_details_one_lin_one).performClick();
        Intent intent = next(one);
        assertOpens(intent, Tender.class, "projectid", "101", "bdid", "1");
        // bdid "1" and "2" read the project's records and "3" reads a debt transfer's records. Row
        // 0 must show the last record held, so the list is newest first.
        String[][] cases = {{"101", "1"}, {"201", "2"}, {"9001", "3"}};
        for (String[] c : cases) {
            List<State.Tender> held = c[1].equals("3") ? server.state.debts.get(c[0]).tenders
                    : server.state.projects.get(c[0]).tenders;
            ListView list = rows(start(Tender.class, "projectid", c[0], "bdid", c[1]), R.id.tender_list, held.size());
            State.Tender last = held.get(held.size() - 1);
            // The phone is masked after its first 3 digits up to index 7, so "13700000000" shows
            // as "137****0000". The time shows only its first 10 characters, the date.
            assertEquals(last.phone.substring(0, 3) + "****" + last.phone.substring(7), cell(list, 0, R.id.item_nine_text_one));
            assertEquals(State.money(last.amount), cell(list, 0, R.id.item_nine_text_two));
            assertEquals(last.time.substring(0, 10), cell(list, 0, R.id.item_nine_text_three));
        }
    }

    /**
     * Each record's amount is 100 plus the list size at the moment it is added, and its time is
     * that many seconds ahead. Later records are therefore newer and carry larger amounts.
     */
    private void addTenders(List<State.Tender> to, int n) {
        for (int k = 0; k < n; k++) {
            State.Tender t = new State.Tender();
            t.id = server.state.nextId();
            t.phone = "13700000000";
            t.amount = 100 + to.size();
            t.time = State.fmt(System.currentTimeMillis() + 1000L * to.size());
            to.add(t);
        }
    }

    @Test
    public void tenderPagesUpToItsLastPageAndReloadsItsFirst() {
        List<State.Tender> held = server.state.projects.get("103").tenders;
        // The check on row 11 below expects the oldest added amount, 100.00, at the end of the
        // list.
        addTenders(held, 12);
        Tender a = start(Tender.class, "projectid", "103", "bdid", "1");
        rows(a, R.id.tender_list, 10);
        // A footer pull made while offline fails. The next online pull must ask for that page
        // again, growing the list from 10 to 12 rows, with the oldest record at 100.00 last.
        Screens.offline(server, () -> {
            a.onFooterRefresh(null);
            idle(1);
        });
        a.onFooterRefresh(null);
        idle(1);
        ListView list = rows(a, R.id.tender_list, 12);
        assertEquals("100.00", cell(list, 11, R.id.item_nine_text_two));
        // Ten newer records are added, yet the next footer pull still gets the no-more toast. A
        // header pull then reloads the first page, whose top row is the newest record: 100 + 21 =
        // 121.00.
        addTenders(held, 10);
        ShadowToast.reset();
        a.onFooterRefresh(null);
        idle(1);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        a.onHeaderRefresh(null);
        idle(1);
        list = rows(a, R.id.tender_list, 10);
        assertEquals("121.00", cell(list, 0, R.id.item_nine_text_two));
    }

    @Test
    public void repayPlanShowsTheProjectPeriodByPeriod() {
        State.Project p = server.state.projects.get("201");
        // The expected periods come from the stub's own plan for the project's full amount. Each
        // row shows the period label, the interest, the principal, their sum as the total, and the
        // date part of the due time.
        List<State.Period> plan = p.plan(p.amount);
        RepayMent a = start(RepayMent.class, "projectid", "201");
        ListView list = rows(a, R.id.repay_ment_list, plan.size());
        assertEquals(6, plan.size());
        for (int i = 0; i < plan.size(); i++) {
            State.Period x = plan.get(i);
            assertEquals("第" + x.period + "期", cell(list, i, R.id.item_ten_text_one));
            assertEquals("" + x.interest, cell(list, i, R.id.item_ten_text_two));
            assertEquals("" + x.principal, cell(list, i, R.id.item_ten_text_four));
            assertEquals("" + (x.interest + x.principal), cell(list, i, R.id.item_ten_text_three));
            assertEquals(State.fmt(x.date).substring(0, 10), cell(list, i, R.id.item_ten_text_five));
        }
    }

    @Test
    public void aRepayPlanThatFailedToLoadIsAskedAgainOnThePull() {
        RepayMent[] a = new RepayMent[1];
        // The screen is started while offline, so its first load fails. A footer pull afterwards
        // still brings in all 6 periods.
        Screens.offline(server, () -> a[0] = start(RepayMent.class, "projectid", "201"));
        a[0].onFooterRefresh(null);
        idle(1);
        rows(a[0], R.id.repay_ment_list, 6);
    }

    private static <T extends Activity> void openAndClose(Class<T> screen, String id, int title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("productid", id);
        // A controller is used so that the screen can be paused, stopped and destroyed after its
        // data has loaded.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        Screens.waitFor(() -> !text(controller.get(), title).isEmpty());
        controller.pause().stop().destroy();
    }

    @Test
    public void closedDetailsScreensAreNotKept() {
        openAndClose(ProjectDetailsOne.class, "101", R.id.project_details_one_text_one);
        // After each screen is destroyed, the static field its class exposes must be null.
        assertNull(ProjectDetailsOne.projectDetailsOne);
        openAndClose(ProjectDetailsTwo.class, "201", R.id.project_details_two_text_one);
        assertNull(ProjectDetailsTwo.projectDetailstwo);
        openAndClose(ProjectDetailsThree.class, "9001", R.id.project_details_three_text_one);
        assertNull(ProjectDetailsThree.projectDetailsthree);
    }
}
