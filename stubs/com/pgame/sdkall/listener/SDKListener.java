// Stand-in for the channel SDK's answer listener.
package com.pgame.sdkall.listener;

public interface SDKListener {
    void onInit(int code);

    void onLogin(Object data, int code);

    void onLogout(int code);

    void onExit(int code);

    void onPay(int code);
}
