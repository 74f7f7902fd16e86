/*
 * Robolectric tests of the bank card list and the add-card screen against a stub server, checking
 * both what the user sees and what the server state holds afterwards. The first test goes from a
 * listed card to an empty list, adds a card and sees it listed; the second covers an unverified
 * user and rejected card numbers.
 */
package com.example.administrator.lmw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    private StubServer server = Screens.serve();
    private State.Customer customer = server.state.customers.get("1");

    @After
    public void stop() {
        server.stop();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the list's adapter, then builds row i straight from it, so the row can be read
     * without layout.
     */
    private View row(BankCard screen, int i) {
        ListView list = screen.findViewById(R.id.bank_card_list_one);
        Screens.waitFor(() -> list.getAdapter() != null);
        return list.getAdapter().getView(i, null, list);
    }

    private void toast(String text) {
        // Waits until the latest toast is exactly this text, not just any new toast.
        Screens.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bankCardListsTheCardsAndAddsAValidOne() throws Exception {
        Screens.logIn("1", "13812345678", "张三", "1");
        BankCard cards = Robolectric.buildActivity(BankCard.class).setup().get();
        View row = row(cards, 0);
        assertEquals("中国工商银行", text(row, R.id.item_six_text_one));
        assertEquals("6222 **** **** 3446", text(row, R.id.item_six_text_three));
        assertEquals("张***", text(row, R.id.item_six_text_four));
        // The add-card row stays hidden while the customer has a card.
        assertEquals(View.GONE, cards.findViewById(R.id.bank_card_lin_one).getVisibility());

        // Emptying the server's list before opening a new screen makes its load come back with
        // nothing, which brings the no-more-data toast and the add row.
        customer.cards.clear();
        BankCard none = Robolectric.buildActivity(BankCard.class).setup().get();
        toast("没有更多数据了");
        none.findViewById(R.id.bank_card_lin_one).performClick();
        Intent intent = shadowOf(none).getNextStartedActivity();
        assertEquals(AddCards.class.getName(), intent.getComponent().getClassName());

        AddCards add = Robolectric.buildActivity(AddCards.class, intent).setup().get();
        Spinner banks = add.findViewById(R.id.addcards_text_three);
        Screens.waitFor(() -> banks.getAdapter() != null);
        assertEquals("张***", text(add.getWindow().getDecorView(), R.id.addcards_text_one));
        // The spinner holds one entry per bank in the server state, so index 5 is the bank whose
        // code later shows as CMB.
        assertEquals(server.state.banks.size(), banks.getAdapter().getCount());
        assertEquals("招商银行", banks.getAdapter().getItem(5));
        banks.setSelection(5);
        ((EditText) add.findViewById(R.id.addcards_text_two)).setText("6217000010001234569");
        // This number passes the Luhn check: its digit sum, with every second digit from the right
        // doubled, is 50.
        add.findViewById(R.id.addcards_btn_one).performClick();
        toast("绑卡成功");
        assertTrue(add.isFinishing());
        // The new card is stored with the code of the bank selected in the spinner.
        assertEquals("CMB", customer.cards.get(0).bankCode);

        BankCard after = Robolectric.buildActivity(BankCard.class).setup().get();
        assertEquals("招商银行", text(row(after, 0), R.id.item_six_text_one));
        assertEquals("6217 **** **** 4569", text(row(after, 0), R.id.item_six_text_three));
    }

    @Test
    public void unverifiedGoesToVerifiedAndBadCardNumbersAreRefused() throws Exception {
        // isSync "0" marks the user as not yet verified, so the add row leads to Verified instead
        // of AddCards.
        Screens.logIn("1", "13812345678", "张三", "0");
        customer.cards.clear();
        BankCard cards = Robolectric.buildActivity(BankCard.class).setup().get();
        toast("没有更多数据了");
        cards.findViewById(R.id.bank_card_lin_one).performClick();
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(Verified.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());

        AddCards add = Robolectric.buildActivity(AddCards.class).setup().get();
        Spinner banks = add.findViewById(R.id.addcards_text_three);
        Screens.waitFor(() -> banks.getAdapter() != null);
        // An empty number and one that differs only in its last digit, giving a Luhn sum of 48,
        // must both be refused.
        for (String number : new String[] {"", "6217000010001234567"}) {
            // Clearing toasts first makes each assertion see the toast from its own click.
            ShadowToast.reset();
            ((EditText) add.findViewById(R.id.addcards_text_two)).setText(number);
            add.findViewById(R.id.addcards_btn_one).performClick();
            assertEquals("银行卡格式不正确", ShadowToast.getTextOfLatestToast());
        }
        // Neither refused number reaches the server.
        assertTrue(customer.cards.isEmpty());
    }
}
