/*
 * Holds one picture's placement rectangle (left, top, width, height), its image, big-image and
 * video URLs and an index, in a Serializable form; each of those eight fields is bound by
 * JsonField to the JSON key of the same name. Only the rectangle has getters here. axisX, axisY
 * and isOffset have no key binding and no setter in this class.
 */
package com.lordaren.karaoke_valmetia.module.picture;

import java.io.Serializable;

import json.JsonField;

public class ImgOptionEntity implements Serializable {

    /**
     * Fixed serialization version; Java serialization rejects a stream whose stored value differs
     * from this one.
     */
    private static final long serialVersionUID = 1L;

    @JsonField("left")
    private int left;

    public int getLeft() {
        return left;
    }

    @JsonField("top")
    private int top;

    @JsonField("width")
    private int width;

    @JsonField("height")
    private int height;

    @JsonField("imgUrl")
    private String imgUrl;

    @JsonField("index")
    private int index;

    @JsonField("videoUrl")
    private String videoUrl;

    @JsonField("bigImgUrl")
    private String bigImgUrl;

    private float axisX;

    private float axisY;

    private int isOffset;

    public int getHeight() {
        return height;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public void setBigImgUrl(String bigImgUrl) {
        this.bigImgUrl = bigImgUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Prints every field except index, with the three URL strings in single quotes; a null URL
        // prints as null.
        return "ImgOptionEntity{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                ", imgUrl='" + imgUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", bigImgUrl='" + bigImgUrl + '\'' +
                ", axisX=" + axisX +
                ", axisY=" + axisY +
                ", isOffset=" + isOffset +
                '}';
    }

}
