package com.dravadex.publicproject.net;

/**
 * The order server's answer. resultCode "10000" means entitled or accepted.
 */
public class OrderBean {

    private String resultCode;
    private String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
