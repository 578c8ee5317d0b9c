/*
 * Query form for the given query entity; the model id doubles as form id, and no separators are
 * returned.
 */
package com.meldavan.scm.pub.fr.nosagoods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class NosaGoodsQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public NosaGoodsQueryForm(EOTEntity queryList,String modelid)
	{ 
		super(queryList,modelid);
		setId(modelid);

	}
    public String[] getFormSeparators() {
        return new String[0];
    }

}
