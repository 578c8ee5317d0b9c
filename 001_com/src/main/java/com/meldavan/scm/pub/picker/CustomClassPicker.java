/*
 * Picker for CustomClass entries that searches by classname and classid and lists each class with
 * its number, parent class id, leaf flag and class type id.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass;

public class CustomClassPicker extends Picker {
	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("classname");
		builder.add("classid");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new CustomClass();
	}

	@Override
	public String[] showColumns() {
		// customClassType.classtypeid is a dotted path into a nested property, not a plain field
		// of CustomClass.
		return new String[] { "classname", "classno", "classid", "parentclassid", "leafflag", "customClassType.classtypeid" };
	}

	@Override
	public String title() {
		return "选择客户上级分类";
	}

	@Override
	public Class entityClass() {
		return CustomClass.class;
	}
}
