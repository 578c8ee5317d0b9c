/*
 * Property form for a proxies-in order header. It binds the given ProxiesInOrder under the model
 * id, reuses that id as the form id, splits its fields into baseinfo and otherinfo sections, and
 * returns false as its init flag.
 */
package com.meldavan.scm.st.order.proxiesinorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 界面控制类<br>
 * 描述：ProxiesInOrderForm类的界面属性类
 */

public class ProxiesInOrderForm extends EOTForm {

	public ProxiesInOrderForm(ProxiesInOrder formObject, String formModelId) {
		super(formObject, formModelId);
		this.setId(formModelId);
	}

	private static final long serialVersionUID = 1L;

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo", };
	}

	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(ProxiesInOrderForm.class);
}
