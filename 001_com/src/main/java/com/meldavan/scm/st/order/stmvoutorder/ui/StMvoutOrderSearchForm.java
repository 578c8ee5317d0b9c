/*
 * Search form for move-out orders built from a query entity. The model id is applied only through
 * setId, not passed to the base constructor, and the layout has no sections.
 */
package com.meldavan.scm.st.order.stmvoutorder.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * StMvoutOrder 搜索界面
 */
public class StMvoutOrderSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;

	public StMvoutOrderSearchForm(StMvoutOrder queryentity, String modelid) {
		super(queryentity);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}

    private Logger logger = LoggerFactory.getLogger(StMvoutOrderSearchForm.class);
}
