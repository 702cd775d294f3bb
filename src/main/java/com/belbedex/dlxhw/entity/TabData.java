package com.belbedex.dlxhw.entity;

/**
 * One tab of the main screen's tab bar.
 */
public class TabData {

    private String tag;
    private String name;
    private int normalIcon;
    private int pressIcon;

    /**
     * normalUrl and pressUrl are remote icon addresses; the tab bar shows the local icons.
     */
    public TabData(String tag, String name, String normalUrl, String pressUrl, int normalIcon, int pressIcon) {
        this.tag = tag;
        this.name = name;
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
