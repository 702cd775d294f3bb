package com.belbedex.dlxhw.entity;

/**
 * One tab of the main screen's tab bar.
 */
public class TabData {

    private String tag;
    private String name;
    /**
     * Remote icon addresses; the tab bar shows the local icons.
     */
    private String normalUrl;
    private String pressUrl;
    private int normalIcon;
    private int pressIcon;

    public TabData(String tag, String name, String normalUrl, String pressUrl, int normalIcon, int pressIcon) {
        this.tag = tag;
        this.name = name;
        this.normalUrl = normalUrl;
        this.pressUrl = pressUrl;
        this.normalIcon = normalIcon;
        this.pressIcon = pressIcon;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public int getPressIcon() {
        return pressIcon;
    }
}
