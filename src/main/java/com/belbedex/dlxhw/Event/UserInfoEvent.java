/*
 * Carries no data; receivers act on the event type alone.
 */
package com.belbedex.dlxhw.Event;

/**
 * 说明: 刷新user信息事件
 */
public class UserInfoEvent {

    public UserInfoEvent() {
    }

}
