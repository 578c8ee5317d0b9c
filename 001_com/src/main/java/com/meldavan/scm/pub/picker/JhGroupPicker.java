/*
 * MyBatis picker for JhGroup records, run through selectJhGroupPrintByExample. The form searches
 * group name, saler id, creation date and confirm date. The grid adds amounts, flags, states and
 * the names of the input, confirming and saler employees. autoSelect and autoReturn answer true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.tr.base.jhgroup.domain.JhGroup;

import java.util.List;

public class JhGroupPicker extends MybatisPicker{

	private static final long serialVersionUID = 1L;
	
	 @Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("groupname");
		builder.add("salerid");
		builder.add("credate");
		builder.add("confirmdate");
		return builder;
	}
	 
	 @Override
	public EOTEntity createNewEOTEntity() {
		return new JhGroup();
	}
	 
	@Override
	public String[] showColumns() {
		return new String[]{"groupname","sumprice","salerid","credate","iouflag","cremanid","confirmdate","confirmmanid","userstate","memo","entryid","jhgroupid",
				"inputMan.employeeName","confirmman.employeeName","saler.employeeName","jhfinish"};
	}
	
	public String title(){
		return "选择集货分组";
	}
	
	@Override
	public Class entityClass() {
		return  JhGroup.class;
	}
	
	@Override
	public Long getVersion() {
		return 1L;
	}
	
	@Override
	public boolean autoSelect() {
		return true;
	}
	
	public boolean isAutoSelect() {
		return true;
	}
	
	@Override
	public boolean autoReturn() {
		return true;
	}
	
	@Override
	public String queryRequestName() {
		return "selectJhGroupPrintByExample";
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Returns the base class's conditions unchanged; nothing is appended.
		List<HighQuery> list = super.appendExtraWheres();
		return list;
	}

}
