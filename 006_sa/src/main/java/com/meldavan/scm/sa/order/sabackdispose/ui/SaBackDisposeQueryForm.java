/*
 * Query form for sales-return receipts, built on whatever EOTEntity is passed in, with the model
 * id reused as its component id and an empty separator list.
 */
package com.meldavan.scm.sa.order.sabackdispose.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* 销退收货查询表单
*/
public class SaBackDisposeQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	//logger组件
	private Logger logger = LoggerFactory.getLogger(SaBackDisposeQueryForm.class);

	public SaBackDisposeQueryForm(EOTEntity db, String modelid) {          
		super(db,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {
			
		};
	}
	
}
