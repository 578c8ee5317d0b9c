/*
 * Configures a Picker over license class records. createBuilder lays out three fields, showColumns
 * lists the same three properties in the same order, and autoReturn and autoSelect both return
 * true. Input is held in a new LicenseClassSearch, while entityClass reports LicenseClass.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClassSearch;

public class LicenseClassPicker extends Picker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("classopcode");
		builder.add("classname");
		builder.add("docid");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new LicenseClassSearch();
	}
 
	@Override
	public String[] showColumns() {
		// The trailing comma is legal Java and adds no element, so the array has three entries.
		return new String[]{"classopcode","classname","docid",};
	}

	@Override
	public String title() {
		return "选择证照管控分类";
	}
 
	@Override
	public Class entityClass() {
		return LicenseClass.class;
	}

	@Override
	public boolean autoReturn(){
		return true;	
	}	
	@Override
	public boolean autoSelect(){
		return true;	
	}	

}
