/*
 * Master view for FrSabackRecord that wires its property form, table form and query form under the
 * single model id frSabackRecord. No search form is built and clearSearch does nothing, so
 * filtering goes through the query form.
 */
package com.meldavan.scm.sa.order.frSabackRecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord;
import com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecordQuery;

public class FrSabackRecordView extends AbstractMasterView{

	public String getModelId() {
		return "frSabackRecord";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new FrSabackRecordForm(new FrSabackRecord(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a fresh, empty data store, so table forms never share loaded rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new FrSabackRecordTableForm(dataStore,getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new FrSabackRecord();
	}

	@Override
	public EOTForm createQueryForm() {
		return new FrSabackRecordQueryForm(new FrSabackRecordQuery(), getModelId());
	}

}
