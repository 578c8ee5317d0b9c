/*
 * Property form for one StorageQtyComplement record, bound to the entity passed in and using the
 * model id as its component id; its fields are grouped under two tab separators and it reports no
 * initialization step.
 */
package com.meldavan.scm.st.order.Stqtycomplement.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageQtyComplementForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	
	/**
	 * if Property choose tab,this method should reload 
	 */
	public String[] getFormSeparators() {
		// Two tabs in this order: baseinfo first, then otherinfo.
		return (new String[] {"baseinfo", "otherinfo"});
	}

	@Override
	public boolean getInitFlag() {		
		return false;
	}
	
	public StorageQtyComplementForm(StorageQtyComplement storageQtyComplement, String modelid) {
		super(storageQtyComplement,modelid);
		// The component id is the same model id handed to the superclass, so the form and its
		// model share one identifier.
		this.setId(modelid);
	}

	private Logger logger = LoggerFactory.getLogger(StorageQtyComplementForm.class);
	


}
