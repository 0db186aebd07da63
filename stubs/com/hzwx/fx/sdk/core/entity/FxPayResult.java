// Stand-in for the FX SDK core's pay result.
package com.hzwx.fx.sdk.core.entity;

public enum FxPayResult {
    SUCCESS, FAILURE
}
