/*
 * Calls the plug-in the way a host does and checks two records. The first is the host list, which
 * holds, in order, what reached the init, login, logout and pay callbacks. The second is
 * QYManager's shared instance, which keeps each call name, the order and role reports it was
 * handed, and answers at once from initCode, account and paid. Each test starts from a reset
 * instance, sets those fields before the call they steer, and usually begins with initAndAgree.
 */
package com.lanneza.third.fx.qianyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.hzwx.fx.sdk.core.entity.FxAuthInfo;
import com.hzwx.fx.sdk.core.entity.FxInitConfig;
import com.hzwx.fx.sdk.core.entity.PlatformPayParams;
import com.hzwx.fx.sdk.core.entity.Report;
import com.hzwx.fx.sdk.core.entity.RoleMessage;
import com.hzwx.fx.sdk.core.listener.PayResultListener;
import com.hzwx.fx.sdk.core.utils.AppUtil;
import com.pgame.sdkall.QYManager;
import com.pgame.sdkall.entity.CallbackInfo;
import com.pgame.sdkall.entity.RoleInfos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What the plug-in does, called as the host calls it, with the channel SDK stand-in answering. */
@RunWith(RobolectricTestRunner.class)
public class QianYouGamePluginsTest {
    private final QianYouGamePlugins plugin = new QianYouGamePlugins();
    /** What reached the host's callbacks, in order. */
    private final List<String> host = new ArrayList<>();
    /**
     * Pay answers go into the same list as login answers, so the assertions check their order
     * together.
     */
    private final PayResultListener payListener = (result, msg) -> host.add(result + " " + msg);
    /**
     * Holds the FxAuthInfo of the last login answer; a failed login hands null here.
     */
    private FxAuthInfo auth;
    private Activity activity;
    private QYManager sdk;

    @Before
    public void setUp() {
        // The instance is static, so without this reset the account, paid, calls and roleInfos of
        // an earlier test would carry over.
        QYManager.reset();
        sdk = QYManager.getInstace();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin.setLoginCallback((result, info, msg, isSwitch) -> {
            host.add(result + " " + msg);
            auth = info;
        });
        plugin.setLogoutCallback(() -> host.add("logout"));
    }

