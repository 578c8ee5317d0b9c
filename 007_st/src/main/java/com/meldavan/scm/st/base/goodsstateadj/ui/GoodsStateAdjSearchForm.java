/*
 * Search-area form for master documents, bound to the given GoodsStateAdj. The model id is not
 * passed to the superclass constructor; it is only applied afterwards through setId. It defines no
 * separators.
 */
package com.meldavan.scm.st.base.goodsstateadj.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdj;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 质量状态综合调整单查询域查询Form类
 */
public   class GoodsStateAdjSearchForm extends EOTSearchForm {

    public GoodsStateAdjSearchForm(GoodsStateAdj goodsStateAdj, String modelid) {
        super(goodsStateAdj);
        this.setId(modelid);
    }
    
    public String[] getFormSeparators() {
        return new String[]{};
    }
    
    private Logger logger = LoggerFactory.getLogger(GoodsStateAdjSearchForm.class);
    
    private static final long serialVersionUID = 1L;
}
