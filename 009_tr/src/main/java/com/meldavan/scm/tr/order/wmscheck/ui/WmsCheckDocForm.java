/*
 * Property form for a single WmsCheckDoc. It is bound to the given object, sets its id to the
 * model id, and declares the section keys baseinfo and otherinfo.
 */
package com.meldavan.scm.tr.order.wmscheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDoc;

/**
 * 库存盘点单主表视图文件 WmsCheckDoc视图文件
 * 
 */
public class WmsCheckDocForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public WmsCheckDocForm(WmsCheckDoc wmsCheckDoc, String modelid) {
		super(wmsCheckDoc, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
