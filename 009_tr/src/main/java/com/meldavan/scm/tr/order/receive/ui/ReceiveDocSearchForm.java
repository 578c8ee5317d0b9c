/*
 * Search form for receive documents; only the entity goes to EOTSearchForm, while the model id
 * just becomes the component id. It declares no form sections.
 */
package com.meldavan.scm.tr.order.receive.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReceiveDocSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public ReceiveDocSearchForm(ReceiveDoc receiveDoc, String modelid) {
		super(receiveDoc);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		 String[] formSeparators=new String[]
		{
		};
		 return formSeparators;
	}
	
	private Logger logger = LoggerFactory.getLogger(ReceiveDocSearchForm.class);
}
