/*
 * Assembles the input record document master view from the model id inputRecordDoc, which names
 * its property form, table form and query form. The query form works over a new
 * InputRecordDocQuery. No search form is created, and clearSearch does nothing.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc;
import com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDocQuery;

public class InputRecordDocView extends AbstractMasterView {
	
	public String getModelId() {
        return "inputRecordDoc";
	}

	public EOTForm getPropertyForm() {
        return new InputRecordDocForm(new InputRecordDoc(),getModelId());
	}
	
	public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        // Every call builds a new table form with its own empty data store.
        return new InputRecordDocTableForm(dataStore,getModelId());
	}
	
	protected void clearSearch() {
    }
	
	public EOTSearchForm createSearchForm() {
        return null;
    }
	
	public EOTEntity getEOTEntity() {
		return new InputRecordDoc();
	}
	
	public EOTForm createQueryForm() {
		return new InputRecordDocQueryForm(new InputRecordDocQuery(), getModelId());
	}
}
