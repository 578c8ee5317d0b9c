/*
 * Query form over any EOTEntity for a given model id; it uses that id as its component id and
 * returns no separators, so all of its fields sit in one undivided section.
 */
package com.meldavan.scm.pub.base.lot.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LotNumberQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(LotNumberQueryForm.class);
	public LotNumberQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		this.setId(modelid);
	}
	
	
	public String[] getFormSeparators() {
		return new String[]{};
	}
}
