/*
 * Query form that AdjustTmpView.createQueryForm builds from an AdjustTmpQuery. The constructor
 * passes the entity and model id to EOTQueryForm and reuses the model id as the form id.
 * getFormSeparators returns an empty array, so no group keys are declared.
 */
package com.meldavan.scm.tr.order.adjusttmp.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 调整定单执行基本的查询窗体实体。
 * 
 */
public class AdjustTmpQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    /**
     * 带有必要的查询语句并根据应用程序的相关配置生产查询窗体的协调者。
     * 
     * @param queryList
     *            EOTEntity
     * @param modelid
     *            String
     */
    public AdjustTmpQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }

    private Logger logger = LoggerFactory.getLogger(AdjustTmpQueryForm.class);
}
