/*
 * Query-condition form for the yearly plan list, built on the entity passed in and identified by
 * the model id; it defines no separator sections.
 */
package com.meldavan.scm.pub.oa.annulplan.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 提供查询条件的form表单的查询类
 */
public class AnnulplanQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public AnnulplanQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }
    public String[] getFormSeparators() {
        return new String[] { };

    }
}
