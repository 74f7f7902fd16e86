/*
 * Drives the login screen under Robolectric against a stub server that each test instance starts
 * and that is stopped after each test. typed builds a filled-in Loginone, and the password tests
 * reuse it too. Results are read from three places: the next screen started, the toast, and the
 * "user" shared preferences, where a successful login stores the customer.
 */
package com.example.administrator.lmw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.Screens;
import com.example.administrator.lmw.stub.StubServer;
import com.example.administrator.lmw.tool.AESOperatorNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginoneTest {
    private StubServer server = Screens.serve();

    @After
    public void stop() {
        server.stop();
    }

    /** Loginone with the phone and password typed in. */
    static Loginone typed(String phone, String password) {
        // setup() runs the create, start and resume steps, so the EditTexts exist before their
        // text is set.
        Loginone login = Robolectric.buildActivity(Loginone.class).setup().get();
        ((EditText) login.findViewById(R.id.loginone_edit_one)).setText(phone);
        ((EditText) login.findViewById(R.id.loginone_edit_two)).setText(password);
        return login;
    }

    /**
     * This is the preferences file the app writes on login. A missing key reads back as the
     * empty-string default that the asserts pass.
     */
    static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    @Test
    public void loginStoresTheUserAndOpensFrame() throws Exception {
        Loginone login = typed("13812345678", "abc123");
        login.findViewById(R.id.loginone_btn_one).performClick();
        assertEquals(Frame.class.getName(), Screens.next(login).getComponent().getClassName());
        assertEquals("1", user().getString("id", ""));
        // The stored phone and name are compared with the encryption of the expected plain text,
        // so these checks hold only while encrypt gives the same output for the same input.
        assertEquals(AESOperatorNew.encrypt("13812345678"), user().getString("phone", ""));
        assertEquals(AESOperatorNew.encrypt("张三"), user().getString("name", ""));
        assertEquals("1", user().getString("isSync", ""));
        // A successful login starts Frame and finishes the login screen itself.
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginRefusesBlankFieldsAndAWrongPasswordAndLinksToRegister() {
        assertEquals("手机号码不能为空", Screens.toast(typed("", "abc123").findViewById(R.id.loginone_btn_one)));
        assertEquals("密码不能为空", Screens.toast(typed("13812345678", "").findViewById(R.id.loginone_btn_one)));
        Loginone login = typed("13812345678", "wrong1");
        assertEquals("手机号或密码错误", Screens.toast(login.findViewById(R.id.loginone_btn_one)));
        // A refused login must leave no customer id stored.
        assertEquals("", user().getString("id", ""));

        login.findViewById(R.id.loginone_text_one).performClick();
        assertEquals(Register.class.getName(), Screens.next(login).getComponent().getClassName());
    }
}
