/*
 * Edit form for a combination-goods header, with two separator sections and derived code fields.
 */
package com.meldavan.scm.pub.base.combgoods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoods;

/**
 * 组合商品单列表页面表单，包括表头字段。
 */
public class CombGoodsForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public CombGoodsForm(CombGoods combGoods,String modelId){
		super(combGoods,modelId);
		this.setId(modelId);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};//设定表单的分隔栏
	}

	/**
	 * 当表单的属性值发生变化后触发,此处主要是控制联动效果，即进行字段内容变化监控
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue)
	{
		// When goodsname changes, goodsopcode and goodspinyin are refilled from the new name
		// through the inherited helpers before the superclass handles the change.
		if (propertyName.equals("goodsname")){
			this.setFirstCodeToColumn(value, "goodsopcode");
			setPinyinToColumn(value, "goodspinyin");
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
}
