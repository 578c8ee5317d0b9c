/*
 * Search form backed by a SaBackDispose; the model id is set only as the component id and is not
 * passed to the superclass, and the separator list is empty.
 */
package com.meldavan.scm.sa.order.sabackdispose.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDispose;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* 销退收货搜索表单
*/
public class SaBackDisposeSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	
	//logger组件
	private Logger logger = LoggerFactory.getLogger(SaBackDisposeSearchForm.class);

	public SaBackDisposeSearchForm(SaBackDispose saBackDispose, String modelid) {          
		super(saBackDispose);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{
		};
	}
	
}
