/*
 * Adds an images string to the type and URL handled by VideoInfo, with a setter that returns this
 * so calls can be chained.
 */
package com.example.yiyaoguan111.entity;

public class GoodsImage extends VideoInfo {
    public GoodsImage(String type, String videoUrl) {
        super(type, videoUrl);
    }

    private String images;

    public String getImages() {
        return images;
    }

    /**
     * Returning this lets calls chain, as in new GoodsImage(t, u).setImages(s).
     */
    public GoodsImage setImages(String images) {
        this.images = images;
        return this;
    }
}
