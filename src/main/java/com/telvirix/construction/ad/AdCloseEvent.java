package com.telvirix.construction.ad;

/**
 * 广告关闭事件
 */
public class AdCloseEvent {

}
