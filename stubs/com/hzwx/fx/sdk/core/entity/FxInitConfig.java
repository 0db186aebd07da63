// Stand-in for the FX SDK core's init settings, which the host hands to init.
package com.hzwx.fx.sdk.core.entity;

public class FxInitConfig {
}
