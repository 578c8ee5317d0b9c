/*
 * Query form for the saCon2Dtl model, bound to whatever query entity the caller supplies and
 * identified by the model id; its empty separator list gives it no named field sections.
 */
package com.meldavan.scm.sa.base.sacon2dtl.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *设备票据单据拆分表
 *
 */
public class SaCon2DtlQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public SaCon2DtlQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
	private Logger logger = LoggerFactory.getLogger(SaCon2DtlQueryForm.class);
}
