/*
 * Master view for InputRecordDtl: it supplies the model id "inputRecordDtl", the property form, a
 * table form and a query form, and it has no search form.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl;
import com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtlQuery;

public class InputRecordDtlView extends AbstractMasterView {

	public String getModelId() {
		return "inputRecordDtl";
	}

	public EOTForm getPropertyForm() {
		return new InputRecordDtlForm(new InputRecordDtl(), this.getModelId());
	}
	
	/**
	 * Each call creates a fresh, empty EOTDataStore, so table forms never share rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new InputRecordDtlTableForm(dataStore, this.getModelId());
	}	
	
	protected void clearSearch() {
		
	}
	
	/**
	 * Returns null, so this view has no search form, and clearSearch has nothing to clear.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new InputRecordDtl();
	}

	public EOTForm createQueryForm() {
		return new InputRecordDtlQueryForm(new InputRecordDtlQuery(), this.getModelId());
	}

}
