/*
 * Query form for settle-account days, bound to the given query entity and using the model id as
 * its form id.
 */
package com.meldavan.scm.retail.cert.gencert.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GenRetailCertQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public GenRetailCertQueryForm(EOTEntity queryList, String modelid) {
	super(queryList, modelid);
	setId(modelid);
    }

    /**
     * No separators, so all query fields form one group.
     */
    public String[] getFormSeparators() {
	return new String[] {};
    }
}
