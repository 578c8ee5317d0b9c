/*
 * Query form bound to a generic EOTEntity; it passes the entity and model id straight to
 * EOTQueryForm and defines no layout sections.
 */
package com.meldavan.scm.retail.base.reqsupply.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReqSupplyQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;
	
	public ReqSupplyQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);// 将swing的组件和领域对象动态绑定
		setId(modelid);
	}
	
    // 定义该表单中的分界线
    public String[] getFormSeparators() {
		// An empty array means the fields are laid out without separators.
		return new String[] {};
    }
    
    private Logger logger = LoggerFactory.getLogger(ReqSupplyQueryForm.class);
}
