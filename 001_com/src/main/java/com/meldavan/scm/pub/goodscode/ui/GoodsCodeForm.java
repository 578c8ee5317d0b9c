/*
 * Property form for one GoodsCode. The model id also serves as the form id, and the layout uses
 * the sections baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.goodscode.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.goodscode.domain.GoodsCode;

public class GoodsCodeForm extends EOTForm {

    private static final long serialVersionUID = 1L;

	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo" };
	}
	
    public GoodsCodeForm(GoodsCode goodsCode, String modelid) {
		super(goodsCode, modelid);
		setId(modelid);
	}
}
