/*
 * Sets up a picker that searches RetailStore records by store opcode, id and name through a
 * RetailStoreSearch criteria entity and shows the same three fields.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStore;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStoreSearch;

public class RetailStorePicker extends Picker {
	
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		
		// The search form orders the fields opcode, id, name, but showColumns lists them id, name,
		// opcode.
		formBuilder.add("placepointopcode");
		formBuilder.add("placepointid");
		formBuilder.add("placepointname");
		return formBuilder;
	}
	
	@Override
	public EOTEntity createNewEOTEntity() {
		// The criteria object is RetailStoreSearch, while entityClass returns RetailStore.
		return new RetailStoreSearch();
	}

	@Override
	public String[] showColumns() {
		return new String[] {"placepointid","placepointname","placepointopcode"};
	}

	@Override
	public String title() {
		return "选择零售门店";
	}

	@Override
	public Class entityClass() {
		return RetailStore.class;
	}

}
