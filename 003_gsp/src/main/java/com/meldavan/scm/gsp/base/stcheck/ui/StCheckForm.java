/*
 * Edit form for a move-out order header. It binds the given order under modelid, which is also its
 * id, and splits fields into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.gsp.base.stcheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;

public class StCheckForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	public StCheckForm(StMvoutOrder stCheck,String modelid) {
		super(stCheck,modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
};
