/*
 * Builds a signed vivo payment request from an order. getSignature copies seven order fields and
 * seven role fields into a map and signs it through VivoSignUtils with an app key. createPayInfo
 * puts the same fourteen values into a VivoPayInfo builder, then adds that signature and the
 * external user id.
 */
package com.example.myapplication;

import com.example.myapplication.bean.OrderBean;
import com.vivo.unionsdk.open.VivoPayInfo;

import java.util.HashMap;

//VIVO签名工具类
public class VivoSign {
    /**
     * Keys here must match the builder values in createPayInfo, since the signature should cover
     * exactly the payload sent.
     */
    public static String getSignature(OrderBean orderBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("appId", VivoUnionHelper.APP_ID);
        map.put("cpOrderNumber", orderBean.getCpOrderNumber());
        map.put("extInfo", orderBean.getExtInfo());
        map.put("notifyUrl", orderBean.getNotifyUrl());
        map.put("orderAmount", orderBean.getOrderAmount());
        map.put("productDesc", orderBean.getProductDesc());
        map.put("productName", orderBean.getProductName());

        // A null getRoleInfoBean() throws NullPointerException here, before any signing.
        map.put("balance", orderBean.getRoleInfoBean().getBalance());
        map.put("vip", orderBean.getRoleInfoBean().getVip());
        map.put("level", orderBean.getRoleInfoBean().getLevel());
        map.put("party", orderBean.getRoleInfoBean().getParty());
        map.put("roleId", orderBean.getRoleInfoBean().getRoleId());
        map.put("roleName", orderBean.getRoleInfoBean().getRoleName());
        map.put("serverName", orderBean.getRoleInfoBean().getServerName());

        return VivoSignUtils.getVivoSign(map, "YOUR_VIVO_APP_KEY");
    }


    /**
     * extUid is set on the builder but not included in the signed map.
     */
    public static VivoPayInfo createPayInfo(String extUid, OrderBean orderBean) {
        return new VivoPayInfo.Builder()
                .setAppId(VivoUnionHelper.APP_ID)
                .setCpOrderNo(orderBean.getCpOrderNumber())
                .setExtInfo(orderBean.getExtInfo())
                .setNotifyUrl(orderBean.getNotifyUrl())
                .setOrderAmount(orderBean.getOrderAmount())
                .setProductDesc(orderBean.getProductDesc())
                .setProductName(orderBean.getProductName())
                .setBalance(orderBean.getRoleInfoBean().getBalance())
                .setVipLevel(orderBean.getRoleInfoBean().getVip())
                .setRoleLevel(orderBean.getRoleInfoBean().getLevel())
                .setParty(orderBean.getRoleInfoBean().getParty())
                .setRoleId(orderBean.getRoleInfoBean().getRoleId())
                .setRoleName(orderBean.getRoleInfoBean().getRoleName())
                .setServerName(orderBean.getRoleInfoBean().getServerName())
                .setVivoSignature(getSignature(orderBean))
                .setExtUid(extUid)
                .build();
    }
}
