/*
 * Holds a generic server reply of message and code; Gson fills fields by exact name, so Msg and
 * Code must match the JSON keys.
 */
package com.dravadex.publicproject.bean;

public class BaseInfo {

    /**
     * Msg : 保存成功
     * Code : 200
     */

    private String Msg;
    private String Code;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
