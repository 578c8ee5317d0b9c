/*
 * MyBatis picker for Invdriver rows, run through selectInvdriverByExample. The form searches seqid
 * and driverno, and the grid adds xmbh. autoReturn and autoSelect both answer true, and getVersion
 * returns 1.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.invnoref.Invdriver;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtlSearch;

public class InvdriverPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;
	
	 @Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("seqid");
		formBuilder.add("driverno");
		return formBuilder;
	}
	 
	 @Override
	public EOTEntity createNewEOTEntity() {
		// The form is backed by InvnoRefdtlSearch, while entityClass types the result rows as
		// Invdriver.
		return new InvnoRefdtlSearch();
	}
	 
	public String title(){
		return "选择车辆";
	}
	
	@Override
	public Class entityClass() {
		return  Invdriver.class;
	}
	
	@Override
	public String[] showColumns() {
		return new String[]{"seqid","driverno","xmbh"};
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
		return "selectInvdriverByExample";
	}

	@Override
	public Long getVersion() {
		return 1L;
	}

}
