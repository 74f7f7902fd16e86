/*
 * Robolectric tests for registration. Register checks the form locally, has the server send an SMS
 * code, and hands the phone, password, send time and optional referrer to ForgetPw in mode "two".
 * There the typed code is sent to the server, and the account exists only after the correct code.
 * A phone the server already holds is refused with the server's message, and no SMS is sent.
 */
package com.example.administrator.lmw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
public class RegisterTest {
    private StubServer server = Screens.serve();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds a fresh Register screen for each call, so each form check starts from an empty
     * screen.
     */
    private Register fill(String phone, String password) {
        Register register = Robolectric.buildActivity(Register.class).setup().get();
        ((EditText) register.findViewById(R.id.reg_editone)).setText(phone);
        ((EditText) register.findViewById(R.id.reg_edittwo)).setText(password);
        return register;
    }

    @Test
    public void registerSendsACodeAndTheRightCodeCreatesTheAccount() {
        Register register = fill("13700001111", "pass99");
        View referrer = register.findViewById(R.id.reg_linone);
        // The referrer row stays hidden until the switch is tapped.
        assertFalse(referrer.isShown());
        register.findViewById(R.id.reg_switbtn).performClick();
        assertTrue(referrer.isShown());
        ((EditText) register.findViewById(R.id.reg_editthree)).setText("13812345678");
        register.findViewById(R.id.reg_btn).performClick();

        Intent intent = Screens.next(register);
        // The code and send time the stub recorded for this phone. The handed-over send_time must
        // equal it.
        State.Sms sms = server.state.sms.get("13700001111");
        assertEquals(ForgetPw.class.getName(), intent.getComponent().getClassName());
        assertEquals("two", intent.getStringExtra("id"));
        assertEquals("13700001111", intent.getStringExtra("phone"));
        assertEquals("pass99", intent.getStringExtra("password"));
        assertEquals(sms.sendTime, intent.getStringExtra("send_time"));
        assertEquals("13812345678", intent.getStringExtra("refferee"));
        assertTrue(register.isFinishing());

        ForgetPw code = Robolectric.buildActivity(ForgetPw.class, intent).setup().get();
        EditText edit = code.findViewById(R.id.forget_pw_edit_one);
        // Chooses a code that surely differs from the sent one.
        edit.setText(sms.code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", Screens.toast(code.findViewById(R.id.forget_pw_btn_one)));
        // A wrong code must not create the account.
        assertNull(server.state.byPhone("13700001111"));

        edit.setText(sms.code);
        assertEquals("注册成功，请登录", Screens.toast(code.findViewById(R.id.forget_pw_btn_one)));
        assertEquals(Loginone.class.getName(), Screens.next(code).getComponent().getClassName());
        State.Customer customer = server.state.byPhone("13700001111");
        assertEquals("pass99", customer.password);
        // The account keeps both the password and the referrer typed on the first screen.
        assertEquals("13812345678", customer.refferee);
    }

    @Test
    public void registerRefusesABadFormLocallyAndAKnownPhoneWithTheServersMessage() {
        // The local checks cover an empty phone, a phone that fails the format check, and an empty
        // password.
        assertEquals("手机号码不能为空", Screens.toast(fill("", "pass99").findViewById(R.id.reg_btn)));
        assertEquals("手机号码不正确", Screens.toast(fill("12345678901", "pass99").findViewById(R.id.reg_btn)));
        assertEquals("密码不能为空", Screens.toast(fill("13700001111", "").findViewById(R.id.reg_btn)));

        Register known = fill("13812345678", "pass99");
        assertEquals("该手机号已注册", Screens.toast(known.findViewById(R.id.reg_btn)));
        assertFalse(known.isFinishing());
        // A known phone stays on the form and no SMS record is created.
        assertTrue(server.state.sms.isEmpty());
    }
}
