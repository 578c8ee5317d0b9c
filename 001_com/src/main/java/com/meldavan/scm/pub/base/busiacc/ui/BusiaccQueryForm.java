/*
 * Query form for master records, built on an EOTQueryForm whose id is the model id. It declares no
 * section separators, so its fields are not split into groups.
 */
package com.meldavan.scm.pub.base.busiacc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BusiaccQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public BusiaccQueryForm(EOTEntity queryList, String modelid) {
		super(queryList ,modelid);
        this.setId(modelid);
	}
	
    public String[] getFormSeparators() {
        return new String[] {};
    }
	private Logger logger=LoggerFactory.getLogger(BusiaccQueryForm.class)   ;

}
