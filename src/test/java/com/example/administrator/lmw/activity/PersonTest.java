/*
 * Covers the profile screen Person and the identity screen Verified against the stub server.
 * Before each test the "user" preferences hold customer 1's id and encrypted phone, which these
 * screens read as the logged-in user. person builds the profile and waits until its verification
 * status has loaded. The tests then follow the started intents and use the controller to run the
 * profile through stop and restart. Results are checked in both the server's customer record and
 * the stored preferences.
 */
package com.example.administrator.lmw.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.Screens;
import com.example.administrator.lmw.stub.State;
import com.example.administrator.lmw.stub.StubServer;
import com.example.administrator.lmw.tool.AESOperatorNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PersonTest {
    private StubServer server = Screens.serve();
    private SharedPreferences user = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);

    @Before
    public void logIn() throws Exception {
        // commit writes synchronously, so the values are in place before any screen is built.
        user.edit().putString("id", "1").putString("phone", AESOperatorNew.encrypt("13812345678")).commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    private String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private ActivityController<Person> person(Intent intent) {
        ActivityController<Person> controller = Robolectric.buildActivity(Person.class, intent).setup();
        TextView state = controller.get().findViewById(R.id.person_text_two);
        // The status text stays empty until the server's reply is shown, so later asserts see
        // loaded data only after this wait.
        Screens.waitFor(() -> state.length() > 0);
        return controller;
    }

    private String text(Person person, int id) {
        return ((TextView) person.findViewById(id)).getText().toString();
    }

    @Test
    public void profileFromTheAvatarShowsTheUserOpensItsRowsAndLogsOut() {
        Frame frame = Robolectric.buildActivity(Frame.class).setup().get();
        frame.findViewById(R.id.frame_btn_three).performClick();
        // The profile page is a fragment attached after the tab click, so its avatar is looked up
        // only once it exists.
        Screens.waitFor(() -> frame.findViewById(R.id.fragment_three_image_one) != null);
        frame.findViewById(R.id.fragment_three_image_one).performClick();
        Intent intent = Screens.next(frame);
        assertEquals(Person.class.getName(), className(intent));

        Person person = person(intent).get();
        assertEquals("138****5678", text(person, R.id.person_text_one));
        assertEquals("已认证", text(person, R.id.person_text_two));
        person.findViewById(R.id.person_lin_one).performClick();
        assertEquals(BankCard.class.getName(), className(Screens.next(person)));
        person.findViewById(R.id.person_lin_two).performClick();
        assertEquals(Password.class.getName(), className(Screens.next(person)));
        person.findViewById(R.id.person_lin_three).performClick();
        assertEquals(Transaction.class.getName(), className(Screens.next(person)));

        person.findViewById(R.id.person_btn_one).performClick();
        // Logging out clears every stored key, finishes both the profile and the Frame below it,
        // and starts a new Frame.
        assertTrue(user.getAll().isEmpty());
        assertTrue(person.isFinishing());
        assertTrue(frame.isFinishing());
        assertEquals(Frame.class.getName(), className(Screens.next(person)));
    }

    @Test
    public void verifyingStoresTheNameAndPersonThenShowsVerified() throws Exception {
        State.Customer customer = server.state.customers.get("1");
        // Clearing the customer's verification fields on the server makes the profile offer
        // verification rather than show the verified state.
        customer.isSync = "0";
        customer.realName = "";
        customer.idNo = "";
        ActivityController<Person> controller = person(null);
        Person person = controller.get();
        assertEquals("去认证", text(person, R.id.person_text_two));
        person.findViewById(R.id.person_text_two).performClick();
        Intent intent = Screens.next(person);
        assertEquals(Verified.class.getName(), className(intent));

        Verified verified = Robolectric.buildActivity(Verified.class, intent).setup().get();
        ((EditText) verified.findViewById(R.id.verified_edit_one)).setText("李四");
        ((EditText) verified.findViewById(R.id.verified_edit_two)).setText("11010519491231002X");
        // A valid name and id mark the customer as verified on the server, and they store the
        // encrypted name and the isSync flag locally.
        assertEquals("认证资料已提交", Screens.toast(verified.findViewById(R.id.verified_btn_one)));
        assertEquals("1", customer.isSync);
        assertEquals("11010519491231002X", customer.idNo);
        assertEquals(AESOperatorNew.encrypt("李四"), user.getString("name", ""));
        assertEquals("1", user.getString("isSync", ""));
        assertTrue(verified.isFinishing());

        // Cycling the profile through stop, restart and resume lets it show the status again,
        // which should now read verified.
        controller.pause().stop().restart().start().resume();
        Screens.waitFor(() -> text(person, R.id.person_text_two).equals("已认证"));
    }

    @Test
    public void statusTwoOpensVerificationOnceAndComingBackStaysOnTheProfile() {
        // Status "2" makes the profile open Verified on its own when it is first shown.
        server.state.customers.get("1").isSync = "2";
        ActivityController<Person> controller = Robolectric.buildActivity(Person.class).setup();
        Person person = controller.get();
        assertEquals(Verified.class.getName(), className(Screens.next(person)));
        controller.pause().stop().restart().start().resume();
        TextView state = person.findViewById(R.id.person_text_two);
        Screens.waitFor(state::hasOnClickListeners);
        // Coming back after the restart must not open Verified a second time; only a tap on the
        // status does.
        assertEquals(null, Shadows.shadowOf(person).getNextStartedActivity());
        state.performClick();
        assertEquals(Verified.class.getName(), className(Screens.next(person)));
    }

    @Test
    public void verificationRefusesABlankNameABadIdAndABadNameWithTheServersMessage() {
        State.Customer customer = server.state.customers.get("1");
        customer.isSync = "0";
        Verified verified = Robolectric.buildActivity(Verified.class).setup().get();
        EditText name = verified.findViewById(R.id.verified_edit_one);
        EditText idNo = verified.findViewById(R.id.verified_edit_two);
        idNo.setText("11010519491231002X");
        // With a valid id but a blank name, the name is refused first.
        assertEquals("姓名不能为空", Screens.toast(verified.findViewById(R.id.verified_btn_one)));
        name.setText("Tom");
        // This number differs from the valid one only in its last character and is refused as an
        // incorrect id.
        idNo.setText("110105194912310021");
        assertEquals("身份证号码不正确", Screens.toast(verified.findViewById(R.id.verified_btn_one)));
        idNo.setText("11010519491231002X");
        // With a correctly formed id, "Tom" is refused with the server's own message about the
        // name format.
        assertEquals("姓名格式不正确", Screens.toast(verified.findViewById(R.id.verified_btn_one)));
        // None of the refusals changed the server's status or the stored flag.
        assertEquals("0", customer.isSync);
        assertEquals("", user.getString("isSync", ""));
    }
}
