/*
 * Robolectric tests for the Recharge screen, using stub customer "1" with a bound card. Each test
 * logs in, builds the screen and waits for the masked name to fill before tapping. A valid amount
 * must create one order at the stub server holding the formatted amount and the full card number.
 * The payment service then answers with a cancel message in an alert dialog, and the balance is
 * unchanged. Invalid amounts and a missing card are refused by toast, with no order created.
 */
package com.example.administrator.lmw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private StubServer server = Screens.serve();
    /**
     * This is the server's own customer object, so changes made here change the server's later
     * replies.
     */
    private State.Customer customer = server.state.customers.get("1");

    @After
    public void stop() {
        server.stop();
    }

    private String text(Recharge screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private Recharge open() throws Exception {
        // With the last argument "0" and an unverified customer, the verification test below sees
        // Verified opened. Here it is "1", so the screen stays on the recharge form.
        Screens.logIn("1", "13812345678", "张三", "1");
        Recharge screen = Robolectric.buildActivity(Recharge.class).setup().get();
        Screens.waitFor(() -> text(screen, R.id.recharge_text_one).length() > 0);
        return screen;
    }

    private void recharge(Recharge screen, String amount) {
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.recharge_edit_two)).setText(amount);
        screen.findViewById(R.id.recharge_btn_one).performClick();
    }

    /** Waits for the payment service's answer: the order is left unpaid. */
    private static void unpaid() {
        String answer = "用户中途取消支付，交易状态码:1006";
        Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && answer.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
    }

    @Test
    public void aRechargeOrderGoesToThePaymentServiceWhichLeavesItUnpaid() throws Exception {
        Recharge screen = open();
        // The name shows only its last character after "***". The card shows its first and last
        // four digits in groups, with the middle masked.
        assertEquals("***三", text(screen, R.id.recharge_text_one));
        assertEquals("6222 **** **** 3446", text(screen, R.id.recharge_edit_one));
        assertEquals("中国工商银行", text(screen, R.id.recharge_text_two));

        recharge(screen, "500");
        unpaid();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(1, server.state.orders.size());
        assertEquals("500.00", server.state.orders.get(0).get("money_order"));
        assertEquals("6222020200112233446", server.state.orders.get(0).get("card_no"));
        // The order was left unpaid, so the balance of 50000 is unchanged.
        assertEquals(50000, customer.usable, 0);
    }

    @Test
    public void verifyingAfterTheScreenOpenedLetsTheOrderGoWithoutOpeningVerificationAgain() throws Exception {
        // Marked unverified both on the server and at login, so the screen opens Verified as soon
        // as it starts.
        customer.isSync = "0";
        Screens.logIn("1", "13812345678", "张三", "0");
        Recharge screen = Robolectric.buildActivity(Recharge.class).setup().get();
        assertEquals(Verified.class.getName(), Screens.next(screen).getComponent().getClassName());
        customer.isSync = "1";   // verified meanwhile
        recharge(screen, "500");
        unpaid();
        assertEquals(1, server.state.orders.size());
        // Screens.next already took the Verified intent. A null here means the tap started no
        // second one, and the order still went through.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anEmptyCardOrAnAmountUnder100OrNotANumberIsRefused() throws Exception {
        Recharge screen = open();
        // Below 100 and a non-number get the same toast.
        recharge(screen, "99.99");
        assertEquals("提现金额不能为空且大于100", ShadowToast.getTextOfLatestToast());
        recharge(screen, ".");
        assertEquals("提现金额不能为空且大于100", ShadowToast.getTextOfLatestToast());

        // With no card held, the reopened screen refuses the tap by toast before any order reaches
        // the server.
        customer.cards.clear();
        Recharge none = open();
        recharge(none, "500");
        assertEquals("银行卡不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.orders.isEmpty());
    }
}
