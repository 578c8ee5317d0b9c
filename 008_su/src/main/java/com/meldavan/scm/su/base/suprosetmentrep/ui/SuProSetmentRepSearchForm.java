/*
 * Search form for the adjustment document list, bound to a search entity and declaring no section
 * separators.
 */
package com.meldavan.scm.su.base.suprosetmentrep.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRep;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 采购结算补差单一览查询
 */

public class SuProSetmentRepSearchForm extends EOTSearchForm {
    private static final long serialVersionUID = 1L;

    /**
     *
     * @param suProSetmentRep 查询表单对象
     * @param modelid 表单id
     */
    public SuProSetmentRepSearchForm(final SuProSetmentRep suProSetmentRep, final String modelid)
    {
    	// Only the entity goes to the superclass; the model id is applied afterwards as the form
    	// id alone.
    	super(suProSetmentRep);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }

    private Logger logger = LoggerFactory.getLogger(SuProSetmentRepSearchForm.class);
}
