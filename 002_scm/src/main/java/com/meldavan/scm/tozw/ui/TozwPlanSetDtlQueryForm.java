/*
 * Query form for plan set details, built on the query entity it is given and keyed by the model
 * id.
 */
package com.meldavan.scm.tozw.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 计划确认单定义
 *
 */
public class TozwPlanSetDtlQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public TozwPlanSetDtlQueryForm(EOTEntity queryList,String modelid) {
        super(queryList, modelid);
        // The model id doubles as the form id, so one string names both.
        setId(modelid);
    }


    /**
     * An empty array declares no section names, so the query fields are not split into groups.
     */
    public String[] getFormSeparators() {
        return new String[] {};
    }


    private Logger logger = LoggerFactory.getLogger(TozwPlanSetDtlQueryForm.class);

}
