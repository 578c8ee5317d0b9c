/*
 * Query form for the QUCheckDept module, built on a query entity. It passes the model id both to
 * the parent and to setId, and it declares no field separators.
 */
package com.meldavan.scm.gsp.base.qucheckdept.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class QUCheckDeptQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public QUCheckDeptQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

	public String[] getFormSeparators() {
		return new String[] {};
	}

	private org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(QUCheckDeptQueryForm.class);
}
