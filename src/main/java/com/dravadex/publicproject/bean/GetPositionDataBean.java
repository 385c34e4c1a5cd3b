/*
 * Describes one tappable content item as parsed by Gson and consumed by MyApplication.toJump.
 * DataType picks the destination; ObjectId must parse as an integer for comic, book and
 * listen-book items; LinkUrl feeds game pages and banner links; music uses ConvertImg, Title and
 * FilePath; video passes the whole bean on. Non-banner items are then handed to SaveData.save.
 */
package com.dravadex.publicproject.bean;

public class GetPositionDataBean {

    /**
     * FilePath : 视频地址
     * ErectCoverImg : 图片 112-166
     * ObjectId : 传这个id做参数调用其他接口
     * Title : 小说标题
     * DataType : 小说/漫画/听书/视频/音乐/游戏
     * ProductClassName : 游戏分类名
     * ProductClassID : 游戏分类id
     * ConvertImg : 横版大图 256-120
     * Author : 视频的作者
     * Blurb : 视频的简介
     * BannerPath : 网络地址：http
     * LinkUrl : json中包含的地址
     */

    private String FilePath;
    private String ErectCoverImg;
    /**
     * Kept as text although toJump parses it with Integer.parseInt for three data types, so a
     * value like "105" works while an empty or non-numeric value throws.
     */
    private String ObjectId;
    private String Title;
    /**
     * Compared against the Constans data-type strings in toJump's switch; it must be non-null
     * there.
     */
    private String DataType;
    private String ProductClassName;
    private String ProductClassID;
    private String ConvertImg;
    private String Author;
    private String Blurb;
    private String BannerPath;
    /**
     * Read by toJump for game and banner items; a banner with an empty link opens nothing.
     */
    private String LinkUrl;

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getErectCoverImg() {
        return ErectCoverImg;
    }

    public void setErectCoverImg(String erectCoverImg) {
        ErectCoverImg = erectCoverImg;
    }

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        ObjectId = objectId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDataType() {
        return DataType;
    }

    public void setDataType(String dataType) {
        DataType = dataType;
    }

    public String getProductClassName() {
        return ProductClassName;
    }

    public void setProductClassName(String productClassName) {
        ProductClassName = productClassName;
    }

    public String getProductClassID() {
        return ProductClassID;
    }

    public void setProductClassID(String productClassID) {
        ProductClassID = productClassID;
    }

    public String getConvertImg() {
        return ConvertImg;
    }

    public void setConvertImg(String convertImg) {
        ConvertImg = convertImg;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getBlurb() {
        return Blurb;
    }

    public void setBlurb(String blurb) {
        Blurb = blurb;
    }

    public String getBannerPath() {
        return BannerPath;
    }

    public void setBannerPath(String bannerPath) {
        BannerPath = bannerPath;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }
}
