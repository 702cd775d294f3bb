package com.belbedex.dlxhw.Event;

/**
 * 描述：退出登录事件
 */

public class LogoutEvent {
}
