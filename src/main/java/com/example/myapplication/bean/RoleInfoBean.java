/*
 * Immutable holder for the game role that an OrderBean carries; each argument is stored unchecked
 * and returned by its getter.
 */
package com.example.myapplication.bean;

//游戏内CP商角色信息
public class RoleInfoBean {
    private final String balance;// 用户余额
    private final String vip;// vip等级
    private final String level;// 角色等级
    private final String party;// 工会
    private final String roleId;
    private final String roleName;
    private final String serverName;// 区服信息

    /**
     * All seven parameters are Strings, so a swapped pair compiles silently; the order is balance,
     * vip, level, party, roleId, roleName, serverName.
     */
    public RoleInfoBean(String balance, String vip, String level, String party,
                        String roleId, String roleName, String serverName) {
        this.balance = balance;
        this.vip = vip;
        this.level = level;
        this.party = party;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverName = serverName;
    }

    public String getBalance() {
        return balance;
    }

    public String getVip() {
        return vip;
    }

    public String getLevel() {
        return level;
    }

    public String getParty() {
        return party;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerName() {
        return serverName;
    }
}
