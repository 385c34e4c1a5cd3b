/*
 * Carries one book's details and chapter list as parsed by Gson from a server reply, with field
 * names matching JSON keys exactly. The chapter list sits in a field named List of type ArrayList.
 * Its element type ListBean is Serializable, so single chapter entries can be put into a Bundle or
 * Intent extra; the outer class is not.
 */
package com.dravadex.publicproject.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetNovelInfoBean {

    /**
     * Id : 0001
     * Title : 18
     * Image :
     * Author : 1
     * Brief : 1
     * UpdateStatus : 0
     * Status : 0
     * List : [{"ID":"0001-d353115a-794f-4fdf-8fe7-6406a0d81eb6", "IsFree":"1", "ChapterName":"第180章 侯湖山镇"}]
     */

    private String Id;
    private String Title;
    private String Image;
    private String Author;
    private String Brief;
    private String UpdateStatus;
    /**
     * Status is typed Object, so Gson keeps whatever JSON type arrives: a string stays a String, a
     * number such as 0 becomes a Double, and an object becomes a map.
     */
    private Object Status;
    /**
     * A field named List is allowed here; only ArrayList is imported, so the name clashes with no
     * type in use.
     */
    private ArrayList<ListBean> List;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public String getBrief() {
        return Brief;
    }

    public void setBrief(String Brief) {
        this.Brief = Brief;
    }

    public String getUpdateStatus() {
        return UpdateStatus;
    }

    public void setUpdateStatus(String UpdateStatus) {
        this.UpdateStatus = UpdateStatus;
    }

    public Object getStatus() {
        return Status;
    }

    public void setStatus(Object Status) {
        this.Status = Status;
    }

    public ArrayList<ListBean> getList() {
        return List;
    }

    public void setList(ArrayList<ListBean> List) {
        this.List = List;
    }

    /**
     * Serializable without a serialVersionUID, so the JVM derives one from the class shape; adding
     * or removing members changes it and makes older serialized copies unreadable.
     */
    public static class ListBean implements Serializable {
        /**
         * ID : 0001-d353115a-794f-4fdf-8fe7-6406a0d81eb6  ID没有规则
         * IsFree : 1
         * ChapterName : 第180章 侯湖山镇
         */

        private String ID;
        /**
         * IsFree is text, "1" in the sample.
         */
        private String IsFree;
        private String ChapterName;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getChapterName() {
            return ChapterName;
        }

        public void setChapterName(String ChapterName) {
            this.ChapterName = ChapterName;
        }

        public String getIsFree() {
            return IsFree;
        }

        public void setIsFree(String isFree) {
            IsFree = isFree;
        }
    }
}
