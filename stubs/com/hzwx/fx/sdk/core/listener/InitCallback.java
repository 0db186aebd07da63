// Stand-in for the FX SDK core's init callback.
package com.hzwx.fx.sdk.core.listener;

public interface InitCallback {
    void initFinish();
}
