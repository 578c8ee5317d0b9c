/*
 * Property form for one recall notice detail row: it binds a GspRecallDtl to the given model id,
 * reuses that id as the form id, and shows no separator sections.
 */
package com.meldavan.scm.gsp.base.gsprecall.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecallDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 召回通知单明细表单对象
 */
public class GspRecallDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
     * 根据domainObject, modelId 创建表单
     *
     * @param gspRecallDtl
     * @param modelid
     */
    public GspRecallDtlForm(GspRecallDtl gspRecallDtl, String modelid) {
        super(gspRecallDtl, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        // An empty array means the fields are laid out without any separator groups.
        return new String[]{};
    }

    /**
     * 日志对象
     */
    private Logger logger = LoggerFactory.getLogger(GspRecallDtlForm.class);


}
