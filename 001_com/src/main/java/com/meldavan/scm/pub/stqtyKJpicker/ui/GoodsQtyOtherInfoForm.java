/*
 * Builds a goods-information form around a GoodsQtyOtherInfo object, laid out by a table form
 * builder. It holds a settable reference back to the invoicing picker.
 */
package com.meldavan.scm.pub.stqtyKJpicker.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyOtherInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsQtyOtherInfoForm extends  EOTForm// 货品信息表单
{
	private static final long serialVersionUID = 1L;
	private GoodsQtyKJPicker picker;

	public GoodsQtyKJPicker getPicker() {
		return picker;
	}

	public void setPicker(GoodsQtyKJPicker picker) {
		this.picker = picker;
	}


	/**
	 * The model id also becomes the form id.
	 */
	public GoodsQtyOtherInfoForm(GoodsQtyOtherInfo goodsQtyOtherInfo, String modelid) {
		super(goodsQtyOtherInfo, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators(){

		return new String[]{};

	}


	
	/**
	 * Always reports false, whatever the form's state.
	 */
	@Override	
	public boolean getInitFlag() {
		return false;
	}
	private Logger logger = LoggerFactory.getLogger(GoodsQtyOtherInfoForm.class);
	protected EOTTableFormBuilder createFormBuilder(){
		// 使用4列 Table 布局
		return new EOTTableFormBuilder(getBindingFactory(),this,4);
	}
}
