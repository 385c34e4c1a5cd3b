/*
 * Holds string constants for content slots and kinds. PositionId values name places on the home
 * and featured pages, TemplateId values name page templates, and DataType values label content
 * kinds. Callers use them as exact strings, so the text must stay as written. The TemplateId
 * values also carry literal double quotes inside the string, so any comparison must include those
 * quotes.
 */
package com.dravadex.publicproject.data;

/**
 * 常量
 */

public class Constans {

    //頭部banner
    public static final String PositionId_IndexBanner = "IndexBanner";
    //banner下小banner
    public static final String PositionId_JXSmallBanner = "JXSmallBanner";
    //精选好书
    public static final String PositionId_JXHot = "JXHot";
    //小说栏
    public static final String PositionId_JXBook = "JXBook";
    //精选话题原创
    public static final String PositionId_JXYuanChuang = "JXYuanChuang";
    //热点新书
    public static final String PositionId_IndexHotBook = "IndexHotBook";
    //听书
    public static final String PositionId_IndexHotMusic = "IndexHotMusic";
    //推荐
    public static final String PositionId_Spread = "Spread";
    //精选
    public static final String PositionId_Featured = "Featured";


    //模板-分格
    public static final String TemplateId_A = "\"20170105142633107\"";
    //模板-分布
    public static final String TemplateId_B = "\"2017010514264487\"";
    //模板-樱花
    public static final String TemplateId_C = "\"20170105142700602\"";

    //类型-Banner
    public static final String DataType_Banner = "Banner";

    //首页A1位置
    public static final String PositionId_A_1 = "A1";
    //首页A2位置
    public static final String PositionId_A_2 = "A2";
    //首页A3位置
    public static final String PositionId_A_3 = "A3";
    //首页A4位置
    public static final String PositionId_A_4 = "A4";

    /**
     * The data type labels are Chinese words compared as text: 游戏 means game and 视频 means video.
     */
    public static final String DataType_Game = "游戏";
    public static final String DataType_Video = "视频";

    //首页B1位置
    public static final String PositionId_B_1 = "B1";
    //首页B2位置
    public static final String PositionId_B_2 = "B2";
    //首页B3位置
    public static final String PositionId_B_3 = "B3";
    //首页B4位置
    public static final String PositionId_B_4 = "B4";
    //首页B5位置
    public static final String PositionId_B_5 = "B5";
    //首页B6位置
    public static final String PositionId_B_6 = "B6";
    //首页B7位置
    public static final String PositionId_B_7 = "B7";

    /**
     * Labels for novel, audiobook and music, in the same form as the other data types.
     */
    public static final String DataType_Book = "小说";
    public static final String DataType_ListenBook = "听书";
    public static final String DataType_Music = "音乐";

    //首页C1位置
    public static final String PositionId_C_1 = "C1";
    //首页C2位置
    public static final String PositionId_C_2 = "C2";
    //首页C3位置
    public static final String PositionId_C_3 = "C3";
    //首页C4位置
    public static final String PositionId_C_4 = "C4";
    //首页C5位置
    public static final String PositionId_C_5 = "C5";
    //首页C6位置
    public static final String PositionId_C_6 = "C6";

    /**
     * 漫画 means comic.
     */
    public static final String DataType_Comic = "漫画";
}
