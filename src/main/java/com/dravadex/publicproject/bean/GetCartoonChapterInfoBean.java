/*
 * Holds one comic chapter's id and image address, filled by Gson from keys named exactly Id and
 * ImageUrl.
 */
package com.dravadex.publicproject.bean;

public class GetCartoonChapterInfoBean {

    /**
     * Id : df85934d-5dbd-43d4-af71-34dc9b7ff530   章节id
     * ImageUrl : 图片地址
     */

    private String Id;
    private String ImageUrl;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
