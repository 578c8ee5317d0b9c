/*
 * Query form for proxies-in orders, built on whatever EOTEntity the caller passes, which is a
 * ProxiesInOrderQuery in the view, and identified by the model id. It declares no section
 * separators.
 */
package com.meldavan.scm.st.order.proxiesinorder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 界面控制类<br>
 * 描述：ProxiesInOrderQueryForm类的界面属性类
 */

public class ProxiesInOrderQueryForm extends EOTQueryForm {
	public ProxiesInOrderQueryForm(EOTEntity entityClass, String formModelId) {
		super(entityClass, formModelId);
		this.setId(formModelId);
	}

	private static final long serialVersionUID = 1L;

	public String[] getFormSeparators() {
		return new String[] {  };
	}

	private Logger logger = LoggerFactory.getLogger(ProxiesInOrderQueryForm.class);
}
