/*
 * Property form that edits a single BidGroupDtl. The model id serves both as the form model id and
 * as the form's own id, and the fields are laid out under the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.price.base.bidgroup.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.price.base.bidgroup.domain.BidGroupDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BidGroupDtlForm extends EOTForm{

	private static final long serialVersionUID = 1L;


	public BidGroupDtlForm(BidGroupDtl bidGroupDtl, String modelid) {
		super(bidGroupDtl, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};

	}
	
	public boolean getInitFlag(){
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(BidGroupDtlForm.class);


}
