/*
 * Edit form for one sales-return receipt header, bound to a SaBackDispose with the model id reused
 * as the component id; it shows only the base-info and other-info sections and returns false for
 * the init flag.
 */
package com.meldavan.scm.sa.order.sabackdispose.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDispose;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* 销退收货表单
*/
public class SaBackDisposeForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	//logger组件
	private Logger logger = LoggerFactory.getLogger(SaBackDisposeForm.class);
	
	public SaBackDisposeForm(SaBackDispose saBackDispose, String modelid) {          
		super(saBackDispose,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo", //基本信息
		 "otherinfo",  // 其他信息
		};
	}
	
	public boolean getInitFlag() {
		return false;
	}
	
}
