/*
 * Form bound to a GoodsQtyOtherInfo, whose price fields (batch, guide, bid, protocol prices) are
 * filled silently by the stock table when a batch row is chosen. It is laid out with no
 * separators.
 */
package com.meldavan.scm.pub.stqtypicker.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyOtherInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  货品库存其他信息中表单内容
 *
 * @see GoodsQtyOtherInfo
 */
public class GoodsQtyOtherInfoForm extends EOTForm {  
	private static final long serialVersionUID = 1L;
	
	private GoodsQtyPicker picker;

	public GoodsQtyPicker getPicker() {
		return picker;
	}

	public void setPicker(GoodsQtyPicker picker) {
		this.picker = picker;
	}
	/**
	 * @param formObject
	 * @param formId
	 */
	public GoodsQtyOtherInfoForm(GoodsQtyOtherInfo formObject, String formId) {
		super(formObject, formId);
		this.setId(formId);
	}

	public String[] getFormSeparators(){
		return new String[]{};
	}
	@Override
	public  boolean getInitFlag() {
		return false;
	}
	private Logger logger = LoggerFactory.getLogger(GoodsQtyOtherInfoForm.class);
	
	/**
	 * The builder lays out fields in 4 columns.
	 */
	protected EOTTableFormBuilder createFormBuilder(){
		return  new EOTTableFormBuilder(getBindingFactory(), this, 4);
	}
    
}
