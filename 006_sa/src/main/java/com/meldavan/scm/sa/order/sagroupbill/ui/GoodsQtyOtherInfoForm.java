/*
 * The extra-information section of the GoodsQtyPicker dialog: a form bound to a GoodsQtyOtherInfo
 * object, laid out four columns wide, that keeps a reference back to the dialog that built it.
 */
package com.meldavan.scm.sa.order.sagroupbill.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyOtherInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsQtyOtherInfoForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	/**
	 * @return the picker
	 */
	public GoodsQtyPicker getPicker() {
		return picker;
	}

	/**
	 * @param picker the picker to set
	 */
	public void setPicker(GoodsQtyPicker picker) {
		this.picker = picker;
	}

	/**
	 * Stays null until GoodsQtyPicker builds its content pane and calls setPicker.
	 */
	private GoodsQtyPicker picker;
	
	/**
	 * 
	 * @param goodsQtyOtherInfo
	 * @param modelid
	 */
	public GoodsQtyOtherInfoForm(GoodsQtyOtherInfo goodsQtyOtherInfo, String modelid) {
		// 调用父类构造函数
		super(goodsQtyOtherInfo, modelid);
		// The model id is also used as this form's id, so the same string names both the binding
		// model and the component.
		setId(modelid);
	}
	

    @Override
    public String[] getFormSeparators() {
        return new String[] {};
    }

	@Override
	public boolean getInitFlag() {
		return false;
	}
	
	
	private Logger logger = LoggerFactory.getLogger(GoodsQtyOtherInfoForm.class); 

	@Override
	protected EOTTableFormBuilder createFormBuilder() {
		// 创建四列布局的TableFormBuilder
		return new EOTTableFormBuilder(getBindingFactory(), this, 4);
	}
	
}
