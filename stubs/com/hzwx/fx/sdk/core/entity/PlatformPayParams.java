// Stand-in for the FX SDK core's order, which the host hands to pay.
package com.hzwx.fx.sdk.core.entity;

public class PlatformPayParams {
    private final String cpTradeNo;
    private final int totalFee;
    private final String productId;
    private final String product;
    private final String body;
    private final String appRoleId;
    private final String appRoleName;

    /** totalFee is in fen. */
    public PlatformPayParams(String cpTradeNo, int totalFee, String productId, String product, String body,
                             String appRoleId, String appRoleName) {
        this.cpTradeNo = cpTradeNo;
        this.totalFee = totalFee;
        this.productId = productId;
        this.product = product;
        this.body = body;
        this.appRoleId = appRoleId;
        this.appRoleName = appRoleName;
    }

    public String getCpTradeNo() {
        return cpTradeNo;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public String getProductId() {
        return productId;
    }

    public String getProduct() {
        return product;
    }

    public String getBody() {
        return body;
    }

    public String getAppRoleId() {
        return appRoleId;
    }

    public String getAppRoleName() {
        return appRoleName;
    }
}
