/*
 * Query form for stock rows, built over the given entity, with the model id also used as its
 * component id; it defines no form sections.
 */
package com.meldavan.scm.su.base.stockbusiacc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StockBusiaccQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public StockBusiaccQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[] { 
			};
	}

private Logger logger = LoggerFactory.getLogger(StockBusiaccQueryForm.class);
}
