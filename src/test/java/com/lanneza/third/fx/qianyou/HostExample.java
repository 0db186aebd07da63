/*
 * Plays a host's whole session against the plug-in under Robolectric and prints each answer
 * instead of asserting it. The callbacks are set before init. QYManager's shared instance answers
 * each call at once from its public fields, so the account is put in place before login and before
 * the switch. The main looper is idled after init and after exit so that posted work runs before
 * the calls are printed.
 */
package com.lanneza.third.fx.qianyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.hzwx.fx.sdk.core.entity.FxInitConfig;
import com.hzwx.fx.sdk.core.entity.PlatformPayParams;
import com.hzwx.fx.sdk.core.entity.Report;
import com.hzwx.fx.sdk.core.entity.RoleMessage;
import com.hzwx.fx.sdk.core.utils.AppUtil;
import com.pgame.sdkall.QYManager;
import com.pgame.sdkall.entity.CallbackInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A start, no test: does the host's part, calling the plug-in in the host's order and printing each
 * answer. Run it with: mvn -B -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QYManager sdk = QYManager.getInstace();
        QianYouGamePlugins plugin = new QianYouGamePlugins();

        plugin.initApplication(activity.getApplication());
        plugin.setLoginCallback((result, info, msg, isSwitch) ->
                System.out.println("login: " + result + " " + msg + " " + AppUtil.toJson(info)));
        plugin.setLogoutCallback(() -> System.out.println("logout"));
        plugin.init(activity, new FxInitConfig(), () -> System.out.println("init finished"));
        // Agrees on the protocol dialog that init put up; clicking the positive button runs the
        // listener's agree.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        sdk.account = account("player1");
        plugin.login(activity);

        // 600 fen goes on as 6 yuan; paid is still false, so this prints a FAILURE answer.
        plugin.pay(activity, new PlatformPayParams("order1", 600, "gems60", "60 gems", "60", "role1", "Hero"),
                (result, msg) -> System.out.println("pay: " + result + " " + msg));

        plugin.reportedData(Report.ENTER_GAME, new RoleMessage("role1", "Hero", 12, "s1", "Server 1", 1700000000L, "Guild", 3));
        System.out.println("reported: " + AppUtil.toJson(sdk.roleInfos));

        plugin.onResume(activity);
        plugin.onPause(activity);
        // The switch signs the next player in from sdk.account, so player2 is set first.
        sdk.account = account("player2");
        plugin.switchingAccount(activity);

        plugin.exitApp(activity);
        // Exit reaches the SDK only through posted work; without this idle, the printed calls
        // would not yet show sdkExit and sdkDestroy.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("SDK calls: " + sdk.calls);
    }

    private static CallbackInfo account(String userId) {
        CallbackInfo info = new CallbackInfo();
        info.userId = userId;
        info.platformId = "7";
        info.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        info.sign = "sign-of-" + userId;
        return info;
    }
}
