// Stand-in for the channel SDK's role report.
package com.pgame.sdkall.entity;

public class RoleInfos {
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String serverId;
    private String serverName;
    private String createRoleTime;
    private String partyName;
    private String vip;
    private String fightPower;
    private String balance;
    private Integer infoType;
    private String roleUpLevelTime;

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setCreateRoleTime(String createRoleTime) {
        this.createRoleTime = createRoleTime;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setFightPower(String fightPower) {
        this.fightPower = fightPower;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public Integer getInfoType() {
        return infoType;
    }

    /** 0 create role, 1 enter game, 2 level up. */
    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getRoleUpLevelTime() {
        return roleUpLevelTime;
    }

    /** Seconds. */
    public void setRoleUpLevelTime(String roleUpLevelTime) {
        this.roleUpLevelTime = roleUpLevelTime;
    }
}
