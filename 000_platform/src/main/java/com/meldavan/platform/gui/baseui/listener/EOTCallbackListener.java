/*
 * Callback contract: handles the parameters for an event id and returns result parameters.
 */
package com.meldavan.platform.gui.baseui.listener;

import java.util.Map;

/**
 * 界面回调：按事件名处理参数，返回结果参数
 */
public interface EOTCallbackListener {

	Map doCallBackEvent(String eventId, Map params);
}
