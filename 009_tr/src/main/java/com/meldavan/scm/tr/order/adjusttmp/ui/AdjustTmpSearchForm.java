/*
 * Search form that AdjustTmpView.createSearchForm builds. Unlike the other forms, its constructor
 * passes only the entity to EOTSearchForm, so modelid serves only as the form id.
 * getFormSeparators returns an empty array.
 */
package com.meldavan.scm.tr.order.adjusttmp.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 调整定单执行基本的查询窗体实体。
 * 
 */
public class AdjustTmpSearchForm extends EOTSearchForm {
    private static final long serialVersionUID = 1L;

    /**
     * 带有必要的查询语句并根据应用程序的相关配置生产查询窗体的协调者。
     * 
     * @param adjustTmp
     *            AdjustTmp
     * @param modelid
     *            String
     */
    public AdjustTmpSearchForm(AdjustTmp adjustTmp, String modelid) {
        super(adjustTmp);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }

    private Logger logger = LoggerFactory
            .getLogger(AdjustTmpSearchForm.class);
}
