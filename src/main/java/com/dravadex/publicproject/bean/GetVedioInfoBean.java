/*
 * Holds one video's details as parsed by Gson, with field names matching the JSON keys ID, Title,
 * ClassName, CoverImg, FilePath, Blurb and IsFree exactly and case-sensitively; a key the reply
 * lacks leaves its field null.
 */
package com.dravadex.publicproject.bean;

public class GetVedioInfoBean {

    /**
     * ID : id
     * Title : 标题
     * ClassName : 分类名称
     * CoverImg : 图片地址
     * FilePath : 地址
     * Blurb : 简介
     * IsFree :
     */

    private String ID;
    private String Title;
    private String ClassName;
    private String CoverImg;
    private String FilePath;
    private String Blurb;
    /**
     * IsFree stays as text, so callers compare it as a string.
     */
    private String IsFree;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getCoverImg() {
        return CoverImg;
    }

    public void setCoverImg(String coverImg) {
        CoverImg = coverImg;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getBlurb() {
        return Blurb;
    }

    public void setBlurb(String blurb) {
        Blurb = blurb;
    }

    public String getIsFree() {
        return IsFree;
    }

    public void setIsFree(String isFree) {
        IsFree = isFree;
    }
}
