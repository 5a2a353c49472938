/*
 * Immutable holder for one pay order: the constructor stores every argument as given, with no
 * checks, so nulls and any amount text pass through, and each getter returns its field unchanged.
 */
package com.example.myapplication.bean;

//订单信息
public class OrderBean {
    private final String cpOrderNumber;// 订单号
    private final String extInfo;// CP商自定义参数透传
    private final String notifyUrl;// 服务器回调地址
    private final String orderAmount;// 交易金额
    private final String productName;
    private final String productDesc;
    private final RoleInfoBean roleInfoBean;// 游戏内CP商角色信息

    /**
     * Six String parameters come in a row, so swapping two compiles silently; the order is
     * cpOrderNumber, extInfo, notifyUrl, orderAmount, productName, productDesc.
     */
    public OrderBean(String cpOrderNumber, String extInfo, String notifyUrl, String orderAmount,
                     String productName, String productDesc, RoleInfoBean roleInfoBean) {
        this.cpOrderNumber = cpOrderNumber;
        this.extInfo = extInfo;
        this.notifyUrl = notifyUrl;
        this.orderAmount = orderAmount;
        this.productName = productName;
        this.productDesc = productDesc;
        this.roleInfoBean = roleInfoBean;
    }

    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public RoleInfoBean getRoleInfoBean() {
        return roleInfoBean;
    }
}
