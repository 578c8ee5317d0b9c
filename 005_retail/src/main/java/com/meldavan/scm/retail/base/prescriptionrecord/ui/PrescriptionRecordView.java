/*
 * Master view for prescription records under the model id "prescriptionRecord". It pairs a
 * read-only table form with an edit form and a query form, each built on a new, empty entity. It
 * returns no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.retail.base.prescriptionrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecord;
import com.meldavan.scm.retail.base.prescriptionrecord.domain.PrescriptionRecordQuery;

public class PrescriptionRecordView extends AbstractMasterView {

	public String getModelId() {
		return "prescriptionRecord";
	}

	public EOTForm getPropertyForm() {
		return new PrescriptionRecordForm(new PrescriptionRecord () ,getModelId());
	}
	
	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new data store, so every table form built here holds its own rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new PrescriptionRecordTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}
	// 查询表单
	public EOTSearchForm createSearchForm() {	
		return null;
	}
	
	
	public EOTEntity getEOTEntity(){
		return new PrescriptionRecord ();
	}
	
	@Override
	public EOTForm createQueryForm() {		
		return new PrescriptionRecordQueryForm(new PrescriptionRecordQuery(), this.getModelId());
	}

}
