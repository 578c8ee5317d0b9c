/*
 * Advanced query form for recall notices: it wraps the given query entity under the model id,
 * reuses that id as the form id, and lays fields out without separator sections.
 */
package com.meldavan.scm.gsp.base.gsprecall.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 召回通知单高级查询表单
 */
public class GspRecallQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
     * 根据domainObject, modelId 创建表单
     *
     * @param queryList
     * @param modelid
     */
    public GspRecallQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{};
    }

    /**
     * 日志对象
     */
    private Logger logger = LoggerFactory.getLogger(GspRecallQueryForm.class);


}
