/*
 * Search form for saCon2Dtl that hands only the entity to its parent, sets the model id as its
 * component id afterwards, and defines no section separators.
 */
package com.meldavan.scm.sa.base.sacon2dtl.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.sacon2dtl.domain.SaCon2Dtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *设备票据单据拆分表
 *
 */
public class SaCon2DtlSearchForm extends EOTSearchForm {


	private static final long serialVersionUID = 1L;
	/**
	 * SaCon2DtlView passes a SaCon2DtlSearch here, so that type has to be assignable to SaCon2Dtl.
	 */
	public SaCon2DtlSearchForm(SaCon2Dtl saCon2Dtl,String modelid) {
         super(saCon2Dtl);
         this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
	private Logger logger = LoggerFactory.getLogger(SaCon2DtlSearchForm.class);
}
