// Stand-in for the FX SDK core's device info callback.
package com.hzwx.fx.sdk.core.listener;

import com.hzwx.fx.sdk.core.entity.FxSdkInfo;

public interface SdkInfoCallback {
    void result(boolean isSuccess, FxSdkInfo info, String msg);
}
