/* vivo 联运 SDK 的替身，不是 SDK 本身（账号、支付是外部服务，不在这里重做）。 */
package com.vivo.unionsdk.open;

// 支付结果：哪一单，替身给的交易号
public class OrderResultInfo {
    private final String cpOrderNumber;
    private final String transNo;

    OrderResultInfo(String cpOrderNumber, String transNo) {
        this.cpOrderNumber = cpOrderNumber;
        this.transNo = transNo;
    }

    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    public String getTransNo() {
        return transNo;
    }
}
