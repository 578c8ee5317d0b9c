/*
 * Table of departments built from a model id, a data store and the column property names. Every
 * application event it receives is passed on to the superclass handler after the lifecycle type
 * check.
 */
package com.meldavan.scm.pub.base.dept.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.gui.baseui.EOTObjectTable;

import org.springframework.context.ApplicationEvent;
import org.springframework.richclient.application.event.LifecycleApplicationEvent;

public class DeptTable extends EOTObjectTable {

	  public DeptTable(String modelId, EOTDataStore source, String[] columnPropertyNames)
	  {
	    super(modelId, source, columnPropertyNames);
	  }
	  
	@Override
	public void onApplicationEvent(ApplicationEvent event) 
	{
		if (event instanceof LifecycleApplicationEvent) {
			LifecycleApplicationEvent appevent = (LifecycleApplicationEvent) event;
			if (appevent.getEventType().equals("delete")) {
				
			}
		}
		super.onApplicationEvent(event);
		
	}
	

}
