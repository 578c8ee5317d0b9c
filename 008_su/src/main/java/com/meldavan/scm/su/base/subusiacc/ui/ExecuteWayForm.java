/*
 * Form over an ExecuteWay that adds no behaviour of its own: it hands the object and model id to
 * EOTForm and reuses the model id as its id.
 */
package com.meldavan.scm.su.base.subusiacc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.subusiacc.domain.ExecuteWay;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExecuteWayForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ExecuteWayForm(ExecuteWay executeWay,String modelid) {
		super(executeWay,modelid);
		setId(modelid);
	}
	
	private Logger logger = LoggerFactory.getLogger(ExecuteWayForm.class);
}
