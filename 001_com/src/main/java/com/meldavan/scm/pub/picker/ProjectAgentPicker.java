/*
 * Sets up a MyBatis-backed picker that searches by projectdtlid and projectno and runs the query
 * named selectProjectPickerByExample. It returns a fixed version of 1. Auto-return is on and
 * auto-select is off.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsSearch;

public class ProjectAgentPicker extends MybatisPicker {
	private static final long serialVersionUID = 1L;
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("projectdtlid");
		formBuilder.add("projectno");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new GoodsSearch();
	}

	@Override
	public String title() {
		return "选择货品";
	}

	@Override
	public Class entityClass() {
		return Goods.class;
	}

	@Override
	public String[] showColumns() {
		// The two search fields come first, followed by agent, class, entry and memo columns that
		// can only be viewed.
		return new String[]{"projectdtlid","projectno","agentid","agentname","projectclassname","entryid","memo"};
	}
	
	@Override
	public boolean autoReturn() {
		return true;
	}
	@Override
	public boolean autoSelect() {
		// Unlike most pickers in this package, this one returns false here while autoReturn stays
		// true.
		return false;
	}
	
	@Override
	public String queryRequestName() {
		// This is a plain string with no compile-time check, so it must match the query name
		// exactly.
		return "selectProjectPickerByExample";
	}

	@Override
	public Long getVersion() {
		return 1L;
	}
}
