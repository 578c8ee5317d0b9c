/*
 * An EventObject passed between tables, carrying an int event type and a related entity. Both
 * start as 0 and null and are filled by setters after construction.
 */
package com.meldavan.platform.gui.baseui.listener;

import java.util.EventObject;

import com.meldavan.platform.base.EOTEntity;

/**
 * 父子表格之间传递的事件：事件类型与相关记录
 */
public class EOTTableEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private int eventType;

	private EOTEntity entity;

	public EOTTableEvent(Object source) {
		super(source);
	}

	public int getEventType() {
		return eventType;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	public EOTEntity getEntity() {
		return entity;
	}

	public void setEntity(EOTEntity entity) {
		this.entity = entity;
	}
}
