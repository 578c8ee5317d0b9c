/*
 * Sets up a picker over Placepoint that searches by retail centre id, opcode and name and shows
 * those fields with two related storage records and a creation date.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.retail.base.placepoint.domain.Placepoint;


public class PlacepointPicker extends Picker {
	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		// These three search fields are also the first three columns, in the same order.
		formBuilder.add("retailcenterid");
		formBuilder.add("retailcenteropcode");
		formBuilder.add("retailcentername");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new Placepoint();
	}
	
	@Override
	public String[] showColumns() {
		// storage and direct_storage are two separate related objects, and each contributes its
		// storageid, opcode and storagename; credate is read from Placepoint itself.
		return new String[]{"retailcenterid","retailcenteropcode","retailcentername","storage.storageid","storage.opcode","storage.storagename","direct_storage.storageid","direct_storage.opcode","direct_storage.storagename","credate"};
	}
	
	@Override
	public String title() {
		return "选择零售中心";
	}
	@Override
	public Class entityClass() {
		return Placepoint.class;
	}
	@Override
	public boolean autoSelect() {
		return true;
	}

}
