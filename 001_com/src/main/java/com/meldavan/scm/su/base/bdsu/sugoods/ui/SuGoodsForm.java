/*
 * Edit form for one goods record in two sections, keeping goodsopcode in step with goodsname.
 */
package com.meldavan.scm.su.base.bdsu.sugoods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods;

public class SuGoodsForm  extends EOTForm {

	private static final long serialVersionUID = 1L;
	
	public SuGoodsForm(SuGoods suGoods, String modelid) {
		super(suGoods,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Derives goodsopcode from the new name, then lets the base form handle the change as
		// usual.
		if(propertyName.equals("goodsname")){	
			// 如果物品名称，修改则自动产生操作码
			setFirstCodeToColumn(value,"goodsopcode");
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
}
