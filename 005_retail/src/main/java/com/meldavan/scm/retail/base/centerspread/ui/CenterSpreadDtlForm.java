package com.meldavan.scm.retail.base.centerspread.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpreadDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 铺货单明细
 * @generated
 */
public class CenterSpreadDtlForm extends  EOTForm{
	/** 
	 * 版本
	 */
	private static final long serialVersionUID = 1L;
	  /**
	  * 实体构造函数
	  */
	public CenterSpreadDtlForm(CenterSpreadDtl centerSpreadDtl,String modelid) {
		super( centerSpreadDtl,modelid);
		setId(modelid);
	}
	
  
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
   
	
	
	/**
	 * 本窗体是否有initUI方法
	 * if true,是 false,否;
	 */
	public boolean getInitFlag() {
		return false;
	}

    /**
     * 替换日志
     */
    private Logger logger = LoggerFactory.getLogger(CenterSpreadDtlForm.class);
}
