/*
 * Carries one comic's details and chapter list as parsed by Gson. Its id keys are spelled ID, both
 * in the outer class and in each chapter, so a reply using Id would leave them null. Each chapter
 * entry holds only an id, title and free flag.
 */
package com.dravadex.publicproject.bean;

import java.util.List;

public class GetCartoonInfoBean {

    /**
     * ID : 0bbed68a-a878-4487-a136-4d69180aa384  产品ID
     * Title : 斗破苍穹10
     * ClassName :
     * Author :
     * CoverImg :
     * ChapterList : [{"ID":"df85934d-5dbd-43d4-af71-34dc9b7ff530", "Title":"斗破苍穹10-0", "IsFree":"0"}]
     */

    private String ID;
    private String Title;
    private String ClassName;
    private String Author;
    private String CoverImg;
    /**
     * Typed as List, so Gson fills it with its default list implementation, an ArrayList.
     */
    private List<ChapterListBean> ChapterList;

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

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getCoverImg() {
        return CoverImg;
    }

    public void setCoverImg(String coverImg) {
        CoverImg = coverImg;
    }

    public List<ChapterListBean> getChapterList() {
        return ChapterList;
    }

    public void setChapterList(List<ChapterListBean> chapterList) {
        ChapterList = chapterList;
    }

    /**
     * Static, so Gson can instantiate it directly; it shares its simple name with the chapter
     * class in GetAudioBookInfoBean, so code using both must qualify it.
     */
    public static class ChapterListBean {
        /**
         * ID : df85934d-5dbd-43d4-af71-34dc9b7ff530   章节的ID
         * Title : 斗破苍穹10-0
         * IsFree : 0
         */

        private String ID;
        private String Title;
        /**
         * IsFree arrives as text, "0" in the sample.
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

        public String getIsFree() {
            return IsFree;
        }

        public void setIsFree(String isFree) {
            IsFree = isFree;
        }
    }
}
