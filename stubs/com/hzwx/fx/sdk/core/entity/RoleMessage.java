// Stand-in for the FX SDK core's role, which the host hands to reportedData.
package com.hzwx.fx.sdk.core.entity;

public class RoleMessage {
    private final String roleId;
    private final String roleName;
    private final int level;
    private final String serverId;
    private final String serverName;
    private final long roleCreateTime;
    private final String guild;
    private final int vipLevel;

    public RoleMessage(String roleId, String roleName, int level, String serverId, String serverName,
                       long roleCreateTime, String guild, int vipLevel) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.level = level;
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleCreateTime = roleCreateTime;
        this.guild = guild;
        this.vipLevel = vipLevel;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getLevel() {
        return level;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public long getRoleCreateTime() {
        return roleCreateTime;
    }

    public String getGuild() {
        return guild;
    }

    public int getVipLevel() {
        return vipLevel;
    }
}
