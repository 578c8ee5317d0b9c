/*
 * Swing edit form for the move-out order header, laid out in baseinfo and otherinfo sections and
 * registered under the given model id. getInitFlag always returns false.
 */
package com.meldavan.scm.st.order.stmvoutorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StMvoutOrderForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public StMvoutOrderForm(StMvoutOrder stMvoutOrder,String modelid) {
		super(stMvoutOrder,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	public boolean getInitFlag(){
		return false;
	}

    private Logger logger = LoggerFactory.getLogger(StMvoutOrderForm.class);
}
