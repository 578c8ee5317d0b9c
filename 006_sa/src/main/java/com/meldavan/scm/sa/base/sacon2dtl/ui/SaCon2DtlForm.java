/*
 * Property form for a single saCon2Dtl record, bound to the entity passed in and given the model
 * id as its component id; its fields are grouped under the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.sa.base.sacon2dtl.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sacon2dtl.domain.SaCon2Dtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *设备票据单据拆分表
 *
 */
public class SaCon2DtlForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public SaCon2DtlForm(SaCon2Dtl saCon2Dtl,String modelid) {
		super(saCon2Dtl,modelid);
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	private Logger logger = LoggerFactory.getLogger(SaCon2DtlForm.class);
}
