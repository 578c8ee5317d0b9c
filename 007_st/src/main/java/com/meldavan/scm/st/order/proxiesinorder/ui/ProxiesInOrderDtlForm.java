/*
 * Property form for a single ProxiesInOrderDtl line. It binds the given entity under the model id
 * and also uses that id as the form id. Its fields are grouped into baseinfo and otherinfo
 * sections, and it returns false as its init flag.
 */
package com.meldavan.scm.st.order.proxiesinorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrderDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 界面控制类<br>
 * 描述：ProxiesInOrderDtlForm类的界面属性类
 */

public class ProxiesInOrderDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public ProxiesInOrderDtlForm(ProxiesInOrderDtl proxiesInOrderDtl, String modelid) {
		super(proxiesInOrderDtl, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory
			.getLogger(ProxiesInOrderDtlForm.class);
}
