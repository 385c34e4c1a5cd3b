/*
 * Tests login, and RegActivity, which registers when its "type" extra is "2" and resets a password
 * when it is "1". The login helper drives the real form and returns its final toast, while
 * register calls the user API directly. An account made one way is proven by logging in the other
 * way. Failure cases point the user API at a failing server and at one that never accepts
 * connections.
 */
package com.dravadex.publicproject.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dravadex.publicproject.AppTestBase;
import com.dravadex.publicproject.MyApplication;
import com.dravadex.publicproject.R;
import com.dravadex.publicproject.data.CacheToDisk;
import com.dravadex.publicproject.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.Servers;

public class UserTest extends AppTestBase {

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Builds the account screen with the given type extra: "2" hides the code row for registering,
     * and "1" shows it for a password reset.
     */
    private static RegActivity reg(String type) {
        return Robolectric.buildActivity(RegActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    /** Fills the login form, taps login and returns the toast it ends with. */
    private static String login(String phone, String pass) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phoneEt, phone);
        type(login, R.id.pwd1Et, pass);
        ((CheckBox) login.findViewById(R.id.userCheckBox)).setChecked(true);
        // Clears earlier toasts so the wait below sees only this attempt's answer.
        ShadowToast.reset();
        click(login.findViewById(R.id.loginTv));
        waitFor("the login answer", () -> lastToast() != null);
        // The progress dialog shown during the request is dismissed, whatever the answer.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // only a login that succeeds closes the screen; any other answer leaves it for another try
        assertEquals("登录成功".equals(lastToast()), login.isFinishing());
        return lastToast();
    }

    private static void register(String phone, String pass) throws Exception {
        // Calls the user API synchronously, with no screen involved, and expects the code "10000"
        // in the reply body.
        assertEquals("10000", MyApplication.getUserApi().register(phone, pass, MyApplication.XIAOWOAPPID).execute().body().getCode());
    }

    @Test
    public void loginChecksPhoneThenPasswordThenAgreementAndAsksTheUserServer() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View loginTv = login.findViewById(R.id.loginTv);
        // The form checks its fields in order (phone, then password, then the agreement box) and
        // stops at the first one missing, with a toast for it.
        click(loginTv);
        assertEquals("请输入用户名或电话号码", lastToast());
        type(login, R.id.phoneEt, "13900000001");
        click(loginTv);
        assertEquals("请输入密码", lastToast());
        type(login, R.id.pwd1Et, "secret");
        click(loginTv);
        assertEquals("请阅读并同意相关隐私政策和用户协议", lastToast());
        assertFalse(login.isFinishing());

