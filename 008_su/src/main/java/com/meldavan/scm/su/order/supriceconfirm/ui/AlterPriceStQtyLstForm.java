/*
 * Detail form for one stock-list row shown under a price-change line. It uses the model id as its
 * component id, groups fields into baseinfo and otherinfo, and returns false from getInitFlag.
 */
package com.meldavan.scm.su.order.supriceconfirm.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlterPriceStQtyLstForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	public AlterPriceStQtyLstForm(StQtyLst stQtyLst, String modelid) {
		super(stQtyLst, modelid);
		setId(modelid);
	}
	 public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }
	@Override
	public boolean getInitFlag() {
		return false;
	}
	private Logger logger =LoggerFactory.getLogger(AlterPriceStQtyLstForm.class);
}
