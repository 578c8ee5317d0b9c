/*
 * Query-condition form for master documents, bound to the entity passed in and identified by the
 * model id. It returns an empty separator array, so its fields are not split into named sections.
 */
package com.meldavan.scm.st.base.goodsstateadj.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 质量状态综合调整单查询条件Form类
 */
public   class GoodsStateAdjQueryForm extends EOTQueryForm {
    
    public GoodsStateAdjQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }
    
    public String[] getFormSeparators() {
        return new String[]{};
    }
      
    private Logger logger = LoggerFactory.getLogger(GoodsStateAdjQueryForm.class);
    
    private static final long serialVersionUID = 1L;
}
