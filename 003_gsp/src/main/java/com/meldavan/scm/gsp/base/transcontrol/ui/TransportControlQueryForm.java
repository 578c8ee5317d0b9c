/*
 * Query form for transport loading records that keeps the inherited behaviour except for its id,
 * set to the model id, and an empty separator list.
 */
package com.meldavan.scm.gsp.base.transcontrol.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * <p>Title: 运输装载设置</p>
 * <p>Description: 运输装载设置</p>
 */
public class TransportControlQueryForm  extends EOTQueryForm{
	private static final long serialVersionUID = 1L;

	public TransportControlQueryForm(EOTEntity queryList,String modelid){
		super(queryList, modelid);
		// 设置界面ID
		setId(modelid);
	}

	public String[] getFormSeparators() {
	    return new String[]{};
	}

}
