/*
 * Form for entering a barcode against a goods record, backed by GoodsBarcodeInfo;
 * createFormBuilder loads the operation settings and then builds an EOTTableFormBuilder with a
 * layout argument of 1.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsBarcodeForm extends EOTForm {

	public GoodsBarcodeForm(GoodsBarcodeInfo goodsBarcodeInfo, String modelid) {
		super(goodsBarcodeInfo, modelid);
		setId(modelid);

	}

	protected EOTTableFormBuilder createFormBuilder() {
		getOpSetting();
		EOTTableFormBuilder form1 = new EOTTableFormBuilder(this.getBindingFactory(),
				this, 1);
		return form1;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsBarcodeForm.class);
}
