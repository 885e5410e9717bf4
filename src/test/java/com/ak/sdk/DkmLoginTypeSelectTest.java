/*
 * Robolectric tests that drive the login-type window through DKMPlatform.login and check it
 * through its views, toasts, the dialogs Robolectric records and the lines logged under tag AKSDK.
 * Each test starts from an empty AK_NOMARKED and a fresh Activity set on AkSDK, and tearDown
 * destroys the shared window so that the next test builds a new one. Most tests follow open and
 * then click: login shows the window, and click sets the consent checkbox before tapping an entry.
 */
package com.ak.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import cc.dkmproxy.framework.AkSDKConfig;
import cc.dkmproxy.framework.util.*;
import cc.dkmproxy.openapi.AkSDK;
import com.ak.sdk.activity.*;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DkmLoginTypeSelectTest {
    private Activity activity;
    private Dialog dialog;

    @Before
    public void setUp() {
        // PlatformConfig is one process-wide instance, so a value such as "jimi" set by one test
        // would otherwise carry into the next.
        PlatformConfig.getInstance().setData("AK_NOMARKED", "");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AkSDK.getInstance().setActivity(activity);
    }

    @After
    public void tearDown() {
        // The window is a static singleton; without this, the next test would reuse a window built
        // on the previous Activity.
        DkmLoginTypeSelect.DestoryInstance();
    }

    private void open() {
        DKMPlatform.login(activity);
        // A null context only fetches the instance that login created; it never builds a new one,
        // as the last test checks.
        dialog = DkmLoginTypeSelect.getInstance(null);
    }

    private View view(String name) {
        // This searches the most recently shown dialog, so after a tap that opens another window
        // it finds views in that new window.
        return ShadowDialog.getLatestDialog().findViewById(ResourcesUtil.getViewID(activity, name));
    }

    private void click(String entry, boolean agreed) {
        ((CheckBox) view("dkm_select_service")).setChecked(agreed);
        view("dkm_login_type_ll_" + entry + "_login").performClick();
    }

    private long logged(String line) {
        // This counts exact matches: the stub tracker logs the event name, a space and the params,
        // so an event with no params appears as "name null".
        return ShadowLog.getLogsForTag("AKSDK").stream().filter(item -> item.msg.equals(line)).count();
    }

    @Test
    public void loginShowsWindowWithGuestCaption() throws Exception {
        AkSDKConfig.AK_INITDATA = new JSONObject("{guest_login_title:快速开始}");
        open();
        assertEquals("快速开始", ((TextView) view("dkm_login_type_fast_login_tv")).getText().toString());
        assertEquals(1, logged("open_user_win_success null"));
    }

    @Test
    public void jimiLayoutShowsLogoAndEmptyTitleKeepsCaption() throws Exception {
        AkSDKConfig.AK_INITDATA = new JSONObject("{guest_login_title:''}");
        PlatformConfig.getInstance().setData("AK_NOMARKED", "jimi");
        open();
        assertNotNull(((ImageView) view("iv_logo")).getDrawable());
        assertEquals("游客登录", ((TextView) view("dkm_login_type_fast_login_tv")).getText().toString());
    }

    @Test
    public void guestLoginSignsInAndReportsRepeatAndLogoutOnce() {
        // These flags match what a sign-in screen's cancel listener writes for the mobile screen
        // (id 11).
        DkmDialogManager.twiceOperationFlag = true;
        DkmDialogManager.dkmLoginTypeFlag = 11;
        DKMPlatform.logout();
        for (int i = 0; i < 2; i++) {
            open();
            click("fast", true);
            assertFalse(dialog.isShowing());
        }
        // Over two rounds, the guest sign-in is expected twice but the repeat and logout events
        // only once, so the flags may take effect only on the first round.
        assertEquals(2, logged("SdkGuestlogin"));
        assertEquals(2, logged("type_select_guest_login_click null"));
        assertEquals(1, logged("twice_operation {ext1=11, ext2=1}"));
        assertEquals(1, logged("twice_operation_login_success null"));
        assertEquals(1, logged("logout_twice_operation {ext1=1}"));
    }

    private void assertSignInScreen(String entry, String title) {
        open();
        click(entry, true);
        assertFalse(dialog.isShowing());
        // The stub screen's title comes from its id: 1 gives account login and any other id gives
        // mobile login.
        assertEquals(title, shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        assertEquals(1, logged("type_select_" + entry + "_login_click null"));
    }

    @Test
    public void mobileLoginShowsMobileScreen() {
        assertSignInScreen("mobile", "手机登录");
    }

    @Test
    public void accountLoginShowsAccountScreen() {
        assertSignInScreen("account", "账号登录");
    }

    @Test
    public void entriesWaitForConsent() {
        open();
        for (String entry : new String[] {"fast", "mobile", "account"}) {
            click(entry, false);
        }
        assertTrue(dialog.isShowing());
        // Each of the three refused taps must show one toast, and the window must stay open.
        assertEquals(3, ShadowToast.shownToastCount());
        view("dkm_select_service").performClick();
        view("dkm_select_service").performClick();
        // Together, the two checkbox taps add exactly one toast, the consent reminder checked
        // next.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("请先同意《用户协议》及《隐私政策》", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementOpensInWebWindowAndBackReturns() {
        open();
        view("licese").performClick();
        Dialog service = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
        assertEquals("http://localhost/agreement", ((WebView) view("dkm_register_service_webview")).getUrl());
        // Back must close the web window and show the login-type window again, which
        // DkmRegisterService does only for form 4.
        view("dkm_register_service_back").performClick();
        assertFalse(service.isShowing());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void windowIsSharedUntilDestroyed() {
        assertNull(DkmLoginTypeSelect.getInstance(null));
        open();
        DkmLoginTypeSelect.DismissInstance();
        assertFalse(dialog.isShowing());
        // DismissInstance hides the window but keeps the singleton, while DestoryInstance drops it
        // so that getInstance builds a new one.
        assertSame(dialog, DkmLoginTypeSelect.getInstance(activity));
        DkmLoginTypeSelect.DestoryInstance();
        assertNotSame(dialog, DkmLoginTypeSelect.getInstance(activity));
    }
}
