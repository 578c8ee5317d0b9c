/*
 * Query form for viewing the list of purchase settlement adjustment documents: it wraps a query
 * entity under the given model id, which also becomes its form id, and declares no section
 * separators.
 */
package com.meldavan.scm.su.base.suprosetmentrep.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 采购结算补差单一览查看
 */

public class SuProSetmentRepQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;
    public SuProSetmentRepQueryForm(final EOTEntity queryList,final String modelid){
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { };
    }

    private  Logger logger =  LoggerFactory.getLogger(SuProSetmentRepQueryForm.class);
}
