package com.belbedex.dlxhw.entity;

/**
 * A game cell: its name, image resource and the page it opens.
 */
public class Game {

    private String name;
    private int img;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
