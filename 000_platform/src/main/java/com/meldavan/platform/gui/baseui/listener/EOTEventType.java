/*
 * Holds int constants for table-to-table event types; cannot be instantiated.
 */
package com.meldavan.platform.gui.baseui.listener;

/**
 * 表格之间事件的类型
 */
public class EOTEventType {

	/** 父表格选中了一条记录 */
	public static final int TYPE_SELECTED = 1;

	private EOTEventType() {
	}
}
