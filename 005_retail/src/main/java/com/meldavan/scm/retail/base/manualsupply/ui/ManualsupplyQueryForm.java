/*
 * Query form for manual supply documents that passes its entity and id to EOTQueryForm and then
 * sets the id again.
 */
package com.meldavan.scm.retail.base.manualsupply.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 手工供货总单
 */
public class ManualsupplyQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public ManualsupplyQueryForm(EOTEntity queryList, String id) {
        super(queryList,id);
        this.setId(id); 
    }

	/**
	 * The empty array gives no separator names.
	 */
	public String[] getFormSeparators() {
        String[] tabNames={};
        return tabNames;
    }

    private Logger logger = LoggerFactory.getLogger(ManualsupplyQueryForm.class);
}
