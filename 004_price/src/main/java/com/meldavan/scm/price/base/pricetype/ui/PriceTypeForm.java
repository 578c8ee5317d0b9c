/*
 * Edit form for one PriceType, laid out in base-info and other-info sections. Whenever the
 * pricename field changes, it fills the opcode field with the pinyin head characters of the new
 * name. Every other property change goes to the base form's handler.
 */
package com.meldavan.scm.price.base.pricetype.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.pinyin.EOTPinyinHelper;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.value.ValueModel;

/**
* 报价所属分类的表单类
*/

public class PriceTypeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数
	 * @param priceType -- 实体对象
	 * @param modelid  -- 模块标识
	 */
	public PriceTypeForm(PriceType priceType, String modelid) {
		super(priceType, modelid);
		setId(modelid);
	}
	 
	 /**
     * 定义分隔
     */
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue){
		/*
		 * 自动生成操作码
		 */
		if(propertyName.equals("pricename")){
			// The cast assumes pricename values are Strings. The opcode is recomputed from the new
			// name on every change, replacing any value typed in earlier.
			String opcode  = EOTPinyinHelper.getPinYinHeadChar((String)value);
			ValueModel opcodeValueModel = (ValueModel)this.getFormModel().getValueModel("opcode");
			// The form passes itself as the listener to skip, so setting the opcode does not
			// re-enter this handler. The pricename change itself is never forwarded to
			// super.onValueChanged.
			opcodeValueModel.setValueSilently(opcode, this);
		}else
	      super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * 如果已经设置initFlag true时，重载为false;
	 */
	public boolean getInitFlag(){
		// Always returns false, whatever the base form's own flag would give.
		return false;
	}
	
			
	private Logger logger = LoggerFactory.getLogger(PriceTypeForm.class);
}
