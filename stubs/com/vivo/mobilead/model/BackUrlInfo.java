/* vivo 广告 SDK 的替身，不是 SDK 本身（广告是外部服务，不在这里重做）。 */
package com.vivo.mobilead.model;

// 回流地址和信息；替身不跳转，不用它们
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
