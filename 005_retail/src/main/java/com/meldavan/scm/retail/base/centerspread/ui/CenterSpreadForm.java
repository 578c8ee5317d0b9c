package com.meldavan.scm.retail.base.centerspread.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpread;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 铺货单
 * @generated
 */
public class CenterSpreadForm extends  EOTForm{
	/** 
	 * 版本
	 */
	private static final long serialVersionUID = 1L;
	  /**
	  * 实体构造函数
	  */
	public CenterSpreadForm(CenterSpread centerSpread,String modelid) {
		super( centerSpread,modelid);
		setId(modelid);
	}
	
  
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
   
	
	
	

    /**
     * 替换日志
     */
    private Logger logger = LoggerFactory.getLogger(CenterSpreadForm.class);
}
