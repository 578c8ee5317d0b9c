/*
 * Edit form for a single master document, bound to the given GoodsStateAdj and using the model id
 * as its form id. Fields are split into the baseinfo and otherinfo sections, and getInitFlag
 * always returns false.
 */
package com.meldavan.scm.st.base.goodsstateadj.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdj;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 质量状态综合调整单单表类
 */
public   class GoodsStateAdjForm extends EOTForm {
      
    public GoodsStateAdjForm(GoodsStateAdj goodsStateAdj, String modelid) {
        super(goodsStateAdj, modelid);
        this.setId(modelid);
    }
    
    public String[] getFormSeparators() {
    	return new String[]{"baseinfo","otherinfo"};
    }
    
    public boolean getInitFlag() {
        return false;
    }
    
    private Logger logger = LoggerFactory.getLogger(GoodsStateAdjForm.class);
    
    private static final long serialVersionUID = 1L;
}
