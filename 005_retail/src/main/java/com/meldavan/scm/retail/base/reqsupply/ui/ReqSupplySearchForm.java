/*
 * Search form for a ReqSupply with no layout sections. Unlike the other forms, the model id is not
 * passed to the superclass constructor and is applied only through setId.
 */
package com.meldavan.scm.retail.base.reqsupply.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupply;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReqSupplySearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;
	
	public ReqSupplySearchForm(ReqSupply reqSupply, String modelid) {
		super(reqSupply);// 将swing的组件和领域对象动态绑定
		setId(modelid);
	}
    
    // 定义该表单中的分界线
    public String[] getFormSeparators() {
        return new String[] {};
    }
	
    
    private Logger logger = LoggerFactory.getLogger(ReqSupplySearchForm.class);
}
