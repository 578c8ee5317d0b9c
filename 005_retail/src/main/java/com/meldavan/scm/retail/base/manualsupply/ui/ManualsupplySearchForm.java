/*
 * Search form for manual supply documents; only the document reaches the EOTSearchForm
 * constructor, and the id is set afterwards with setId.
 */
package com.meldavan.scm.retail.base.manualsupply.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.manualsupply.domain.Manualsupply;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 手工供货总单
 */
public class ManualsupplySearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public ManualsupplySearchForm(Manualsupply manualsupply,String id) {
        super(manualsupply);
        this.setId(id); 
    }

	/**
	 * The empty array gives no separator names, as in the query form.
	 */
	public String[] getFormSeparators() {
        String[] tabNames={};
        return tabNames;
    }

    private Logger logger = LoggerFactory.getLogger(ManualsupplySearchForm.class);
}
