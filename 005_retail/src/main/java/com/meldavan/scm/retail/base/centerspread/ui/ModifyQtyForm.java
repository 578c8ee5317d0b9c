package com.meldavan.scm.retail.base.centerspread.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.centerspread.domain.ModifyQty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 修改铺货数量
 * @generated
 */
public class ModifyQtyForm extends  EOTForm{
	/**
	 * 版本
	 */
	private static final long serialVersionUID = 1L;
	  /**
	  * 实体构造函数
	  */
	public ModifyQtyForm(ModifyQty modifyQtyForm,String modelid) {
		super( modifyQtyForm,modelid);
		setId(modelid);
	}
    /**
     * 替换日志
     */
    private Logger logger = LoggerFactory.getLogger(ModifyQtyForm.class);
}
