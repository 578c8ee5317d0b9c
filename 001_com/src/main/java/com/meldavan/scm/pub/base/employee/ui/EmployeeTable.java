/*
 * Employee list table that prints a line to standard output on a double click before the default
 * handling. A lifecycle event of type confirm runs the table's confirm action.
 */
package com.meldavan.scm.pub.base.employee.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.gui.baseui.EOTObjectTable;

import org.springframework.context.ApplicationEvent;
import org.springframework.richclient.application.event.LifecycleApplicationEvent;

public class EmployeeTable extends EOTObjectTable {

	public EmployeeTable(String modelId, EOTDataStore source, String[] columnPropertyNames) {
		super(modelId, source, columnPropertyNames);
	}

	@Override
	protected void onDoubleClick() {
		System.out.println("进入双击事件");
		super.onDoubleClick();
	}

	@Override
	public void onApplicationEvent(ApplicationEvent applicationEvent) {
		// Treats every event it receives as a LifecycleApplicationEvent. The confirm action runs
		// first, then the event still reaches the superclass.
		LifecycleApplicationEvent event = (LifecycleApplicationEvent)applicationEvent;
		if(event.getEventType().equals("confirm")){
			doAction("confirm");
		}
		super.onApplicationEvent(applicationEvent);
	}

}
