/*
 * Checks that changing the login password and setting the trade password on their screens really
 * change what the stub server accepts afterwards. Each test starts logged in as customer 1. The
 * screens' fields are filled by typed and results are read as toasts. The server's effect is then
 * checked by logging in again, or by posting an investment directly through invest, which skips
 * the Pay screen.
 */
package com.example.administrator.lmw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.Screens;
import com.example.administrator.lmw.stub.StubServer;
import com.example.administrator.lmw.tool.AESOperatorNew;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private StubServer server = Screens.serve();

    @Before
    public void logIn() {
        Screens.logIn("1");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Fills each EditText in ids with the text at the same index, so texts must have at least as
     * many entries as ids.
     */
    private static <T extends Activity> T typed(Class<T> screen, int[] ids, String... texts) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        for (int i = 0; i < ids.length; i++) ((EditText) activity.findViewById(ids[i])).setText(texts[i]);
        return activity;
    }

    private Password password(String... texts) {
        return typed(Password.class, new int[] {R.id.password_edit_one, R.id.password_edit_two, R.id.password_edit_three}, texts);
    }

    private Transaction transaction(String... texts) {
        return typed(Transaction.class, new int[] {R.id.transaction_edit_one, R.id.transaction_edit_two}, texts);
    }

    /**
     * Logs in as the fixture phone with the given password and returns the toast text, which is
     * the wrong-credentials message once a password is no longer accepted.
     */
    private String login(String password) {
        Loginone login = LoginoneTest.typed("13812345678", password);
        return Screens.toast(login.findViewById(R.id.loginone_btn_one));
    }

    /** Invests 100 in project 103 the way Pay does, with the given trade password: the server's reply. */
    private String invest(String pwd) throws Exception {
        // Both encrypted values are URL-encoded so that whatever characters the ciphertext holds
        // survive inside the form body.
        String form = "customerId=1&borrowId=103&clientType=ANDROID&investAmt="
                + URLEncoder.encode(AESOperatorNew.encrypt("100"), "UTF-8") + "&pwd=" + URLEncoder.encode(AESOperatorNew.encrypt(pwd), "UTF-8");
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "/invest/borrowTenderOK").openConnection();
        // setDoOutput makes the connection send the form as the request body.
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(http.getInputStream(), "UTF-8")) {
            // The \A delimiter matches only the start of the input, so next() returns the whole
            // reply as one token.
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void changedLoginPasswordLogsInAndTheOldOneNoLonger() {
        Password screen = password("abc123", "new456", "new456");
        assertEquals("密码修改成功", Screens.toast(screen.findViewById(R.id.password_btn_one)));
        assertTrue(screen.isFinishing());
        // The old password now gets the wrong-credentials toast, while the new one reaches Frame.
        assertEquals("手机号或密码错误", login("abc123"));
        Loginone login = LoginoneTest.typed("13812345678", "new456");
        login.findViewById(R.id.loginone_btn_one).performClick();
        assertEquals(Frame.class.getName(), Screens.next(login).getComponent().getClassName());
    }

    @Test
    public void passwordScreensRefuseMismatchesAndAWrongOldPassword() {
        assertEquals("两次输入的密码不一致", Screens.toast(password("abc123", "new456", "new457").findViewById(R.id.password_btn_one)));
        Password wrong = password("abc124", "new456", "new456");
        assertEquals("原密码错误", Screens.toast(wrong.findViewById(R.id.password_btn_one)));
        assertFalse(wrong.isFinishing());
        assertEquals("两次输入的密码不一致", Screens.toast(transaction("654321", "654320").findViewById(R.id.transaction_btn_one)));
        // After all three refusals the server still holds the fixture passwords, so none of the
        // refused attempts changed them.
        assertEquals("abc123", server.state.customers.get("1").password);
        assertEquals("123456", server.state.customers.get("1").tradePassword);
    }

    @Test
    public void setTradePasswordIsWhatTheServerThenAcceptsAsPaysPwd() throws Exception {
        Transaction screen = transaction("654321", "654321");
        assertEquals("交易密码设置成功", Screens.toast(screen.findViewById(R.id.transaction_btn_one)));
        assertTrue(screen.isFinishing());
        // The old trade password 123456 is refused and 654321 gives returnCode 0, which shows the
        // screen changed the server's value.
        assertTrue(invest("123456").contains("交易密码错误"));
        assertTrue(invest("654321").contains("\"returnCode\":0"));
    }
}
