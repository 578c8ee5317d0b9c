/*
 * Search form over a SaSettleAge entity; unlike the other forms, the model id goes only to setId
 * and not to the parent constructor.
 */
package com.meldavan.scm.sa.base.sasettleage.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.sasettleage.domain.SaSettleAge;

public class SaSettleAgeSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;
	
    public SaSettleAgeSearchForm(SaSettleAge saSettleAge,String modelid) {
		super(saSettleAge);
		setId(modelid);
        }

	/**
	 * No section separators are used.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] {  };
	}
}
