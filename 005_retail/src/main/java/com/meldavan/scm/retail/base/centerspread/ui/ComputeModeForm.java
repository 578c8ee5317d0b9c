package com.meldavan.scm.retail.base.centerspread.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.centerspread.domain.ComputeMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 获取执行策略
 * @generated
 */
public class ComputeModeForm extends  EOTForm{
	/**
	 * 版本
	 */
	private static final long serialVersionUID = 1L;
	  /**
	  * 实体构造函数
	  */
	public ComputeModeForm(ComputeMode computeMode,String modelid) {
		super( computeMode,modelid);
		setId(modelid);
	}
    /**
     * 替换日志
     */
    private Logger logger = LoggerFactory.getLogger(ComputeModeForm.class);
}
