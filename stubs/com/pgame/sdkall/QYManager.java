// Stand-in for the channel's sign-in and billing SDK, which no registry serves. It reaches no
// server: it keeps what it is handed and answers through the SDKListener kept from init.
package com.pgame.sdkall;

import android.app.Activity;
import android.content.Intent;

import com.pgame.sdkall.entity.CallbackInfo;
import com.pgame.sdkall.entity.QYPayInfo;
import com.pgame.sdkall.entity.RoleInfos;
import com.pgame.sdkall.entity.SdkInitInfo;
import com.pgame.sdkall.listener.SDKListener;

import java.util.ArrayList;
import java.util.List;

public class QYManager {
    private static QYManager instance = new QYManager();

    /** The code init answers with. */
    public int initCode = 0;
    /** The player who signs in at the next login; with none, login fails. */
    public CallbackInfo account;
    /** Pay answers unpaid unless a test's own call sets this. */
    public boolean paid;
    public SdkInitInfo initInfo;
    public SDKListener listener;
    public QYPayInfo payInfo;
    public final List<RoleInfos> roleInfos = new ArrayList<>();
    /** The names of the calls that arrived, in order. */
    public final List<String> calls = new ArrayList<>();

    public static QYManager getInstace() {
        return instance;
    }

    /** Starts again with a new instance, as a fresh process would. */
    public static void reset() {
        instance = new QYManager();
    }

    public void init(SdkInitInfo sdkInitInfo, SDKListener sdkListener) {
        calls.add("init");
        initInfo = sdkInitInfo;
        listener = sdkListener;
        listener.onInit(initCode);
    }

    public void login() {
        calls.add("login");
        listener.onLogin(account, account == null ? 1 : 0);
    }

    public void pay(QYPayInfo qyPayInfo) {
        calls.add("pay");
        payInfo = qyPayInfo;
        listener.onPay(paid ? 0 : 1);
    }

    public void sdkRoleInfo(RoleInfos roleInfo) {
        calls.add("sdkRoleInfo");
        roleInfos.add(roleInfo);
    }

    public void sdkSwitchUser() {
        calls.add("sdkSwitchUser");
        listener.onLogout(0);
        login();
    }

    public void sdkExit() {
        calls.add("sdkExit");
        listener.onExit(0);
    }

    public void sdkDestroy() {
        calls.add("sdkDestroy");
    }

    public void onStart(Activity activity) {
        calls.add("onStart");
    }

    public void onResume(Activity activity) {
        calls.add("onResume");
    }

    public void onPause(Activity activity) {
        calls.add("onPause");
    }

    public void onStop(Activity activity) {
        calls.add("onStop");
    }

    public void onReStart(Activity activity) {
        calls.add("onReStart");
    }

    public void onNewIntent(Activity activity, Intent intent) {
        calls.add("onNewIntent");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        calls.add("onActivityResult");
    }
}
