/*
 * Property form that edits one plan set detail entity, split into two named sections.
 */
package com.meldavan.scm.tozw.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tozw.domain.TozwPlanSetDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 计划确认单定义
 *
 */
public class TozwPlanSetDtlForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public TozwPlanSetDtlForm(TozwPlanSetDtl tozwPlanSetDtl,String modelid) {
        super(tozwPlanSetDtl,modelid);
        // The model id doubles as the form id, so one string names both.
        setId(modelid);
    }


    /**
     * Section names in display order, the same two the document form uses.
     */
    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }


    private Logger logger = LoggerFactory.getLogger(TozwPlanSetDtlForm.class);

}
