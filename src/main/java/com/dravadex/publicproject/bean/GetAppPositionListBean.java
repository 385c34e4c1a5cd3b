/*
 * Describes one content slot of the app as returned by the server and filled by Gson, which
 * matches the capitalised field names to JSON keys exactly, so renaming a field or changing its
 * case stops it being filled.
 */
package com.dravadex.publicproject.bean;

public class GetAppPositionListBean {
    /**
     * Id : 0f5b99ba-0e0a-444d-87da-2d0182280275
     * Title : 第一个Banner
     * ResourseType : banner
     * MarkCode : rec_banner
     * AppId : 24
     * WeightNo : 1
     */

    private String Id;
    private String Title;
    private String ResourseType;
    private String MarkCode;
    private String AppId;
    /**
     * AppId and WeightNo are held as text; compare weights only after parsing, since as strings
     * "10" sorts before "2".
     */
    private String WeightNo;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getResourseType() {
        return ResourseType;
    }

    public void setResourseType(String resourseType) {
        ResourseType = resourseType;
    }

    public String getMarkCode() {
        return MarkCode;
    }

    public void setMarkCode(String markCode) {
        MarkCode = markCode;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getWeightNo() {
        return WeightNo;
    }

    public void setWeightNo(String weightNo) {
        WeightNo = weightNo;
    }
}
