/*
 * Connects the platform's plugin interface to a game SDK reached through QYManager. init shows a
 * user protocol screen and, only after the user agrees, initializes the SDK with one SDKListener
 * whose callbacks drive the rest: init success sets isInit, a login result builds an FxAuthInfo
 * token, and pay and logout results go to the callbacks stored by pay and setLogoutCallback.
 * Before login, the host must call init and wait for initFinish, and should call setLoginCallback.
 * login proceeds only while no user is logged in. Most lifecycle hooks forward to the matching
 * QYManager methods, and some of them are posted to the main thread.
 */
package com.lanneza.third.fx.qianyou;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.icu.text.NumberFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.hzwx.fx.sdk.core.entity.FxAuthInfo;
import com.hzwx.fx.sdk.core.entity.FxInitConfig;
import com.hzwx.fx.sdk.core.entity.FxPayResult;
import com.hzwx.fx.sdk.core.entity.FxResult;
import com.hzwx.fx.sdk.core.entity.FxSdkInfo;
import com.hzwx.fx.sdk.core.entity.PlatformPayParams;
import com.hzwx.fx.sdk.core.entity.Report;
import com.hzwx.fx.sdk.core.entity.RoleMessage;
import com.hzwx.fx.sdk.core.listener.FxSplashListener;
import com.hzwx.fx.sdk.core.listener.InitCallback;
import com.hzwx.fx.sdk.core.listener.LoginCallback;
import com.hzwx.fx.sdk.core.listener.LogoutCallback;
import com.hzwx.fx.sdk.core.listener.PayResultListener;
import com.hzwx.fx.sdk.core.listener.SdkInfoCallback;
import com.hzwx.fx.sdk.core.plugin.AbstractPlatformInterface;
import com.hzwx.fx.sdk.core.utils.AppUtil;
import com.hzwx.sy.sdk.plugin.propocol.view.OnUserProtocolResponseListener;
import com.hzwx.sy.sdk.plugin.propocol.view.UserProtocolActivity;
import com.pgame.sdkall.QYManager;
import com.pgame.sdkall.entity.CallbackInfo;
import com.pgame.sdkall.entity.QYPayInfo;
import com.pgame.sdkall.entity.RoleInfos;
import com.pgame.sdkall.entity.SdkInitInfo;
import com.pgame.sdkall.listener.SDKListener;

import java.text.ParseException;

/**
 * One instance holds all session state, and the listener created in init reads these fields when
 * SDK events arrive, so it sees whatever pay or setLoginCallback stored most recently.
 */
public class QianYouGamePlugins extends AbstractPlatformInterface {
    /**
     * The last activity passed to init, login, pay, initUserInfo or onActivityResult. getSDkInfo
     * and loginSucc read meta-data and system services through it, so it must be set before either
     * runs.
     */
    private Activity mActivity;
    private static final String TAG = "sy-third-QianUGame";
    /**
     * Receives both the login success from loginSucc and the login failure from onLogin, and is
     * set by setLoginCallback.
     */
    private LoginCallback accountCallBackLister;
    private LogoutCallback logoutCallback;
    /**
     * Replaced on every accepted pay call, so an onPay result goes to the listener of the most
     * recent pay.
     */
    private PayResultListener wxPayCallback;
    private InitCallback initCallback;
    private FxSdkInfo fxSdkInfo;
    /**
     * Set only when the SDK reports init code 0, and login returns early until then.
     */
    private boolean isInit=false;
    private String sdkOaid="";
    /**
     * Separator that joins the four login fields into one token string in loginSucc.
     */
    private String linkChar = "__qy__";
    /**
     * Set true when a successful login is delivered and false on an SDK logout with code 0. While
     * it is true, login does nothing.
     */
    private boolean isLogin=false;

    @Override
    public void initApplication(Application application) {
        Log.w(TAG, "initApplication: ");

    }

    @Override
    public void showSplashView(Activity activity, FxSplashListener fxSplashListener) {
        Log.w(TAG, "showSplashView: ");
    }


