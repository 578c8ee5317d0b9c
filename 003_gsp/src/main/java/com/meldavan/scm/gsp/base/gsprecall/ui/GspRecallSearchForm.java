/*
 * Search form for recall notices; unlike the other forms, only the entity goes to the super
 * constructor, and the model id is applied afterwards only as the form id, with no separator
 * sections.
 */
package com.meldavan.scm.gsp.base.gsprecall.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecall;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 召回通知单查询表单对象
 */
public class GspRecallSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	/**
     * @param gspRecall
     * @param modelid
     */
    public GspRecallSearchForm(GspRecall gspRecall, String modelid) {
        super(gspRecall);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[]{};
    }

    /**
     * 日志对象
     */
    private Logger logger = LoggerFactory.getLogger(GspRecallSearchForm.class);

}
