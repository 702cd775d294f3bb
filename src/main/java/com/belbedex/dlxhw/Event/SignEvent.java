/*
 * Carries no data; receivers act on the event type alone.
 */
package com.belbedex.dlxhw.Event;

/**
 * 说明: 签到事件
 */
public class SignEvent {

    public SignEvent() {
    }

}
