/*
 * Master view for supplier-change records that builds its parts on demand: property form, table
 * form, search form, query form and a blank entity. Every factory method returns a new object on
 * each call and passes the id from getModelId, so changing that id moves all the forms together.
 * clearSearch is left empty, so this view resets nothing when a search is cleared.
 */
package com.meldavan.scm.pub.base.altersupplyerrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.altersupplyerrecord.domain.EntrySupplyerAlterRecord;
import com.meldavan.scm.pub.base.altersupplyerrecord.domain.EntrySupplyerAlterRecordQuery;
import com.meldavan.scm.pub.base.altersupplyerrecord.domain.EntrySupplyerAlterRecordSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 调供应商记录 View
 */
public class EntrySupplyerAlterRecordView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "entrySupplyerAlterRecord";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new EntrySupplyerAlterRecordForm(new EntrySupplyerAlterRecord(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// A new, empty data store is made for each table form, so two calls never share rows.
		EOTDataStore entrySupplyerAlterRecordDataStore = new EOTDataStore();
		return new EntrySupplyerAlterRecordTableForm(entrySupplyerAlterRecordDataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new EntrySupplyerAlterRecordSearchForm(new EntrySupplyerAlterRecordSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new EntrySupplyerAlterRecord();
	}

	@Override
	public EOTForm createQueryForm() {
		return new EntrySupplyerAlterRecordQueryForm(new EntrySupplyerAlterRecordQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(EntrySupplyerAlterRecordView.class);
}
