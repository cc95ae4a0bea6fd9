/*
 * Carries one banner picture. It has an id, four string fields (pic, url, imageName, image) and a
 * decoded Bitmap. BannerDetailAdapter draws only the bitmap. The class holds these values and does
 * no loading or decoding of its own.
 */
package com.ys56.saas.entity;

import android.graphics.Bitmap;
import java.io.Serializable;

/**
 * 广告图信息
 */
public class BannerInfo implements Serializable {

    private int id;
    private String pic;
    private String url;
    private String imageName;
    private String image;
    /**
     * This is the one field BannerDetailAdapter reads from this class; each row's image is set
     * straight from it.
     */
    private Bitmap bitmap;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
