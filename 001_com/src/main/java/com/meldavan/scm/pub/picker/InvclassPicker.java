/*
 * MyBatis picker for Invclass rows, run through selectInvclassByExample. The form and grid cover
 * the bxxm code, name and id, and the grid also shows entryid. autoReturn and autoSelect both
 * answer true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.goods.domain.GoodsSearch;
import com.meldavan.scm.pub.base.invnoref.Invclass;

public class InvclassPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;
	
	 @Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("bxxmcode");
		formBuilder.add("bxxmname");
		formBuilder.add("bxxmid");
		return formBuilder;
	}
	 
	 @Override
	public EOTEntity createNewEOTEntity() {
		// The form entity is a GoodsSearch, while entityClass types the result rows as Invclass.
		return new GoodsSearch();
	}
	 
	 
	@Override
	public String title() {
	
		return "选择报销类别";
	}

	@Override
	public Class entityClass() {
		
		return Invclass.class;
	}

	@Override
	public String[] showColumns() {
		return new String[]{"bxxmid","bxxmcode","entryid","bxxmname"};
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
		// The base class runs this statement id for the search; getVersion returns 1.
		return "selectInvclassByExample";
	}

	@Override
	public Long getVersion() {
		return 1L;
	}

}
