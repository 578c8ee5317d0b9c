/*
 * Query form for store rules with no section separators. The model id passed in becomes both the
 * form model id and the form id.
 */
package com.meldavan.scm.tr.base.storerule.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 功能说明：tr_st_storerule-货主规则 QueryForm
 */
public class StoreRuleQueryForm extends EOTQueryForm{

    private static final long serialVersionUID = 1L;

    public StoreRuleQueryForm(EOTEntity queryList, String modelId) {
        super(queryList, modelId);
        setId(modelId);
    }


    public String[] getFormSeparators() {
        return new String[]{  };
    }


    private Logger logger = LoggerFactory.getLogger(StoreRuleQueryForm.class);

}
