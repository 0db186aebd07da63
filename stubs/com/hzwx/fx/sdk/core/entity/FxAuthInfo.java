// Stand-in for the FX SDK core's account of a signed-in player, which the host reads as JSON.
package com.hzwx.fx.sdk.core.entity;

public class FxAuthInfo {
    private final String token;
    private final String userId;
    private final String platformId;
    private String appKey;
    private String extInfo;
    private String channel;
    private String gameId;
    private String gameSecret;
    private String imei;
    private String oaid;

    public FxAuthInfo(String token, String userId, String platformId) {
        this.token = token;
        this.userId = userId;
        this.platformId = platformId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameSecret(String gameSecret) {
        this.gameSecret = gameSecret;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
