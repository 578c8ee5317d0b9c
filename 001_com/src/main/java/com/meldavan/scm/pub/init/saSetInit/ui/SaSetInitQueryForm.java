/*
 * Query form for the sales settlement initialization screen, built on the given query entity and
 * model id. It has no form separators, so its fields form a single ungrouped section.
 */
package com.meldavan.scm.pub.init.saSetInit.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系统初始化：销售结算单初始化 查询窗体类
 */
public class SaSetInitQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public SaSetInitQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }


    @Override
    public String[] getFormSeparators() {
        // An empty array, not null, means no separator sections are used.
        return new String[0];
    }

 	private Logger logger = LoggerFactory.getLogger(SaSetInitQueryForm.class);

}
