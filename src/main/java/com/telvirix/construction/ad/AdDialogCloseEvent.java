package com.telvirix.construction.ad;

/**
 * 插屏广告处理结束事件
 */
public class AdDialogCloseEvent {
}
