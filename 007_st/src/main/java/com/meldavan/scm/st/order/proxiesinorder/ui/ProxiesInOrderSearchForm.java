/*
 * Search form for proxies-in orders, built on the given ProxiesInOrder. The modelid is not passed
 * to the superclass; it is used only as the form id. No section separators are declared.
 */
package com.meldavan.scm.st.order.proxiesinorder.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 界面控制类<br>
 * 描述：ProxiesInOrderSearchForm类的界面属性类
 */

public class ProxiesInOrderSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public ProxiesInOrderSearchForm(ProxiesInOrder proxiesInOrder,
			String modelid) {
		super(proxiesInOrder);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory
			.getLogger(ProxiesInOrderSearchForm.class);
}
