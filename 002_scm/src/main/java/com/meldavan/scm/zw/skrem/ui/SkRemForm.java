/*
 * Edit form bound to an SkRem entity and identified by its model id, with its fields split into
 * the sections baseinfo and otherinfo.
 */
package com.meldavan.scm.zw.skrem.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.skrem.domain.SkRem;

/**
 * 
 * 实时结存
 */

public class SkRemForm extends EOTForm{
    private static final long serialVersionUID = 1L;
	
	public SkRemForm(SkRem skRem,String modelid) {
		super(skRem,modelid);
		setId(modelid);
	}
 
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo"};
	}
}
