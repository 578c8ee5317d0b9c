/*
 * Search form built on a LotNumber instance; unlike the edit form it passes only the data to
 * EOTSearchForm, uses the model id solely as its component id, and declares no field sections.
 */
package com.meldavan.scm.pub.base.lot.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LotNumberSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(LotNumberSearchForm.class);
	public LotNumberSearchForm(LotNumber data,String modelid){
		super(data);
		this.setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
	

}
