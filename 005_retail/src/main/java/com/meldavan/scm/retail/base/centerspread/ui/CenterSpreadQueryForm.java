package com.meldavan.scm.retail.base.centerspread.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 铺货单
 * @generated
 */
public class CenterSpreadQueryForm extends  EOTQueryForm{
	/** 
	 * 版本
	 */
	private static final long serialVersionUID = 1L;
	  /**
	  * 实体构造函数
	  */
	public CenterSpreadQueryForm( EOTEntity queryList,String modelid) {
		super( queryList,modelid);
		setId(modelid);
	}
	
  
	public String[] getFormSeparators() {
		return new String[] {};
	}
   
	
	
	

    /**
     * 替换日志
     */
    private Logger logger = LoggerFactory.getLogger(CenterSpreadQueryForm.class);
}
