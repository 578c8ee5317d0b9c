/*
 * Picker that fills CanCheckInfo rows from the query named selectCanCheckInfoPicker and shows the
 * deskposid, deskposno and pickdocid columns. createBuilder returns the builder unchanged, and the
 * extra where-conditions come from the base class. isAutoSelect and isAutoReturn both return true.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;

import java.util.Map;

public class CanCheckInfoPicker extends MybatisPicker {
	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new CanCheckInfo();
	}

	@Override
	public String[] showColumns() {
		String[] columns = new String[] { "deskposid","deskposno","pickdocid" };
		return columns;
	}

	@Override
	public String title() {
		return "查看待复核的出库任务";
	}

	@Override
	public Class entityClass() {
		return CanCheckInfo.class;
	}

	@Override
	public String queryRequestName() {
		return "selectCanCheckInfoPicker";
	}

	@Override
	public Map getMybatisOtherWheres() {
		return super.getMybatisOtherWheres();
	}

	@Override
	public Long getVersion() {
		return 1L;
	}

	@Override
	public boolean isAutoSelect() {
		return true;
	}

	@Override
	public boolean isAutoReturn() {
		return true;
	}

}
