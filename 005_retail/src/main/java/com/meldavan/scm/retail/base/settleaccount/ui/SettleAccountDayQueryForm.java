/*
 * Query form for day-settlement lookups; it binds the given query entity under the model id, takes
 * that id as its own and declares no field separators.
 */
package com.meldavan.scm.retail.base.settleaccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SettleAccountDayQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	
	public SettleAccountDayQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }
	
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
}