    /**
     * Stores the callback and the activity, then shows the protocol screen. The SDK init starts
     * only from agree, and initFinish is called only when the SDK reports code 0.
     */
    @Override
    public void init(Activity activity, FxInitConfig fxInitConfig, InitCallback callback) {

        Log.w(TAG, "init: ");
        this.initCallback=callback;
        this.mActivity=activity;
        // Missing meta-data gives empty strings, which are still passed to the protocol screen.
        String user_url=AppUtil.getMetaData(activity,"QY_USER_URL","");
        String private_url=AppUtil.getMetaData(activity,"QY_PRIVATE_URL","");
        Log.w(TAG, "init user_url:\n "+user_url+"\n"+private_url);
        UserProtocolActivity.toSkip(activity, user_url,private_url, new OnUserProtocolResponseListener() {
            @Override
            public void agree() {
                Log.i(TAG, "agree: ");
                SdkInitInfo sdkInitInfo = new SdkInitInfo();
                sdkInitInfo.setmCtx(mActivity);
                // This single listener receives every later SDK event, so it handles login,
                // logout, exit and pay even though other methods trigger them.
                QYManager.getInstace().init(sdkInitInfo, new SDKListener() {
                    @Override
                    public void onInit(int code) {
                        // A non-zero init code is only logged, and the host's InitCallback gets no
                        // answer.
                        if (code == 0) {
                            Log.i(TAG, "初始化成功");
                            isInit=true;
                             callback.initFinish();
                        } else {
                            Log.e(TAG, "初始化失败-->" + code);
                        }

                    }

                    @Override
                    public void onLogin(Object data, int code) {
                        if (code == 0) {
                            // On code 0 the data object is cast to CallbackInfo, and its four
                            // fields become the login token.
                            CallbackInfo callbackInfo = (CallbackInfo) data;
                            String userId = callbackInfo.userId;
                            String platformId = callbackInfo.platformId;
                            String timestamp = callbackInfo.timestamp;
                            String sign = callbackInfo.sign;
                            loginSucc(userId, platformId, timestamp, sign);
                        } else {
                            // A failed SDK login is reported with a null auth info.
                            accountCallBackLister.loginResult(FxResult.FAILURE, null, "登录失败", false);
                        }
                    }

                    @Override
                    public void onLogout(int code) {

                        Log.w(TAG, "onLogout: " + code);
                        // Only code 0 counts as a logout. It clears isLogin so that login can run
                        // again, then notifies the host if a logout callback was registered.
                        if (code == 0) {
                            isLogin=false;
                            if (logoutCallback != null) {
                                logoutCallback.logout();
                            }
                        }

                    }

                    @Override
                    public void onExit(int code) {
                        Log.i(TAG, "exitcode:" + code);
                        // Exit code 0 tears down the SDK and kills this process, while any other
                        // code leaves the app running.
                        if (code == 0) {
                            QYManager.getInstace().sdkDestroy();
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }

                    @Override
                    public void onPay(int code) {
                        // Any non-zero code is reported as a failure, and with no pay listener
                        // stored the result is only logged.
                        if (code == 0) {
                            Log.i(TAG, "支付成功");
                            if (wxPayCallback != null) {
                                wxPayCallback.finish(FxPayResult.SUCCESS, "支付成功");
                            }
                        } else {
                            Log.e(TAG, "支付失败");
                            if (wxPayCallback != null) {
                                wxPayCallback.finish(FxPayResult.FAILURE, "支付失败");
                            }
                        }
                    }
                });
            }

            @Override
            public void unAgree() {

                Log.e(TAG, "unAgree: ");

                // Declining the protocol ends the process with status 0 before the SDK is ever
                // initialized.
                System.exit(0);
            }
        });
    }

    /**
     * Builds the token from userId, platformId, timestamp and sign joined by linkChar, for example
     * "u1__qy__p2__qy__t__qy__s". The rest of FxAuthInfo comes from manifest meta-data. fxSdkInfo
     * must already exist, which login ensures by calling getSDkInfo before it asks the SDK to log
     * in.
     */
    private void loginSucc(String userId, String platformId, String timestamp, String sign) {
        String loginToken = userId + linkChar + platformId + linkChar + timestamp + linkChar + sign;

        FxAuthInfo accountInfo = new FxAuthInfo(loginToken, userId, platformId);
        accountInfo.setAppKey(AppUtil.getMetaData(mActivity, "YW_APPKEY", ""));
        // WX_FX_GAME_ID is used for both the ext info and the game id.
        accountInfo.setExtInfo(AppUtil.getMetaData(mActivity, "WX_FX_GAME_ID", ""));
        accountInfo.setChannel(AppUtil.getMetaData(mActivity, "WX_FX_CHANNEL_ID", ""));
        accountInfo.setGameId(AppUtil.getMetaData(mActivity, "WX_FX_GAME_ID", ""));
        accountInfo.setGameSecret(AppUtil.getMetaData(mActivity, "WX_FX_GAME_SECRET", ""));
        //imei和oaid
        Log.w(TAG, "onLoginSuccess: "+sdkOaid );

        // A null or empty IMEI is sent as an empty string.
        accountInfo.setImei(TextUtils.isEmpty(fxSdkInfo.getImei()) ? "" : fxSdkInfo.getImei());
        // The OAID in fxSdkInfo is sent when it has one; otherwise sdkOaid, "" by default.
        accountInfo.setOaid(TextUtils.isEmpty(fxSdkInfo.getOaid()) ? sdkOaid : fxSdkInfo.getOaid());

        Log.i(TAG, "onLoginSuccess :\n " + AppUtil.toJson(accountInfo));
        // isLogin is set only when a login callback is registered, so without one a later login
        // call asks the SDK again.
        if (accountCallBackLister != null) {
            isLogin=true;
            accountCallBackLister.loginResult(FxResult.SUCCESS, accountInfo, "登录成功", false);
        }
    }

    @Override
    public void setLoginCallback(LoginCallback accountCallback) {
        Log.w(TAG, "setLoginCallback: ");
        this.accountCallBackLister = accountCallback;

    }

    /**
     * Needs a successful init first. It refreshes fxSdkInfo, whose callback here only logs, and
     * then starts the SDK login, whose result arrives in the listener's onLogin.
     */
    @Override
    public void login(Activity activity) {

        Log.w(TAG, "login ");
        this.mActivity=activity;
        if (!isInit){
            Log.e(TAG, "login: 初始化还未成功");
            return;
        }
        if (isLogin){
            return;
        }

        // This class's getSDkInfo fills fxSdkInfo before it returns, so the IMEI is in place
        // before onLogin calls loginSucc.
        getSDkInfo((isSuccess, info, msg) -> Log.i(TAG, "login getSDKInfo: "+info.toString()));
        QYManager.getInstace().login();
    }

    @Override
    public void initUserInfo(Activity activity, String s, String s1, String s2) {
        Log.w(TAG, "initUserInfo: ");
        this.mActivity=activity;


    }

    /**
     * A null activity or null params end the call with no result delivered, because the listener
     * has not been stored yet.
     */
    @Override
    public void pay(Activity activity, PlatformPayParams platformPayParams, PayResultListener payResultListener) {
        Log.w(TAG, "pay: " + AppUtil.toJson(platformPayParams));
        this.mActivity=activity;

        if (activity == null || platformPayParams == null) {
            Log.d(TAG, "pay>>>>activity or payMap is null");
            return;
        }
        this.wxPayCallback = payResultListener;
        // getTotalFee is in fen and QYPayInfo takes whole yuan. The fee must be a multiple of 100:
        // 600 gives "6" and then 6, but 650 gives "6.5", which parseInt rejects, and the pay is
        // answered as a failure without reaching the SDK.
        int amount;
        try {
            amount = Integer.parseInt(fenToYuan(String.valueOf(platformPayParams.getTotalFee())));
        } catch (NumberFormatException e) {
            Log.e(TAG, "支付失败: " + e.getMessage());
            if (wxPayCallback != null) {
                wxPayCallback.finish(FxPayResult.FAILURE, "支付失败");
            }
            return;
        }
        // The CP trade number serves as both the order id and the callback string. The pay type,
        // the more-charge flag and the rate are fixed at 1, 0 and 100.
        QYPayInfo payInfo = new QYPayInfo();
        payInfo.setCpOrderId(platformPayParams.getCpTradeNo());
        payInfo.setRoleId(platformPayParams.getAppRoleId());
        payInfo.setRoleName(platformPayParams.getAppRoleName());
        payInfo.setCallBackStr(platformPayParams.getCpTradeNo());
        payInfo.setProductId(platformPayParams.getProductId());
        payInfo.setMoney(amount); //单位：元
        payInfo.setPayType(1);
        payInfo.setMoreCharge(0);
        payInfo.setProductName(platformPayParams.getProduct());
        payInfo.setRate(100);
        payInfo.setGameGold(platformPayParams.getBody());
        Log.i(TAG, "pay:\n "+AppUtil.toJson(payInfo));
        // The SDK pay call runs on the UI thread, and its outcome comes back through onPay.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QYManager.getInstace().pay(payInfo);
            }
        });

    }

    /**
     * Copies the role into RoleInfos, sets the info type by report kind (create role 0, enter game
     * 1, level up 2) and sends it to the SDK. Fight power and balance are always "0".
     */
    @Override
    public void reportedData(Report report, RoleMessage roleMessage) {
        Log.v(TAG, "reportedData: " + report + ": " + AppUtil.toJson(roleMessage));

        RoleInfos roleInfos = new RoleInfos();
        roleInfos.setRoleId(roleMessage.getRoleId());
        roleInfos.setRoleName(roleMessage.getRoleName());
        roleInfos.setRoleLevel(String.valueOf(roleMessage.getLevel()));
        roleInfos.setServerId(roleMessage.getServerId());
        roleInfos.setServerName(roleMessage.getServerName());
        roleInfos.setCreateRoleTime(String.valueOf(roleMessage.getRoleCreateTime()));
        roleInfos.setPartyName(roleMessage.getGuild());
        roleInfos.setVip(TextUtils.isEmpty(String.valueOf(roleMessage.getVipLevel())) ? "1" : String.valueOf(roleMessage.getVipLevel()));
        roleInfos.setFightPower("0");    //角色战力
        roleInfos.setBalance("0");          //角色（钻石）余额

        switch (report) {
            //进入选服页
            case SELECT_SERVER_PAGE:
                Log.d(TAG, "SELECT_SERVER_PAGE");
                break;
            //创建角色
            case CREATE_ROLE:
                Log.d(TAG, "CREATE_ROLE");
                roleInfos.setInfoType(0);
                break;
            //进入游戏
            case ENTER_GAME:
                Log.d(TAG, "ENTER_GAME");
                roleInfos.setInfoType(1);
                break;
            //玩家升级 等级变更
            case UPGRADE_LEVEL:
                Log.d(TAG, "UPGRADE_LEVEL");
                // The level-up time is in whole seconds, so a clock of 12,345,678 ms gives
                // "12345".
                String levelUpTime = String.valueOf(System.currentTimeMillis() / 1000);
                roleInfos.setRoleUpLevelTime(levelUpTime);//升级时间（秒）
                roleInfos.setInfoType(2);
                break;
            default:
                break;
        }
        // Server-select and create-role-page reports stop here and never reach the SDK. Every
        // other report is sent, including kinds the switch does not name.
        if (report==Report.SELECT_SERVER_PAGE || report==Report.CREATE_ROLE_PAGE){
            return;
        }
        QYManager.getInstace().sdkRoleInfo(roleInfos);

    }

    /**
     * Only asks the SDK to exit. The process is killed later, in onExit, when the SDK answers with
     * code 0.
     */
    @Override
    public void exitApp(Activity activity) {
        Log.w(TAG, "exitApp: ");
        new Handler(Looper.getMainLooper()).post(() -> QYManager.getInstace().sdkExit());

    }

    /**
     * The callback is also handed to the superclass, and this stored copy is the one onLogout
     * calls.
     */
    @Override
    public void setLogoutCallback(LogoutCallback logoutCallback) {
        super.setLogoutCallback(logoutCallback);
        Log.w(TAG, "setLogoutCallback: ");
        this.logoutCallback = logoutCallback;
    }

    /**
     * Does nothing here, because isLogin is cleared only by the SDK's onLogout callback.
     */
    @Override
    public void logout(boolean relogin) {
        Log.w(TAG, "logout: ");



    }


    /**
     * Asks the SDK to switch user without changing isLogin here. Any state change comes through
     * the listener's callbacks.
     */
    @Override
    public void switchingAccount(Activity activity) {

        super.switchingAccount(activity);
        Log.w(TAG, "switchingAccount: ");
        QYManager.getInstace().sdkSwitchUser();
    }


    @Override
    public void onCreate(Activity activity, Bundle bundle) {
        Log.w(TAG, "onCreate: ");

    }


    /**
     * onStart, onResume, onPause, onStop and onRestart forward straight to QYManager on the
     * calling thread.
     */
    @Override
    public void onStart(Activity activity) {
        Log.w(TAG, "onStart: ");
        QYManager.getInstace().onStart(activity);
    }

    @Override
    public void onResume(Activity activity) {

        Log.w(TAG, "onResume: ");
        QYManager.getInstace().onResume(activity);

    }


    @Override
    public void onPause(Activity activity) {

        Log.w(TAG, "onPause: ");
        QYManager.getInstace().onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);

        Log.w(TAG, "onStop: ");
        QYManager.getInstace().onStop(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
        Log.w(TAG, "onRestart: ");
        QYManager.getInstace().onReStart(activity);
    }

    /**
     * The intent is posted to the main looper, so the SDK receives it after this call returns.
     */
    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        super.onNewIntent(activity, intent);

        Log.w(TAG, "onNewIntent: ");
        new Handler(Looper.getMainLooper()).post(() -> QYManager.getInstace().onNewIntent(activity, intent));

    }


    @Override
    public void onConfigurationChanged(Activity activity, Configuration configuration) {
        Log.w(TAG, "onConfigurationChanged: ");
        new Handler(Looper.getMainLooper()).post(() -> { });

    }

    @Override
    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        super.onWindowFocusChanged(activity, hasFocus);

        Log.w(TAG, "onWindowFocusChanged: ");
    }


    /**
     * SDK teardown is posted to the main looper, and the process itself is not killed here.
     */
    @Override
    public void onDestroy(Activity activity) {

        Log.w(TAG, "onDestroy: ");
        new Handler(Looper.getMainLooper()).post(() -> QYManager.getInstace().sdkDestroy());
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);

        Log.w(TAG, "onRequestPermissionsResult: ");

    }

    /**
     * Updates mActivity and hands the result on to the SDK.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(activity, requestCode, resultCode, intent);

        Log.w(TAG, "onActivityResult: " );
        this.mActivity=activity;
        QYManager.getInstace().onActivityResult(activity,requestCode,resultCode,intent);
    }


    @Override
    public void onSaveInstanceState(Activity activity, Bundle bundle) {
        super.onSaveInstanceState(activity, bundle);

        Log.w(TAG, "onSaveInstanceState: ");
    }

    /**
     * Creates fxSdkInfo on first use and refreshes only the IMEI. The device id is read only below
     * Android Q with READ_PHONE_STATE granted, and otherwise the IMEI becomes an empty string. The
     * callback always receives true, and mActivity must be non-null.
     */
    @Override
    public void getSDkInfo(SdkInfoCallback callback) {

        super.getSDkInfo(callback);

        Log.w(TAG, "getSDkInfo: ");
        if (fxSdkInfo == null) {
            fxSdkInfo = new FxSdkInfo();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm=(TelephonyManager)mActivity.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = tm.getDeviceId();
            Log.w(TAG, "getSDkInfo Imei: " +deviceId );
            fxSdkInfo.setImei(deviceId );
        } else {
            fxSdkInfo.setImei("");
        }
        callback.result(true, fxSdkInfo, "");
    }


    /**
     * Asks the SDK to exit straight away, without posting to the main thread as exitApp does.
     */
    @Override
    public void onBackPressed(Activity activity) {
        super.onBackPressed(activity);

        Log.w(TAG, "onBackPressed: ");
        QYManager.getInstace().sdkExit();
    }


    /**
     * Parses the value, divides it by 100 and formats it in the default locale with no grouping
     * and at most two decimals. For example, "600" gives "6", "650" gives "6.5" and "1" gives
     * "0.01". If parsing fails, the input string is returned unchanged.
     */
    private String fenToYuan(String fenAmount) {
        String yuanAmountStr = fenAmount;
        NumberFormat nf = NumberFormat.getInstance();
        try {
            double yuan = nf.parse(fenAmount).doubleValue() / 100;
            nf.setGroupingUsed(false);
            nf.setMaximumFractionDigits(2);
            yuanAmountStr = nf.format(yuan);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return yuanAmountStr;
    }

    /**
     * 获取程序名称
     */
    public static String getAppName(Context context) {
        // Looks up the label resource of this package. Any exception, such as a label with no
        // resource id, returns null.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
