// Stand-in for the FX SDK core's login result.
package com.hzwx.fx.sdk.core.entity;

public enum FxResult {
    SUCCESS, FAILURE
}
