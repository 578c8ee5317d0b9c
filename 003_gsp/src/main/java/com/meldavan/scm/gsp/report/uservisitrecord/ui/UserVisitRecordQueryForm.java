/*
 * Query form for visit records, built on the entity passed in and identified by its modelid. It
 * declares no tab separators, because getFormSeparators returns an empty array.
 */
package com.meldavan.scm.gsp.report.uservisitrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 用户走访记录的查询界面
 */

public class UserVisitRecordQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public UserVisitRecordQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }
    /**
     * 获得查询界面分页卡
     */
    public String[] getFormSeparators() {
        String[] ret = new String[] {};
        return ret;
    }

}
