/*
 * Robolectric tests for the Withdraw screen and the account records list, using stub customer "1".
 * Withdrawing needs a chosen card, an amount of at least 100 and the SMS code the server sent. The
 * code button counts down before it can be tapped again. A successful request moves the amount
 * from usable to frozen and adds a record naming the card. The records screen pages newest first,
 * reports when no rows are left, and asks for a failed page again after the server comes back on
 * the same port.
 */
package com.example.administrator.lmw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.Screens;
import com.example.administrator.lmw.stub.State;
import com.example.administrator.lmw.stub.StubServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private StubServer server = Screens.serve();
    private State.Customer customer = server.state.customers.get("1");

    @After
    public void stop() {
        server.stop();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String text(Withdraw screen, int id) {
        // Reads through the window's decor view.
        return text(screen.getWindow().getDecorView(), id);
    }

    private Withdraw open() throws Exception {
        Screens.logIn("1", "13812345678", "张三", "1");
        Withdraw screen = Robolectric.buildActivity(Withdraw.class).setup().get();
        Screens.waitFor(() -> text(screen, R.id.withdraw_text_one).length() > 0);
        return screen;
    }

    /** Taps "获取验证码" and returns the code the server sent, once the screen holds the reply's send_time. */
    private String sendCode(Withdraw screen) {
        screen.findViewById(R.id.withdraw_text_five).performClick();
        Screens.waitFor(() -> ReflectionHelpers.getField(screen, "send_time") != null);
        return server.state.sms.get("13812345678").code;
    }

    private void submit(Withdraw screen, String amount, String code) {
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.withdraw_edit_one)).setText(amount);
        ((EditText) screen.findViewById(R.id.withdraw_edit_two)).setText(code);
        screen.findViewById(R.id.withdraw_btn_one).performClick();
    }

    /**
     * Runs one complete successful withdrawal of the given amount. Afterwards the screen is
     * finishing.
     */
    private void withdraw(String amount) throws Exception {
        Withdraw screen = open();
        submit(screen, amount, sendCode(screen));
        Screens.waitFor(() -> "提现申请已提交，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withdrawingToTheChosenCardWithTheSmsCodeLowersTheBalance() throws Exception {
        State.Card card = new State.Card();
        card.id = "3002";
        card.bankName = "中国建设银行";
        card.cardNo = "6217000010001234569";
        // A second card makes the card sheet list two rows.
        customer.cards.add(card);
        Withdraw screen = open();
        assertEquals("50000.00", text(screen, R.id.withdraw_text_one));
        assertEquals("***三", text(screen, R.id.withdraw_text_two));
        assertEquals("中国工商银行", text(screen, R.id.withdraw_text_three));
        // Unlike the recharge screen, the card number is shown as the first and last four digits
        // without spaces.
        assertEquals("6222****3446", text(screen, R.id.withdraw_text_four));

        screen.findViewById(R.id.withdraw_image_one).performClick();
        ListView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.view_action_sheet_list);
        assertEquals(2, sheet.getAdapter().getCount());
        assertEquals("6217****4569", text(sheet.getAdapter().getView(1, null, sheet), R.id.item_seven_text_two));
        // Choosing row 1 selects the added card and closes the sheet. The record remark at the end
        // names that card's bank and last four digits.
        sheet.performItemClick(null, 1, 1);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        String code = sendCode(screen);
        TextView send = screen.findViewById(R.id.withdraw_text_five);
        // After 58 seconds the button still counts down and cannot be tapped. After 2 more seconds
        // it is back to its first label and can be tapped, so the countdown ends after more than
        // 58 and at most 60 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertTrue(send.getText().toString().startsWith("重新获取（"));
        assertTrue(!send.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isClickable());

        submit(screen, "500", code);
        Screens.waitFor(() -> "提现申请已提交，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // The 500 moves from usable to frozen.
        assertEquals(49500, customer.usable, 0);
        assertEquals(500, customer.freeze, 0);
        assertEquals("中国建设银行(尾号4569)", customer.records.get(customer.records.size() - 1).remark);
    }

    @Test
    public void aMissingCodeSmallAmountNoCardOrWrongCodeIsRefused() throws Exception {
        Withdraw screen = open();
        // These refusals happen locally before any code is sent: a missing code, 99, and a
        // non-number.
        submit(screen, "500", "");
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        submit(screen, "99", "123456");
        assertEquals("提现金额不能为空且大于100", ShadowToast.getTextOfLatestToast());
        submit(screen, ".", "123456");
        assertEquals("提现金额不能为空且大于100", ShadowToast.getTextOfLatestToast());

        String code = sendCode(screen);
        // A code that surely differs from the sent one is refused by the server, and the balance
        // stays at 50000.
        submit(screen, "500", code.equals("000000") ? "000001" : "000000");
        Screens.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(50000, customer.usable, 0);

        customer.cards.clear();
        Withdraw none = open();
        // With no card the screen warns as soon as it opens, and again on submit, and nothing is
        // withdrawn.
        assertEquals("你没有绑定银行卡", ShadowToast.getTextOfLatestToast());
        submit(none, "500", code);
        assertEquals("你没有绑定银行卡", ShadowToast.getTextOfLatestToast());
        assertEquals(50000, customer.usable, 0);
    }

    @Test
    public void accountRecordsListNewestFirstInPagesWithTheWithdrawal() throws Exception {
        withdraw("800");
        AccountsDetail records = Robolectric.buildActivity(AccountsDetail.class).setup().get();
        ListView list = records.findViewById(R.id.account_detail_list);
        Screens.waitFor(() -> list.getAdapter() != null);
        // The first page holds 10 rows, with the 800 withdrawal on top as a frozen debit.
        assertEquals(10, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("-800.00", text(first, R.id.item_tewlve_text_one));
        assertEquals("提现冻结", text(first, R.id.item_tewlve_text_four));

        records.onFooterRefresh(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.waitFor(() -> list.getAdapter().getCount() == customer.records.size());
        // "9" sorts after any time text that starts with a lower digit, so the first row passes.
        // Each row after it must not be later than the one above.
        String last = "9";
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            String time = text(row, R.id.item_tewlve_text_two) + " " + text(row, R.id.item_tewlve_text_three);
            assertTrue(time.compareTo(last) <= 0);
            last = time;
        }
        // With everything loaded, one more pull only shows the no-more toast, and the count stays
        // at 12.
        records.onFooterRefresh(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, list.getAdapter().getCount());
    }

    @Test
    public void accountRecordsShowAPulledPageAfterAnEmptyFirstPageAndAskAFailedPageAgain() {
        Screens.logIn("1");
        customer.records.clear();
        AccountsDetail records = Robolectric.buildActivity(AccountsDetail.class).setup().get();
        // An empty first page gives the no-more toast. A footer pull after the 22 records are
        // added must still show a first page of 10.
        Screens.waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        for (int i = 0; i < 22; i++) server.state.record(customer, "充值", 100, "");
        records.onFooterRefresh(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView list = records.findViewById(R.id.account_detail_list);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);

        // Waiting for the previous dialog to close means the dialog taken after the offline pull
        // is that pull's own.
        Screens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The port is taken from the end of the server URL, so the restarted server answers at the
        // same address.
        int port = Integer.parseInt(server.url().replaceAll(".*:", ""));
        server.stop();
        records.onFooterRefresh(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog asked = ShadowDialog.getLatestDialog();
        Screens.waitFor(() -> !asked.isShowing());
        server.start(port);
        // After the restart the failed page is asked for again, reaching 12 rows.
        records.onFooterRefresh(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.waitFor(() -> list.getAdapter().getCount() == 12);
    }

    @Test
    public void aClosedScreenStopsItsCodeCountdown() throws Exception {
        Screens.logIn("1", "13812345678", "张三", "1");
        ActivityController<Withdraw> controller = Robolectric.buildActivity(Withdraw.class).setup();
        Withdraw screen = controller.get();
        Screens.waitFor(() -> text(screen, R.id.withdraw_text_one).length() > 0);
        sendCode(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Once the screen is destroyed, the countdown text must not change over the next 2
        // seconds.
        controller.pause().stop().destroy();
        String shown = text(screen, R.id.withdraw_text_five);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(shown, text(screen, R.id.withdraw_text_five));
    }
}
