/*
 * An edit form for one SkInit, whose model id also serves as the form id, with fields laid out
 * under the "baseinfo" and "otherinfo" sections.
 */
package com.meldavan.scm.zw.skinit.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.skinit.domain.SkInit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkInitForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public SkInitForm(SkInit skInit, String modelid) {
        super(skInit, modelid);
        setId(modelid);
    }

	@Override
	public String[] getFormSeparators() {
		return new String [] { "baseinfo", "otherinfo"};
	}
	private Logger logger = LoggerFactory.getLogger(SkInitForm.class);
    
}
