/*
 * Carries one audiobook's details and its chapter list as parsed by Gson from a server reply. Gson
 * matches field names to JSON keys exactly and case-sensitively, so this class expects Id while
 * some other beans expect ID; a key the JSON lacks leaves its field null. Each chapter in
 * ChapterList carries its own id, title, free flag and file path.
 */
package com.dravadex.publicproject.bean;

import java.util.ArrayList;

public class GetAudioBookInfoBean {

    /**
     * ClassName :
     * ChapterList : [{"Id":"c0a0a4637e4644ac80854f231470107e","Title":"标题", "IsFree":"1", "FilePath":"地址"}]
     * Blurb :
     * CoverImg :
     * Author :
     * Id :
     * Name :
     */

    private String ClassName;
    private String Blurb;
    private String CoverImg;
    private String Author;
    private String Id;
    private String Name;
    /**
     * Declared as ArrayList, so Gson builds that concrete type; null if the reply has no
     * ChapterList key.
     */
    private ArrayList<ChapterListBean> ChapterList;
    /**
     * ErectCoverImg is not in the sample above but is filled the same way when the key is present.
     */
    private String ErectCoverImg;

    public String getErectCoverImg() {
        return ErectCoverImg;
    }

    public void setErectCoverImg(String erectCoverImg) {
        ErectCoverImg = erectCoverImg;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getBlurb() {
        return Blurb;
    }

    public void setBlurb(String blurb) {
        Blurb = blurb;
    }

    public String getCoverImg() {
        return CoverImg;
    }

    public void setCoverImg(String coverImg) {
        CoverImg = coverImg;
    }

    public ArrayList<ChapterListBean> getChapterList() {
        return ChapterList;
    }

    public void setChapterList(ArrayList<ChapterListBean> chapterList) {
        ChapterList = chapterList;
    }

    /**
     * Static nested class, so Gson can create it without an outer instance.
     */
    public static class ChapterListBean {
        /**
         * Id : c0a0a4637e4644ac80854f231470107e
         * Title : 标题
         * IsFree : 1
         * FilePath : 地址
         */

        private String Id;
        private String Title;
        /**
         * IsFree is kept as the server's text, "1" in the sample, so any test on it compares
         * strings.
         */
        private String IsFree;
        private String FilePath;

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

        public String getIsFree() {
            return IsFree;
        }

        public void setIsFree(String isFree) {
            IsFree = isFree;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String filePath) {
            FilePath = filePath;
        }
    }
}
