/*
 * Picker that lists Invdtl detail rows through the MyBatis statement selectINVDTLByExample, shows
 * the listed columns with a totals row, and selects and returns automatically.
 */
package com.meldavan.scm.pub.base.invnoref.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.gsp.report.comscope.domain.CompanyScopeSearch;
import com.meldavan.scm.pub.base.invnoref.contentdtl.domain.Invdtl;

import java.util.Map;
import java.util.Vector;

/**
 * 查看报销明细
 * 
 *
 */
public class ContentdtlPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		// The criteria entity is a CompanyScopeSearch while result rows are Invdtl, as entityClass
		// declares.
		return new CompanyScopeSearch();
	}

	public String[] showColumns() {
		return new String[] { "jftotal", "jfcounts", "dftotal", "dfcounts",
				"qttotal", "qtcounts", "deptname", "memosm", "startdate",
				"enddate", "days", "mansnum", "unitprice", "totalnum",
				"feedate", "driverno", "total", "invid", "xmmx" };
	}

	public String title() {
		return "查看明细";
	}

	public Class entityClass() {
		return Invdtl.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}

	public boolean autoSelect() {
		return true;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Map getMybatisOtherWheres() {
		// The base class's where map passes through unchanged, so no extra filter is added here.
		Map<Object, Object> params = super.getMybatisOtherWheres();

		return params;
	}

	public String queryRequestName() {
		return "selectINVDTLByExample";
	}

	public Long getVersion() {
		return 1L;
	}

	/**
	 * Enables the totals row built from getSumColumns.
	 */
	public boolean isUseSum() {
		return true;
	}

	@SuppressWarnings("rawtypes")
	public Vector<String> getSumColumns() {
		// The six summed columns all appear in showColumns, so each total sits under a visible
		// column.
		Vector v = new Vector();
		v.add("total");
		v.add("jftotal");
		v.add("dftotal");
		v.add("qttotal");
		v.add("totalnum");
		v.add("days");
		return v;
	}
}
