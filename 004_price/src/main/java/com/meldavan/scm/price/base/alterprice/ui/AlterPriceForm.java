/*
 * Edit form for a price-alteration document header, grouping its fields into "baseinfo" and
 * "otherinfo" sections. getInitFlag returns false, which by its comment means drop-down items are
 * not initialised when the form opens.
 */
package com.meldavan.scm.price.base.alterprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.price.base.alterprice.domain.AlterPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AlterPriceForm
 */
public class AlterPriceForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public AlterPriceForm(AlterPrice tmpformobject, String id) {
		super(tmpformobject, id);
		setId(id);
	}

	public String[] getFormSeparators() {
		String[] FormSeparatorArray = {
				"baseinfo",
				"otherinfo" 
		};
		return FormSeparatorArray;
	}

	/**
	 * 是否初始化界面的下拉显示项
	 */
	public boolean getInitFlag() {
		return false;
	}
	
    private Logger logger = LoggerFactory.getLogger(AlterPriceForm.class);
}
