/*
 * Picker for demand companies that runs the MyBatis select named by queryRequestName and types
 * each row as FinCom. It searches and shows sequence id, company id and company name, with
 * autoReturn and autoSelect on.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.finneed.FinCom;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtlSearch;

/**
 * 需求公司选择器
 *
 */
public class FinComPicker extends MybatisPicker{

	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("seqid");
		formBuilder.add("comid");
		formBuilder.add("comname");
		return formBuilder;
	}

	public EOTEntity createNewEOTEntity() {
		// Search criteria are held in an InvnoRefdtlSearch instance, while entityClass types
		// result rows as FinCom; the two types are separate.
		return new InvnoRefdtlSearch();
	}
	
	public String title() {
		return "选择需求公司";
	}
	
	public Class entityClass() {
		return FinCom.class;
	}
	
	public String[] showColumns() {
		return new String[] {"seqid", "comid","comname"};
	}
	
	@Override
	public boolean autoReturn() {
		return true;
	}
	
	public boolean autoSelect() {
		return true;
	}
	
	public String queryRequestName() {
		// Id of the MyBatis select that the picker runs with the criteria entity.
		return "selectFinComByExample";
	}
	
	public Long getVersion() {
		return 1L;
	}
}
