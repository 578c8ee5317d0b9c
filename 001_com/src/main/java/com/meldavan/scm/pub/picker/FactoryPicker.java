/*
 * Manufacturer picker that searches by id, operation code or name through a FactorySearch criteria
 * object. It lists eight columns of Factory rows and has both autoReturn and autoSelect enabled.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.factory.domain.FactorySearch;

/**
 * 生产厂家选择器
 *
 */
public class FactoryPicker extends Picker{
	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("factoryid");
		formBuilder.add("factoryopcode");
		formBuilder.add("factoryname");
		return formBuilder;
	}

	public EOTEntity createNewEOTEntity() {
		return new FactorySearch();
	}
	
	public String[] showColumns() {
		// Grid order differs from form order: name precedes operation code here, followed by
		// pinyin, GSP flag, use status, company code and number.
		return new String[] {
				"factoryid","factoryname","factoryopcode",  
				"factorypinyin","gspflag","usestatus","corpcode","factoryno"
		};
	}
	
	public String title() {
		return "选择生产厂家";
	}
	
	public Class entityClass() {
		return Factory.class;
	}
	
	@Override
	public boolean autoReturn() {
		return true;
	}
	
	public boolean autoSelect() {
		return true;
	}
}
