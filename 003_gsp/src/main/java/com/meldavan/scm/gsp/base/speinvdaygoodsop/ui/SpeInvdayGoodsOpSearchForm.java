/*
 * Search form for near-expiry goods records, with no section separators.
 */
package com.meldavan.scm.gsp.base.speinvdaygoodsop.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.speinvdaygoodsop.domain.SpeInvdayGoodsOp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SpeInvdayGoodsOpSearchForm extends EOTSearchForm{
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the other forms, the model id is not passed to the parent constructor; it is only set
	 * as the form id.
	 */
	public SpeInvdayGoodsOpSearchForm(SpeInvdayGoodsOp speInvdayGoodsOp,String modelid){
		super(speInvdayGoodsOp);
		this.setId(modelid);
	}
	  
	public String[] getFormSeparators() {
		return new String[] {	};
	}
	 
	private Logger logger = LoggerFactory.getLogger(SpeInvdayGoodsOpSearchForm.class);
}
