/*
 * Query form bound to the given query entity and model id, without section separators.
 */
package com.meldavan.scm.pub.oa.outbound.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OutboundQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1l;
	public OutboundQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid) ;
	}
	public String[] getFormSeparators() {
		return new String[] {};
	}
}
