/* vivo 广告 SDK 的替身，不是 SDK 本身（广告是外部服务，不在这里重做）。 */
package com.vivo.mobilead.model;

// 初始化配置；替身不连广告服务，配置不用
public class VAdConfig {
    /**
     * Values are ignored; the SDK uses them at init.
     */
    public static class Builder {
        public Builder setMediaId(String mediaId) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setCustomController(VCustomController controller) {
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig();
        }
    }
}
