/*
 * Property form for one NosaGoods record; the model id also becomes the form id, and fields sit
 * under baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.fr.nosagoods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods;

public class NosaGoodsForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public NosaGoodsForm(NosaGoods nosaGoods,String modelid)
	{ 
		super(nosaGoods,modelid);
		setId(modelid);
	}
    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

}
