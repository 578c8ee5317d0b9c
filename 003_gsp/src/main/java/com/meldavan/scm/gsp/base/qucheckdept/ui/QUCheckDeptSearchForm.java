/*
 * Search form for QUCheckDept. Unlike the query form, the parent receives only the entity, so the
 * model id reaches the form solely through setId. It declares no field separators.
 */
package com.meldavan.scm.gsp.base.qucheckdept.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.qucheckdept.domain.QUCheckDept;

public class QUCheckDeptSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;
	public QUCheckDeptSearchForm(QUCheckDept qUCheckDept, String modelid) {
        super(qUCheckDept);
        setId(modelid);
    }
	public String[] getFormSeparators() {
		return new String[] {};
	}
	private org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(QUCheckDeptSearchForm.class);
}
