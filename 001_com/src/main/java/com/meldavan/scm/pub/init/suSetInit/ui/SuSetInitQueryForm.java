/*
 * Query form for the given modelid, which becomes its component id; getFormSeparators returns an
 * empty array, so the form is not split into sections.
 */
package com.meldavan.scm.pub.init.suSetInit.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuSetInitQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;

	public SuSetInitQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	
			
	/**
	 * @5.方法名：getFormSeparators
	 * @6.内容及参数说明：定义表单分割线
	 * @return String[]
	 */
	public String[] getFormSeparators() {
		return new String[] { };
	}

	private Logger logger = LoggerFactory.getLogger(SuSetInitQueryForm.class);
    

}
