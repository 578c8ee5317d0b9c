/*
 * Sets up a picker of Storer records on top of SimplePicker. Both constructors pass the same
 * entity class, title and default query id for "Storer", so every instance is configured the same
 * way.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.SimplePicker;
import com.meldavan.scm.tr.base.storer.domain.Storer;

public class StorerPicker extends SimplePicker {

	/**
	 * StorerPickerSerialVersion
	 */
	private static final long serialVersionUID = 1L;

	

	
	// the arguments are ignored; the picker is always set up for Storer
	public StorerPicker(Class entityClass, String title, String requestName) {
		super(Storer.class, "选择仓库", getDefaultQueryId("Storer"));
	
	}


	public StorerPicker() {
		super(Storer.class, "选择仓库", getDefaultQueryId("Storer"));
	
	}


	@Override
	public boolean isSelectAble() {
		return false;
	}


	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("storerid");
		builder.add("storerno");
		builder.row();	
		builder.add("storeropcode");
		builder.add("storeDept.deptName");
		
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new Storer();
	}

	@Override
	public String[] showColumns() {
		return new String[]{ "storerid",
		"storerno",
		"storeropcode",
		"storeDept.deptName"
};
	}


	@Override
	public String title() {
		return "选择仓库";
	}


	@Override
	public Class entityClass() {
		return Storer.class;
	}



}
