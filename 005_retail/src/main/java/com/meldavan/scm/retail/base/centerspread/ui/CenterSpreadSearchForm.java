package com.meldavan.scm.retail.base.centerspread.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpread;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 铺货单
 * @generated
 */
public class CenterSpreadSearchForm extends  EOTSearchForm{
	/** 
	 * 版本
	 */
	private static final long serialVersionUID = 1L;

	 /**
	  * 实体构造函数
	  */
	 public CenterSpreadSearchForm(CenterSpread searchEntity,String modelid) {
		super(searchEntity);
		setId(modelid);
	 }

   public String[] getFormSeparators() {
      //Separators用于分隔表单的域，因此当一个表单有多个选项卡或面板时，可以在getFormSeparators返回的数组中定义多个separator.请根据实际需要设置Separator
      return new String[] {};
   }

    /**
     * 替换日志
     */
    private Logger logger = LoggerFactory.getLogger(CenterSpreadSearchForm.class);
}
