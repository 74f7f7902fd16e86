/*
 * Robolectric tests of the account tab inside Frame and of the asset-details screen, each run
 * against its own stub server whose seeded customer "1" supplies the expected figures. Expected
 * totals are rebuilt from the server state's due and received amounts rather than written as
 * constants, with small tolerances for two-decimal display.
 */
package com.example.administrator.lmw.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {
    /**
     * A field initializer runs once per test instance, so every test starts a fresh server, and
     * stop() shuts it down afterwards.
     */
    private StubServer server = Screens.serve();
    private State.Customer customer = server.state.customers.get("1");

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Reads a figure shown on screen; the text must parse as a number.
     */
    private double amount(Activity screen, int id) {
        return Double.parseDouble(((TextView) screen.findViewById(id)).getText().toString());
    }

    /** What the customer's investments still have due: principal (false) or interest (true). */
    private double due(boolean interest) {
        double sum = 0;
        // Sums the server's outstanding amount over every investment the customer holds.
        for (State.Investment i : customer.investments) sum += server.state.due(i, interest);
        return sum;
    }

    @Test
    public void withNobodyLoggedInTheTabOpensLoginAndClosesFrame() {
        Frame frame = Robolectric.buildActivity(Frame.class).setup().get();
        frame.findViewById(R.id.frame_btn_three).performClick();
        // The frame finishing is the sign that the tab has acted on the missing login.
        Screens.waitFor(frame::isFinishing);
        Intent intent = shadowOf(frame).getNextStartedActivity();
        assertEquals(Loginone.class.getName(), intent.getComponent().getClassName());
        assertEquals("0", intent.getStringExtra("bsid"));
    }

    @Test
    public void loggedInTheTabShowsTheAccountAndItsRowsOpenTheScreens() throws Exception {
        Screens.logIn("1", "13812345678", "张三", "1");
        customer.freeze = 300;
        Frame frame = Robolectric.buildActivity(Frame.class).setup().get();
        frame.findViewById(R.id.frame_btn_three).performClick();
        // The total starts as 0.00, so waiting for any other value waits for the server reply to
        // be shown.
        Screens.waitFor(() -> frame.findViewById(R.id.fragment_three_text_two) != null
                && !((TextView) frame.findViewById(R.id.fragment_three_text_two)).getText().toString().equals("0.00"));
        assertEquals("138****5678", ((TextView) frame.findViewById(R.id.fragment_three_text_one)).getText().toString());
        // The total is the balance of 50000 plus the 300 set as frozen, plus the principal and
        // interest still due.
        assertEquals(50300 + due(false) + due(true), amount(frame, R.id.fragment_three_text_two), 0.02);
        assertEquals(50000, amount(frame, R.id.fragment_three_text_three), 0);
        assertEquals(300, amount(frame, R.id.fragment_three_text_four), 0);

        int[] rows = {R.id.fragment_three_lin_one, R.id.fragment_three_lin_two, R.id.fragment_three_lin_three,
                R.id.fragment_three_lin_four, R.id.fragment_three_lin_five, R.id.fragment_three_image_one,
                R.id.fragment_three_text_two};
        Class<?>[] screens = {Investment.class, Recharge.class, Withdraw.class, Preferential.class,
                AccountsDetail.class, Person.class, Logintwo.class};
        // rows and screens are parallel arrays; getNextStartedActivity removes the intent it
        // returns, so each check sees only the screen from that click.
        for (int i = 0; i < rows.length; i++) {
            frame.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(frame).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void assetDetailsShowTheServersBreakdown() {
        Screens.logIn("1");
        Logintwo screen = Robolectric.buildActivity(Logintwo.class).setup().get();
        TextView total = screen.findViewById(R.id.logintwo_text_one);
        Screens.waitFor(() -> !total.getText().toString().equals("0.00"));
        double received = 0;
        // Interest already received, summed over the same investments.
        for (State.Investment i : customer.investments) received += server.state.received(i, true);
        assertEquals(50000, amount(screen, R.id.logintwo_text_two), 0);
        assertEquals(0, amount(screen, R.id.logintwo_text_three), 0);
        assertEquals(due(false), amount(screen, R.id.logintwo_text_four), 0.01);
        assertEquals(due(true), amount(screen, R.id.logintwo_text_five), 0.01);
        // No frozen part here, matching the 0 shown under text_three.
        assertEquals(50000 + due(false) + due(true), amount(screen, R.id.logintwo_text_one), 0.02);
        // interest received, the claimed red packet (10) and the used voucher (20)
        assertEquals(received + 30, amount(screen, R.id.logintwo_text_six), 0.01);
    }
}
