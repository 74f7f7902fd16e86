/*
 * Exercises buying through the two payment screens: Pay, reached from a regular project's details
 * screen, and Pays, reached from a debt transfer's details screen. buy opens the details screen,
 * types an amount and follows the intent to the pay screen. tap reads the toast a button raises,
 * password answers the trade-password dialog, and chooseVoucher picks the single voucher. Money
 * movement is checked on the stub server's live state: the usable balance, the project or debt
 * totals and the last fund record. The purchase must also appear first in the Tender list.
 */
package com.example.administrator.lmw.activity;

import static com.example.administrator.lmw.Screens.next;
import static com.example.administrator.lmw.Screens.start;
import static com.example.administrator.lmw.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.Screens;
import com.example.administrator.lmw.stub.State;
import com.example.administrator.lmw.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private StubServer server = Screens.serve();
    /**
     * This is the live customer object inside the server state. Setting usable here changes what
     * the server checks, and reading it later shows what the server did.
     */
    private State.Customer me = server.state.customers.get("1");

    @After
    public void stop() {
        server.stop();
    }

    /** Opens the details screen, types the amount and taps its button: the screen it hands over to. */
    private <T extends Activity> T buy(Class<T> screen, Class<? extends Activity> details, String id, int edit, int button,
                                       String amount) {
        Activity d = start(details, "productid", id);
        // Waits until the details screen has attached its buy listener, because performClick on a
        // view without one starts nothing.
        Screens.waitFor(() -> d.findViewById(button).hasOnClickListeners());
        ((TextView) d.findViewById(edit)).setText(amount);
        d.findViewById(button).performClick();
        Intent intent = next(d);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Builds the pay screen from the very intent the details screen sent, then waits for its
        // title field to be filled before returning.
        T pay = Robolectric.buildActivity(screen, intent).setup().get();
        Screens.waitFor(() -> !text(pay, R.id.pay_text_one).isEmpty());
        return pay;
    }

    private Pay pay(String amount) {
        return buy(Pay.class, ProjectDetailsOne.class, "101", R.id.project_details_one_edit_one, R.id.project_details_one_text_ten, amount);
    }

    private Pays pays(String amount) {
        return buy(Pays.class, ProjectDetailsThree.class, "9001", R.id.project_details_three_edit_one,
                R.id.project_details_three_text_nineteen, amount);
    }

    /**
     * Resetting first makes a null result mean the tap raised no toast, which the tests read as
     * the trade-password dialog having opened instead.
     */
    private static String tap(Activity a, int id) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types the trade password into the dialog the pay button opened, confirms, and waits for the reply. */
    private static String password(String pw) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.view_custom_dialog_password)).setText(pw);
        ShadowToast.reset();
        dialog.findViewById(R.id.view_custom_dialog_positive).performClick();
        // The server's reply arrives asynchronously, so this waits until some toast appears.
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void chooseVoucher(Pay pay) {
        pay.findViewById(R.id.pay_lin_one).performClick();
        ListView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.view_action_sheet_list);
        // Customer 1 must have exactly one voucher offered, worth 50.00, and choosing it must
        // close the sheet.
        assertEquals(1, sheet.getAdapter().getCount());
        View row = sheet.getAdapter().getView(0, null, sheet);
        assertEquals("50.00", ((TextView) row.findViewById(R.id.item_eleven_text_one)).getText().toString());
        sheet.performItemClick(row, 0, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private void assertLastRecord(String fundMode, double sum) {
        // The last entry in the customer's records is the one the latest purchase added.
        State.Record r = me.records.get(me.records.size() - 1);
        assertEquals(fundMode, r.fundMode);
        assertEquals(sum, r.sum, 0.001);
    }

    /**
     * Taps the details row that opens the tender list, checks the project and bid ids it passes,
     * and returns the first tender as "phone amount".
     */
    private String firstTender(Activity details, int row, String projectid, String bdid) {
        details.findViewById(row).performClick();
        Intent intent = next(details);
        assertEquals(projectid, intent.getStringExtra("projectid"));
        assertEquals(bdid, intent.getStringExtra("bdid"));
        Tender tender = Robolectric.buildActivity(Tender.class, intent).setup().get();
        ListView list = tender.findViewById(R.id.tender_list);
        Screens.waitFor(() -> list.getAdapter() != null);
        View first = list.getAdapter().getView(0, null, list);
        return ((TextView) first.findViewById(R.id.item_nine_text_one)).getText() + " "
                + ((TextView) first.findViewById(R.id.item_nine_text_two)).getText();
    }

    @Test
    public void investingWithAVoucherMovesTheMoneyAndShowsInTheRecords() {
        Screens.logIn("1");
        Pay pay = pay("1000");
        assertEquals("定期宝-LMW1611期", text(pay, R.id.pay_text_one));
        assertEquals("1000", text(pay, R.id.pay_text_two));
        assertEquals("50000.00", text(pay, R.id.pay_text_four));
        chooseVoucher(pay);
        assertEquals("50.00 元", text(pay, R.id.pay_text_five));
        assertEquals(null, tap(pay, R.id.pay_btn_one));
        assertEquals("投标成功", password("123456"));
        assertTrue(pay.isFinishing());
        // Investing 1000 with the 50 voucher debits 950, so 50000 becomes 49050. The project's
        // invested total still grows by the full 1000, from 42000 to 43000.
        assertEquals(50000 - 950, me.usable, 0.001);
        assertEquals(42000 + 1000, server.state.projects.get("101").invested(), 0.001);
        assertLastRecord("投资", -950);
        assertEquals("138****5678 1000.00",
                firstTender(ProjectDetailsOne.projectDetailsOne, R.id.project_details_one_lin_one, "101", "1"));
    }

    @Test
    public void payRefusesWithoutAgreementOverBalancePlusVoucherOrAWrongTradePassword() {
        Screens.logIn("1");
        // With 940 usable, 1000 is over 940 + 50 even with the voucher. 990 with the voucher needs
        // 990 - 50 = 940, which passes the screen's check and reaches the password step.
        me.usable = 940;
        Pay pay = pay("1000");
        pay.findViewById(R.id.pay_check_one).performClick();
        assertEquals("请勾选协议", tap(pay, R.id.pay_btn_one));
        pay.findViewById(R.id.pay_check_one).performClick();
        assertEquals("您的余额不足，请充值", tap(pay, R.id.pay_btn_one));
        chooseVoucher(pay);
        assertEquals("您的余额不足，请充值", tap(pay, R.id.pay_btn_one));
        pay = pay("990");
        chooseVoucher(pay);
        assertEquals(null, tap(pay, R.id.pay_btn_one));
        assertEquals("交易密码错误", password("654321"));
        // A wrong trade password keeps the pay screen open and moves no money.
        assertFalse(pay.isFinishing());
        assertEquals(940, me.usable, 0.001);
        assertEquals(42000, server.state.projects.get("101").invested(), 0.001);
    }

    @Test
    public void anUnverifiedCustomerIsSentToVerified() {
        // Customer 77 has no real name or id number set, so the pay screens treat this customer as
        // unverified.
        State.Customer c = new State.Customer();
        c.id = "77";
        c.phone = "13900007777";
        c.usable = 1000;
        c.createTime = State.now();
        server.state.customers.put(c.id, c);
        Screens.logIn("77");
        Pay pay = pay("100");
        assertEquals("请进行实名认证", tap(pay, R.id.pay_btn_one));
        assertEquals(Verified.class.getName(), next(pay).getComponent().getClassName());
        assertTrue(pay.isFinishing());
        // Being sent to verification also finishes the details screen, reached here through its
        // static instance.
        assertTrue(ProjectDetailsOne.projectDetailsOne.isFinishing());

        Pays pays = pays("100");
        assertEquals("请进行实名认证", tap(pays, R.id.pay_btn_one));
        assertEquals(Verified.class.getName(), next(pays).getComponent().getClassName());
        assertTrue(ProjectDetailsThree.projectDetailsthree.isFinishing());
    }

    private ProjectDetailsThree debt(String id) {
        ProjectDetailsThree a = start(ProjectDetailsThree.class, "productid", id);
        Screens.waitFor(() -> !text(a, R.id.project_details_three_text_one).isEmpty());
        return a;
    }

    @Test
    public void debtTransferShowsItsDetailsLeadsToItsProjectAndBuyingMovesTheMoney() {
        Screens.logIn("1");
        ProjectDetailsThree a = debt("9001");
        // These are the expected texts on debt 9001's details screen, paired with the ids below by
        // index.
        String[] shown = {"【债权转让】定期宝-LMW1601期转让", "10.00", "6个月", "25.0%", "15000.00", "10.00%", "20000.00"};
        int[] ids = {R.id.project_details_three_text_one, R.id.project_details_three_text_two,
                R.id.project_details_three_text_three, R.id.project_details_three_text_five,
                R.id.project_details_three_text_six, R.id.project_details_three_text_ten,
                R.id.project_details_three_text_fourteen};
        for (int i = 0; i < ids.length; i++) assertEquals(shown[i], text(a, ids[i]));
        // The debt's project link opens the details screen that matches its underlying project.
        // Debt 9001 leads to regular project 111 on ProjectDetailsOne, and debt 9002 leads to 203
        // on ProjectDetailsTwo.
        a.findViewById(R.id.project_details_three_text_eighteen).performClick();
        Intent project = next(a);
        assertEquals(ProjectDetailsOne.class.getName(), project.getComponent().getClassName());
        assertEquals("111", project.getStringExtra("productid"));
        ProjectDetailsThree b = debt("9002");
        b.findViewById(R.id.project_details_three_text_eighteen).performClick();
        project = next(b);
        assertEquals(ProjectDetailsTwo.class.getName(), project.getComponent().getClassName());
        assertEquals("203", project.getStringExtra("productid"));

        Pays pays = pays("1000");
        assertEquals("【债权转让】定期宝-LMW1601期转让", text(pays, R.id.pay_text_one));
        assertEquals("1000", text(pays, R.id.pay_text_two));
        assertEquals("50000.00", text(pays, R.id.pay_text_four));
        // Pays hides the voucher row, so this purchase debits the full amount. 50000 - 1000 =
        // 49000, and debt 9001's sold total goes from 5000 to 6000.
        assertEquals(View.GONE, pays.findViewById(R.id.pay_lin_one).getVisibility());
        assertEquals(null, tap(pays, R.id.pay_btn_one));
        assertEquals("投标成功", password("123456"));
        assertTrue(pays.isFinishing());
        assertEquals(49000, me.usable, 0.001);
        assertEquals(6000, server.state.debts.get("9001").sold(), 0.001);
        assertLastRecord("购买债权", -1000);
        assertEquals("138****5678 1000.00",
                firstTender(ProjectDetailsThree.projectDetailsthree, R.id.project_details_three_lin_one, "9001", "3"));
    }

    @Test
    public void buyingADebtNeedsALoginAnOpenTransferAValidAmountAndTheRightPassword() {
        ProjectDetailsThree out = debt("9001");
        // Without a login the buy button refuses and sends the user to Loginone.
        assertEquals("您还没有登录，请登录", tap(out, R.id.project_details_three_text_nineteen));
        assertEquals(Loginone.class.getName(), next(out).getComponent().getClassName());
        Screens.logIn("1");
        // Debt 9003 is not open for investment, so its buy button refuses.
        assertEquals("当前标不可进行投资", tap(debt("9003"), R.id.project_details_three_text_nineteen));
        ProjectDetailsThree a = debt("9001");
        // Each of these gets the same refusal: a blank field, a lone dot, an amount under the 100
        // minimum, and one cent over the 15000.00 shown as available.
        for (String amount : new String[] {"", ".", "99", "15000.01"}) {
            ((TextView) a.findViewById(R.id.project_details_three_edit_one)).setText(amount);
            assertEquals("投资金额不能为空,小于100和大于可投金额", tap(a, R.id.project_details_three_text_nineteen));
        }

        me.usable = 500;
        Pays pays = pays("1000");
        pays.findViewById(R.id.pay_check_one).performClick();
        assertEquals("请勾选协议", tap(pays, R.id.pay_btn_one));
        pays.findViewById(R.id.pay_check_one).performClick();
        // Pays raises no toast here even with 500 against 1000, so the shortfall only comes back
        // as the server's reply after the password.
        assertEquals(null, tap(pays, R.id.pay_btn_one));
        assertEquals("余额不足，请充值", password("123456"));
        me.usable = 5000;
        pays = pays("1000");
        tap(pays, R.id.pay_btn_one);
        assertEquals("交易密码错误", password("654321"));
        // Neither failed purchase moved money: the balance stays 5000 and debt 9001 stays at 5000
        // sold.
        assertEquals(5000, me.usable, 0.001);
        assertEquals(5000, server.state.debts.get("9001").sold(), 0.001);
    }
}
