/*
 * Edit form for a single price-change record, bound to the given entity under the designer model
 * id, which it also sets as its own id. Its layout is split into a basic-info section and an
 * approval-info section.
 */
package com.meldavan.scm.price.base.propricemotify.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.price.base.propricemotify.domain.ProPriceMotify;

/**
 * <p>
 * ProPriceMotifyForm
 * </p>
 * 
 */
public class ProPriceMotifyForm extends EOTForm {


	/** Serial version UID */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param proPriceMotify
	 *            ProPriceMotify
	 * @param modelid
	 *            String
	 */
	public ProPriceMotifyForm(ProPriceMotify proPriceMotify, String modelid) {
		super(proPriceMotify, modelid);
		// 对应于界面设计器中form节点中的id，用于后续form中的组建的加载引用
		this.setId(modelid);
	}

	/**
	 * Get form separators
	 * 
	 * @return String[]
	 */
	public String[] getFormSeparators() {
		// 基本信息、审批挂载信息
		return new String[] { "baseinfo", "otherinfo" };
	}

}
