/*
 * Search form for master records. The entity goes to EOTSearchForm while the model id is used only
 * as the form id, and the empty separator array leaves the fields ungrouped.
 */
package com.meldavan.scm.pub.base.busiacc.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.busiacc.domain.Busiacc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BusiaccSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public BusiaccSearchForm(Busiacc busiacc, String modelid) {
		super(busiacc);
        this.setId(modelid);
	}
	
    public String[] getFormSeparators() {
        return new String[] {};
    }
	private Logger logger=LoggerFactory.getLogger(BusiaccSearchForm.class)   ;

}