        register("13900000001", "secret");
        // A wrong password is refused by the user server and leaves the user logged out.
        assertEquals("用户名或密码错误", login("13900000001", "wrong"));
        assertFalse(CacheToDisk.isLogin());
        assertEquals("登录成功", login("13900000001", "secret"));
        // A successful login stores the phone number as the logged-in user's mobile.
        assertEquals("13900000001", CacheToDisk.getMoble());
        // a release build logs no request, and so no password
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NetMessage:")) {
            assertFalse(item.msg, item.msg.contains("secret"));
        }
    }

    @Test
    public void userScreensStayOpenAndSayWhenTheUserServerFails() throws Exception {
        // Every user API call now fails; each screen shows its failure toast or just drops its
        // dialog, and stays open.
        serverAt("publicproject.userapi", failing());
        assertEquals("登录失败", login("13900000004", "secret"));
        RegActivity reg = reg("2");
        type(reg, R.id.phoneEt, "13900000004");
        type(reg, R.id.pwd1Et, "secret");
        click(reg.findViewById(R.id.sureTv));
        waitFor("the register answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(reg.isFinishing());
        RegActivity reset = reg("1");
        type(reset, R.id.phoneEt, "13900000004");
        click(reset.findViewById(R.id.sendCodeTv));
        waitFor("the code answer", () -> "验证码发送失败".equals(lastToast()));

        // a server that takes no connections: login gives up after the connect timeout
        try (ServerSocket full = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            List<Socket> queued = new ArrayList<>();
            // Connects with a 500 ms timeout until one connect times out; the server never
            // accepts, so once its queue is full, later connections hang.
            while (true) {
                Socket socket = new Socket();
                try {
                    socket.connect(full.getLocalSocketAddress(), 500);
                    queued.add(socket);
                } catch (SocketTimeoutException e) {
                    break;
                }
            }
            // Points the user API at the full socket's port on the loopback address.
            serverAt("publicproject.userapi", "http://127.0.0.1:" + full.getLocalPort() + "/");
            assertEquals("登录失败", login("13900000004", "secret"));
            // The queued client sockets are closed here; the server socket closes with the try
            // block.
            for (Socket socket : queued) socket.close();
        }
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.userAgreen));
        // The agreement and privacy links open WebActivity with a bundled asset page and a title
        // extra.
        Intent page = nextIntent();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("file:////android_asset/UserAgreenent.html", page.getStringExtra("WebUrl"));
        click(login.findViewById(R.id.privacyAgreen));
        assertEquals("隐私政策", nextIntent().getStringExtra("WebTitle"));
        click(login.findViewById(R.id.regTv));
        // The register and forgot-password links open RegActivity with type "2" and type "1",
        // matching reg().
        assertEquals("2", nextIntent().getStringExtra("type"));
        click(login.findViewById(R.id.forGetPwdTv));
        assertEquals("1", nextIntent().getStringExtra("type"));
    }

    @Test
    public void registerHidesTheCodeRowAndMakesAnAccountThatLogsIn() {
        RegActivity reg = reg("2");
        // Registering needs no code, so the code row is hidden.
        assertEquals(View.GONE, reg.findViewById(R.id.codeLL).getVisibility());
        type(reg, R.id.phoneEt, "13900000002");
        type(reg, R.id.pwd1Et, "first");
        click(reg.findViewById(R.id.sureTv));
        waitFor("registered", reg::isFinishing);
        assertEquals("注册成功", lastToast());

        // A second registration of the same number is refused, and the screen stays open.
        RegActivity again = reg("2");
        type(again, R.id.phoneEt, "13900000002");
        type(again, R.id.pwd1Et, "other");
        click(again.findViewById(R.id.sureTv));
        waitFor("refused", () -> "该号码已注册".equals(lastToast()));
        assertFalse(again.isFinishing());

        // The first password still logs in, so the refused attempt changed nothing.
        assertEquals("登录成功", login("13900000002", "first"));
    }

    @Test
    public void resetPasswordCountsDownAndTakesOnlyTheRightCode() throws Exception {
        register("13900000003", "old");
        RegActivity reg = reg("1");
        assertEquals(View.VISIBLE, reg.findViewById(R.id.codeLL).getVisibility());
        TextView send = reg.findViewById(R.id.sendCodeTv);
        click(send);
        assertEquals("请输入电话号码", lastToast());
        type(reg, R.id.phoneEt, "13900000003");
        click(send);
        // After a send, the button counts down from 60 and stays disabled.
        waitFor("the countdown", () -> "60 S".equals(send.getText().toString()));
        assertFalse(send.isEnabled());
        // 61 s of looper time lets the countdown end, after which the button is enabled again and
        // offers to fetch a new code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", send.getText().toString());
        assertTrue(send.isEnabled());

        type(reg, R.id.pwd1Et, "new");
        click(reg.findViewById(R.id.sureTv));
        // In reset mode, an empty code is refused with a toast.
        assertEquals("请输入验证码", lastToast());
        type(reg, R.id.codeEt, "wrong");
        click(reg.findViewById(R.id.sureTv));
        // A wrong code is refused by the server, and the screen stays open.
        waitFor("refused", () -> "验证码错误".equals(lastToast()));
        assertFalse(reg.isFinishing());

        // The code the server last issued for this number is read back from Servers.
        type(reg, R.id.codeEt, Servers.lastCode("13900000003"));
        click(reg.findViewById(R.id.sureTv));
        waitFor("updated", reg::isFinishing);
        assertEquals("密码已修改", lastToast());
        // The new password logs in, so the reset took effect.
        assertEquals("登录成功", login("13900000003", "new"));
    }
}
