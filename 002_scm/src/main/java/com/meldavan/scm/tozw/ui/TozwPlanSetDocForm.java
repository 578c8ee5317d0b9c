/*
 * Property form that edits one plan set document entity, split into two named sections.
 */
package com.meldavan.scm.tozw.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tozw.domain.TozwPlanSetDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 计划确认单定义
 *
 */
public class TozwPlanSetDocForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public TozwPlanSetDocForm(TozwPlanSetDoc tozwPlanSetDoc,String modelid) {
        super(tozwPlanSetDoc,modelid);
        // The model id doubles as the form id, so one string names both.
        setId(modelid);
    }


    /**
     * Section names in display order; fields are grouped under these two keys.
     */
    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }

    
    private Logger logger = LoggerFactory.getLogger(TozwPlanSetDocForm.class);

}
