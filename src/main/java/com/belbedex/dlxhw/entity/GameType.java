package com.belbedex.dlxhw.entity;

/**
 * A game type tab; select marks the one whose games are shown.
 */
public class GameType {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
