/*
 * Query form for WmsGoodsStatus searches, built on the given query entity with its id set to the
 * model id and with no section separators.
 */
package com.meldavan.scm.pub.base.wmsgoodsstatus.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * <p>说明：wmsGoodsStatus 查询表单</p>
 */

public class WmsGoodsStatusQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public WmsGoodsStatusQueryForm(EOTEntity queryList, String modelid){
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
        return new String[]{};
    }
}
