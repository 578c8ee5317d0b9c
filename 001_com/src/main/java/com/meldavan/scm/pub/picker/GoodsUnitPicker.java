/*
 * Plain picker for the units of goods. Its form has the single field goods.goodsid, and its grid
 * shows each unit and its baseunitqty. The form is backed by GoodsUnitSearch and rows are typed
 * GoodsUnit; autoReturn and autoSelect answer true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnitSearch;

public class GoodsUnitPicker extends Picker{

	private static final long serialVersionUID = 1L;
	
	 @Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		// The only search input is the id reached through the nested goods property.
		formBuilder.add("goods.goodsid");
 
		return formBuilder;
	}
	 
	 @Override
	public EOTEntity createNewEOTEntity() {
		return new GoodsUnitSearch();
	}
	 
	@Override
	public String[] showColumns() {
		return new String[]{"goodsunit","baseunitqty"};
	}
	
	public String title(){
		return "选择货品单位";
	}
	
	@Override
	public Class entityClass() {
		return  GoodsUnit.class;
	}
	
	@Override
	public boolean autoReturn() {
		
		return true;
	}

	@Override
	public boolean autoSelect() {
		
		return true;
	}

}
