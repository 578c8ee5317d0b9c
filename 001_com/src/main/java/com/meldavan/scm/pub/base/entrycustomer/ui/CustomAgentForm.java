/*
 * Edit form for one CustomAgent record. It binds the given entity under the model id and also uses
 * that id as the component id. It splits the fields into baseinfo and otherinfo sections and
 * reports false for the init flag.
 */
package com.meldavan.scm.pub.base.entrycustomer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomAgent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomAgentForm extends EOTForm {

    private static final long serialVersionUID = 1L;

	public CustomAgentForm(CustomAgent entrycustomeragent,
			String modelid) {
		super(entrycustomeragent,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] {"baseinfo", "otherinfo"};
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}


	 //plog定义区域
	private Logger logger = LoggerFactory
			 .getLogger(CustomAgentForm.class);
	
}
