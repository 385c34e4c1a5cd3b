/*
 * Holds one chapter's id, title and text content as parsed by Gson; field names must match the
 * JSON keys ID, Title and Content exactly.
 */
package com.dravadex.publicproject.bean;

public class GetChapterInfoBean {

    /**
     * ID : 0001
     * Title : wthkgkhjgk
     * Content :
     */

    private String ID;
    private String Title;
    private String Content;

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

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