    /**
     * Inits, agrees on the protocol dialog and idles the main looper, the host's start that login,
     * pay and exit tests need first.
     */
    private void initAndAgree() {
        plugin.init(activity, new FxInitConfig(), () -> host.add("initFinish"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
    }

    private static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CallbackInfo account(String userId) {
        CallbackInfo info = new CallbackInfo();
        info.userId = userId;
        // With these fields the plug-in's token reads u1__qy__p2__qy__1700__qy__ab, the four
        // values joined by __qy__.
        info.platformId = "p2";
        info.timestamp = "1700";
        info.sign = "ab";
        return info;
    }

    @Test
    public void initAfterAgreeInitsSdkWithActivityAndFinishes() {
        initAndAgree();

        assertSame(activity, sdk.initInfo.getmCtx());
        assertEquals(List.of("initFinish"), host);
    }

    @Test
    public void failedInitFinishesNothingAndRefusesLogin() {
        // QYManager answers onInit(3), so the host gets no initFinish and login never reaches
        // QYManager, leaving only init in calls.
        sdk.initCode = 3;
        sdk.account = account("u1");
        initAndAgree();
        plugin.login(activity);

        assertEquals(List.of(), host);
        assertEquals(List.of("init"), sdk.calls);
    }

    @Test
    public void loginGivesTokenAndManifestValuesOnceUntilLogout() {
        sdk.account = account("u1");
        initAndAgree();
        plugin.login(activity);
        // The second login, made while the player is still signed in, gets neither a second answer
        // nor a second QYManager login.
        plugin.login(activity);

        assertEquals(List.of("initFinish", "SUCCESS 登录成功"), host);
        assertEquals(1, Collections.frequency(sdk.calls, "login"));
        // Beyond the three account values, the answer carries the app values, with extInfo equal
        // to gameId, and empty imei and oaid when no device id is known.
        assertEquals("{\"token\":\"u1__qy__p2__qy__1700__qy__ab\",\"userId\":\"u1\",\"platformId\":\"p2\","
                        + "\"appKey\":\"example_app_key\",\"extInfo\":\"1001\",\"channel\":\"example_channel\","
                        + "\"gameId\":\"1001\",\"gameSecret\":\"example_game_secret\",\"imei\":\"\",\"oaid\":\"\"}",
                AppUtil.toJson(auth));

        // A logout answer from QYManager reaches the host as logout and lets the next login reach
        // QYManager again.
        sdk.listener.onLogout(0);
        plugin.login(activity);
        assertEquals(List.of("initFinish", "SUCCESS 登录成功", "logout", "SUCCESS 登录成功"), host);
    }

    @Test
    public void failedSdkLoginGivesFailureWithoutAuthInfo() {
        initAndAgree();
        // No account is set, so QYManager answers onLogin(null, 1).
        plugin.login(activity);

        assertEquals(List.of("initFinish", "FAILURE 登录失败"), host);
        assertNull(auth);
    }

    @Test
    public void payHandsOrderInYuanAndReportsAnswer() {
        initAndAgree();
        // 600 fen becomes money 6, callBackStr repeats the order id, and gameGold takes the body.
        // Because paid is false, QYManager answers 1 and the host gets FAILURE.
        plugin.pay(activity, new PlatformPayParams("o1", 600, "p1", "Gems", "60", "r1", "Hero"), payListener);

        assertEquals("{\"cpOrderId\":\"o1\",\"roleId\":\"r1\",\"roleName\":\"Hero\",\"callBackStr\":\"o1\","
                        + "\"productId\":\"p1\",\"money\":6,\"payType\":1,\"moreCharge\":0,\"productName\":\"Gems\","
                        + "\"rate\":100,\"gameGold\":\"60\"}",
                AppUtil.toJson(sdk.payInfo));

        sdk.paid = true;
        // 120000 fen is 1200 yuan, and with paid set the host gets SUCCESS.
        plugin.pay(activity, new PlatformPayParams("o2", 120000, "p1", "Gems", "60", "r1", "Hero"), payListener);
        assertTrue(AppUtil.toJson(sdk.payInfo).contains("\"money\":1200,"));

        // 650 fen is not a whole number of yuan, so the host gets FAILURE and QYManager gets no
        // pay call. A null order or a null activity gets no answer and no pay call.
        plugin.pay(activity, new PlatformPayParams("o3", 650, "p1", "Gems", "60", "r1", "Hero"), payListener);
        plugin.pay(activity, null, payListener);
        plugin.pay(null, new PlatformPayParams("o4", 600, "p1", "Gems", "60", "r1", "Hero"), payListener);
        assertEquals(List.of("initFinish", "FAILURE 支付失败", "SUCCESS 支付成功", "FAILURE 支付失败"), host);
        assertEquals(2, Collections.frequency(sdk.calls, "pay"));
    }

    @Test
    public void reportSendsRoleWithInfoTypeAndSkipsPages() {
        RoleMessage role = new RoleMessage("r1", "Hero", 12, "s1", "S1", 1700000000L, "Guild", 3);
        long before = System.currentTimeMillis() / 1000;
        for (Report report : new Report[]{Report.SELECT_SERVER_PAGE, Report.CREATE_ROLE_PAGE,
                Report.CREATE_ROLE, Report.ENTER_GAME, Report.UPGRADE_LEVEL}) {
            plugin.reportedData(report, role);
        }

        List<RoleInfos> sent = sdk.roleInfos;
        // The two page reports send nothing; CREATE_ROLE, ENTER_GAME and UPGRADE_LEVEL send
        // infoType 0, 1 and 2, with no init before them.
        assertEquals(3, sent.size());
        assertEquals(List.of(0, 1, 2), List.of(sent.get(0).getInfoType(), sent.get(1).getInfoType(),
                sent.get(2).getInfoType()));
        // Numbers arrive as text, fightPower and balance as 0, and roleUpLevelTime is null on
        // enter game, so Gson leaves it out.
        assertEquals("{\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":\"12\",\"serverId\":\"s1\","
                        + "\"serverName\":\"S1\",\"createRoleTime\":\"1700000000\",\"partyName\":\"Guild\","
                        + "\"vip\":\"3\",\"fightPower\":\"0\",\"balance\":\"0\",\"infoType\":1}",
                AppUtil.toJson(sent.get(1)));
        // The level-up time is the clock in seconds at the report, so it must fall between the
        // bounds read before and after.
        long levelUpTime = Long.parseLong(sent.get(2).getRoleUpLevelTime());
        assertTrue(levelUpTime >= before && levelUpTime <= System.currentTimeMillis() / 1000);
    }

    @Test
    public void exitAndBackPressReachSdkExitWhichDestroysSdk() {
        initAndAgree();
        // exitApp posts its work, so QYManager has seen nothing past init yet.
        plugin.exitApp(activity);
        assertEquals(List.of("init"), sdk.calls);

        idleMainLooper();
        plugin.onBackPressed(activity);
        // Each exit, posted or from back press, gives sdkExit and then sdkDestroy after
        // QYManager's onExit(0); back press needs no further idle.
        assertEquals(List.of("init", "sdkExit", "sdkDestroy", "sdkExit", "sdkDestroy"), sdk.calls);
    }

    @Test
    public void switchingAccountLogsOutAndLogsNextAccountIn() {
        sdk.account = account("u1");
        initAndAgree();
        plugin.login(activity);
        sdk.account = account("u2");
        // The switch gives the host logout and then a second success, and auth now carries u2's
        // token.
        plugin.switchingAccount(activity);

        assertEquals(List.of("initFinish", "SUCCESS 登录成功", "logout", "SUCCESS 登录成功"), host);
        assertTrue(AppUtil.toJson(auth).startsWith("{\"token\":\"u2__qy__p2__qy__1700__qy__ab\",\"userId\":\"u2\""));
    }

    @Test
    public void lifecycleReachesSdkWithPostedCallsAfterLooper() {
        Intent intent = new Intent();
        plugin.onStart(activity);
        plugin.onResume(activity);
        plugin.onPause(activity);
        plugin.onStop(activity);
        plugin.onRestart(activity);
        plugin.onNewIntent(activity, intent);
        plugin.onActivityResult(activity, 1, Activity.RESULT_OK, intent);
        plugin.onDestroy(activity);
        // onRestart reaches QYManager as onReStart; onNewIntent and onDestroy post their calls, so
        // these six come first.
        assertEquals(List.of("onStart", "onResume", "onPause", "onStop", "onReStart", "onActivityResult"), sdk.calls);

        idleMainLooper();
        // After idling, the posted onNewIntent follows, and onDestroy arrives as sdkDestroy.
        assertEquals(List.of("onStart", "onResume", "onPause", "onStop", "onReStart", "onActivityResult",
                "onNewIntent", "sdkDestroy"), sdk.calls);
    }

    @Test
    public void sdkInfoHasDeviceIdOnlyBelowAndroid10WithPhoneStatePermission() {
        List<String> imeis = new ArrayList<>();
        plugin.getSDkInfo((isSuccess, info, msg) -> imeis.add(info.getImei()));
        assertEquals(List.of(""), imeis);

        shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("35209900176148");
        plugin.initUserInfo(activity, "", "", "");
        int sdkInt = Build.VERSION.SDK_INT;
        // P is below Android 10; SDK_INT is restored in finally so the rest of the sandbox sees
        // the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            plugin.getSDkInfo((isSuccess, info, msg) -> imeis.add(info.getImei()));
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            plugin.getSDkInfo((isSuccess, info, msg) -> imeis.add(info.getImei()));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdkInt);
        }
        // Below Android 10, the device id shows only once READ_PHONE_STATE is granted and an
        // activity has been handed over.
        assertEquals(List.of("", "", "35209900176148"), imeis);
    }

    @Test
    public void appNameIsManifestLabelOrNull() {
        // The label comes from the test manifest; a package that is not installed gives null.
        assertEquals("Game Plugin", QianYouGamePlugins.getAppName(activity));
        assertNull(QianYouGamePlugins.getAppName(new ContextWrapper(activity) {
            @Override
            public String getPackageName() {
                return "no.such.app";
            }
        }));
    }
}
