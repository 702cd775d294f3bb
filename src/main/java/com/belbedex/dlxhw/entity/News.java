package com.belbedex.dlxhw.entity;

/**
 * A banner page: its image resource and the page it opens.
 */
public class News {

    private int img;
    private String url;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
