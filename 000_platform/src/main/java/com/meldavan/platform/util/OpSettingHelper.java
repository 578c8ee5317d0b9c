/*
 * Hands every caller one shared OpSetting_v1, created on first call under the class lock.
 */
package com.meldavan.platform.util;

/**
 * 当前的操作设置（查询条件布局用），客户端唯一一份
 */
public class OpSettingHelper {

	private static OpSetting_v1 instance;

	public static synchronized OpSetting_v1 getInstance() {
		if (instance == null) {
			instance = new OpSetting_v1();
		}
		return instance;
	}
}
