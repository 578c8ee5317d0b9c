/*
 * Query form for receive documents, built on EOTQueryForm from the entity and model id that
 * ReceiveDocView passes; it uses the model id as component id and defines no sections.
 */
package com.meldavan.scm.tr.order.receive.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReceiveDocQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;
	public ReceiveDocQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		 String[] formSeparators=new String[]
		{
		};
		 return formSeparators;
	}
	
private Logger logger = LoggerFactory.getLogger(ReceiveDocQueryForm.class);
}
