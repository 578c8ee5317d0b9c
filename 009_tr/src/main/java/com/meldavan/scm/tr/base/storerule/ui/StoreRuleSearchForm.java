/*
 * Search form for store rules with no section separators. Unlike the other forms, only the entity
 * goes to the base constructor, and the model id is applied only as the form id.
 */
package com.meldavan.scm.tr.base.storerule.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.base.storerule.domain.StoreRule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 功能说明：tr_st_storerule-货主规则 SearchForm
 */
public class StoreRuleSearchForm extends EOTSearchForm{

    private static final long serialVersionUID = 1L;

    public StoreRuleSearchForm(StoreRule storeRule, String modelid) {
        super(storeRule);
        setId(modelid);
    }


    public String[] getFormSeparators() {
        return new String[]{  };
    }


    private Logger logger = LoggerFactory.getLogger(StoreRuleSearchForm.class);

}
