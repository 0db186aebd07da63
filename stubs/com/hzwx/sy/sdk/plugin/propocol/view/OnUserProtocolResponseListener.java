// Stand-in for the user-protocol screen's answer listener.
package com.hzwx.sy.sdk.plugin.propocol.view;

public interface OnUserProtocolResponseListener {
    void agree();

    void unAgree();
}
