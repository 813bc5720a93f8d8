/*
 * Extends VideoInfo with one extra image string. The constructor passes type and videoUrl straight
 * to the parent constructor.
 */
package com.example.yiyaoguan111.entity;

public class ImageExchangeEntity extends VideoInfo {
    private String image;

    public ImageExchangeEntity(String type, String videoUrl) {
        super(type, videoUrl);
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
