/*
 * Picker for area personnel. It searches by salername, area and seqid, and lists them with memo,
 * usestatus and credate.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.sa.base.areaperson.domain.AreaPerson;

public class AreaPersonPicker extends Picker{
	private static final long serialVersionUID = 1L;

	//填写选择对话框的查询条件面板
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("salername");
		builder.add("area");
		builder.add("seqid");
		return builder;
	}
	
	public EOTEntity createNewEOTEntity() {
		return new AreaPerson();
	}

	//选择对话框的列属性
	public String[] showColumns() {
		return new String[]{
				"salername",
				"seqid",
				"area",
				"memo",
				"usestatus",
				"credate",				
				};
	}

	//选择对话框的标题
	public String title() {
		return "选择人员";
	}
	//选择类
	public Class entityClass() {
		return AreaPerson.class;
	}
}
