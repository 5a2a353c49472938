/* vivo 广告 SDK 的替身，不是 SDK 本身（广告是外部服务，不在这里重做）。 */
package com.vivo.mobilead.model;

// 是否允许 SDK 读设备信息等开关；替身什么也不读
public abstract class VCustomController {
}
