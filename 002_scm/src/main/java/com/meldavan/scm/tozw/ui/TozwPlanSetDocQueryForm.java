/*
 * Query form for plan set documents, built on the query entity it is given and keyed by the model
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
public class TozwPlanSetDocQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public TozwPlanSetDocQueryForm(EOTEntity queryList,String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }


    /**
     * An empty array declares no section names, so the query fields are not split into groups.
     */
    public String[] getFormSeparators() {
        return new String[] {};
    }


    private Logger logger = LoggerFactory.getLogger(TozwPlanSetDocQueryForm.class);

}
