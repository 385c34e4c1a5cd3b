/*
 * Holds the login reply: a result code and message plus a nested user record, all filled by Gson
 * from keys matching the field names exactly. Code is kept as a String, so a check against 200
 * compares text.
 */
package com.dravadex.publicproject.bean;

public class UserLoginInfo {

    /**
     * Code : 200
     * Msg : 登录成功
     * UserInfo : {"Mobile":"","AppId":"24","IsVip":0,"OverDate":""}
     */

    private String Code;
    private String Msg;
    /**
     * Null when the reply has no UserInfo object.
     */
    private UserInfoBean UserInfo;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        UserInfo = userInfo;
    }

    public static class UserInfoBean {
        /**
         * Mobile :
         * AppId : 24
         * IsVip : 0
         * OverDate :
         */

        private String Mobile;
        private String AppId;
        /**
         * IsVip is a primitive int: a reply without the key leaves it 0, the same value the sample
         * shows, so the two cases cannot be told apart.
         */
        private int IsVip;
        /**
         * OverDate stays as unparsed text.
         */
        private String OverDate;

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public String getAppId() {
            return AppId;
        }

        public void setAppId(String appId) {
            AppId = appId;
        }

        public int getIsVip() {
            return IsVip;
        }

        public void setIsVip(int isVip) {
            IsVip = isVip;
        }

        public String getOverDate() {
            return OverDate;
        }

        public void setOverDate(String overDate) {
            OverDate = overDate;
        }
    }
}
