// Stand-in for the FX SDK core's splash listener.
package com.hzwx.fx.sdk.core.listener;

public interface FxSplashListener {
}
