/*
 * Master view for NewSalesRecord that supplies the forms and blank entity the base view asks for,
 * all keyed by getModelId. It provides a property form, a table form, a blank entity, and a query
 * form bound to a new NewSalesRecordQuery. Search is disabled: createSearchForm returns null and
 * clearSearch does nothing.
 */
package com.meldavan.scm.sa.base.newsalesrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.newsalesrecord.domain.NewSalesRecord;
import com.meldavan.scm.sa.base.newsalesrecord.domain.NewSalesRecordQuery;

@SuppressWarnings("unused")
public class NewSalesRecordView extends AbstractMasterView {

	/**
	 * Model id shared by every form made here; NewSalesRecordTableForm repeats the same literal,
	 * so change both together.
	 */
	@Override
	public String getModelId() {
		return "newSalesRecord";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new NewSalesRecordForm(new NewSalesRecord(), getModelId());
	}

	/**
	 * Each call builds a new, empty EOTDataStore, so table forms from separate calls share no
	 * rows.
	 */
	@Override
	public EOTTableForm getTableForm() {
		final EOTDataStore dataStore = new EOTDataStore();
		return new NewSalesRecordTableForm(dataStore, getModelId());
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
		return new NewSalesRecord();
	}
	
	@Override
	public EOTForm createQueryForm() {
		return new NewSalesRecordQueryForm(new NewSalesRecordQuery(), getModelId());
	}

}
