/*
 * Query form for overage orders that wraps the given entity and uses the model id as its form id.
 * It returns an empty separator list, so it declares no field sections.
 */
package com.meldavan.scm.st.order.stoforder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Title: StOfOrderQueryForm.java
 * @Package com.meldavan.scm.st.order.stoforder.ui
 * @Description: 报溢单Form的query界面
 */
public class StOfOrderQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public StOfOrderQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        // 显式设置窗口的ID
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }

    private Logger logger = LoggerFactory.getLogger(StOfOrderQueryForm.class);
}
