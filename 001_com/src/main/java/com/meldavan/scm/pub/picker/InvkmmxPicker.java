/*
 * MyBatis picker for Invkmmx rows, run through selectInvkmmxByExample. The form searches the xmmx
 * code, name and id. The grid also shows the bxxm id, code and name tied to each row. autoReturn
 * and autoSelect both answer true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.goods.domain.GoodsSearch;
import com.meldavan.scm.pub.base.invnoref.Invkmmx;

public class InvkmmxPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;
	
	 @Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("xmmxcode");
		formBuilder.add("xmmx");
		formBuilder.add("xmmxid");
		return formBuilder;
	}
	 
	 @Override
	public EOTEntity createNewEOTEntity() {
		// The form entity is a GoodsSearch, while entityClass types rows as Invkmmx.
		return new GoodsSearch();
	}
	 
	 
	@Override
	public String title() {
	
		return "选择费用明细";
	}

	@Override
	public Class entityClass() {
		
		return Invkmmx.class;
	}

	@Override
	public String[] showColumns() {
		return new String[]{"xmmxid","xmmx","xmmxcode","bxxmid","bxxmcode","bxxmname"};
	}
	
	@Override
	public boolean autoReturn() {
		
		return true;
	}

	@Override
	public boolean autoSelect() {
		
		return true;
	}

	@Override
	public String queryRequestName() {
		return "selectInvkmmxByExample";
	}

	@Override
	public Long getVersion() {
		return 1L;
	}

}
