/* vivo 联运 SDK 的替身，不是 SDK 本身（账号、支付是外部服务，不在这里重做）。 */
package com.vivo.unionsdk.open;

public class VivoPayInfo {
    private String appId, cpOrderNo, extInfo, notifyUrl, orderAmount, productDesc, productName, balance,
            vipLevel, roleLevel, party, roleId, roleName, serverName, vivoSignature, extUid;

    public String getCpOrderNo() {
        return cpOrderNo;
    }

    public String getVivoSignature() {
        return vivoSignature;
    }

    public static class Builder {
        private final VivoPayInfo info = new VivoPayInfo();

        public Builder setAppId(String v) { info.appId = v; return this; }
        public Builder setCpOrderNo(String v) { info.cpOrderNo = v; return this; }
        public Builder setExtInfo(String v) { info.extInfo = v; return this; }
        public Builder setNotifyUrl(String v) { info.notifyUrl = v; return this; }
        public Builder setOrderAmount(String v) { info.orderAmount = v; return this; }
        public Builder setProductDesc(String v) { info.productDesc = v; return this; }
        public Builder setProductName(String v) { info.productName = v; return this; }
        public Builder setBalance(String v) { info.balance = v; return this; }
        public Builder setVipLevel(String v) { info.vipLevel = v; return this; }
        public Builder setRoleLevel(String v) { info.roleLevel = v; return this; }
        public Builder setParty(String v) { info.party = v; return this; }
        public Builder setRoleId(String v) { info.roleId = v; return this; }
        public Builder setRoleName(String v) { info.roleName = v; return this; }
        public Builder setServerName(String v) { info.serverName = v; return this; }
        public Builder setVivoSignature(String v) { info.vivoSignature = v; return this; }
        public Builder setExtUid(String v) { info.extUid = v; return this; }

        public VivoPayInfo build() {
            return info;
        }
    }
}
