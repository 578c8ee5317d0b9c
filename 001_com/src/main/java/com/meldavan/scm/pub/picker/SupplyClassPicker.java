/*
 * Configures a Picker over SupplyClass records that searches by class name and class id. Its
 * columns include the leaf flag, the parent class id and the class type id. It overrides neither
 * autoSelect nor autoReturn, so the base settings apply.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClass;

public class SupplyClassPicker extends Picker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("classname");
		builder.add("classid");
		return  builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new SupplyClass();
	}

	@Override
	public String[] showColumns() {
		
		// Display fields come first, followed by the hierarchy fields leafflag and parentclassid
		// and then the nested class type id.
		return new String[]{"classname","classno","classid","leafflag","parentclassid","supplyClassType.classtypeid",};
	}

	@Override
	public String title() {
		
		return "选择供应商上级分类";
	}

	@Override
	public Class entityClass() {
		
		return SupplyClass.class;
	}

}
