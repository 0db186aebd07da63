// Stand-in for the FX SDK core's logout callback.
package com.hzwx.fx.sdk.core.listener;

public interface LogoutCallback {
    void logout();
}
