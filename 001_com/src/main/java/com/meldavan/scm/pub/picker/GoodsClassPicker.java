/*
 * Picker for goods class entries, titled as a dosage-form choice. It searches and lists class
 * number, name and id, using GoodsClass for both criteria and rows, with autoReturn and autoSelect
 * enabled.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClass;

public class GoodsClassPicker extends Picker{

	private static final long serialVersionUID = 1L;
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("classno");
		formBuilder.add("classname");
		formBuilder.add("classid");
		return formBuilder;
	}
	public EOTEntity createNewEOTEntity() {
		// A plain GoodsClass instance doubles as the search criteria object.
		return new GoodsClass();
	}
	public String title() {
		return "选择剂型";
	}
	public Class entityClass() {
		return GoodsClass.class;
	}
	
	@Override
	public boolean autoReturn() {
		return true;
	}
	public boolean autoSelect() {
		return true;
	};
	public String[] showColumns() {
		return new String[] {
                "classno", "classname", "classid"
		};
	}
	
}
