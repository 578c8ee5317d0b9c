/*
 * Query form for a query entity: hands the entity and id to the base query form, sets the id, and
 * declares no separators.
 */
package com.meldavan.scm.sa.base.flowQuery.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FlowQueryQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public FlowQueryQueryForm(EOTEntity queryList, String formId) {
        super(queryList, formId);
        setId(formId);
    }

    public String[] getFormSeparators() {
        return new String[]{};
    }

}
