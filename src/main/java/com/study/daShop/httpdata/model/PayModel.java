package com.study.daShop.httpdata.model;

public class PayModel {
    private PayResultBean payResult;

    public PayResultBean getPayResult() {
        return payResult;
    }

    public static class PayResultBean {
        /**
         * Alipay order string, or the WeChat request as JSON (see WxModel).
         */
        private String payInfo;

        public String getPayInfo() {
            return payInfo;
        }
    }
}
