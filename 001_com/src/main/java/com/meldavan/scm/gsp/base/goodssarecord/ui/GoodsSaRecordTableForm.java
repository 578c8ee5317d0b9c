/*
 * Lists sales records in a table backed by an EOTDataStore, and isMybatisQuery returning true
 * selects the MyBatis query path. appendExtraWheres extends the base form's extra criteria with a
 * comefrom filter and the logged-in user's entry. Save, new, delete and modify commands are
 * hidden. beforeNew and getPropertyForm supply a fresh GoodsSaRecord for the record and property
 * form.
 */
package com.meldavan.scm.gsp.base.goodssarecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.goodssarecord.domain.GoodsSaRecord;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsSaRecordTableForm extends EOTTableForm implements
		ApplicationListener {

	public GoodsSaRecordTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsSaRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every table column is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// New rows start with USESTATUS_INITIAL and EOTSTATUS_NEW, unlike the EOTDefObj
		// constructor of GoodsSaRecord, which sets EOTSTATUS_NULL.
		GoodsSaRecord goodsSaRecord = new GoodsSaRecord();
		goodsSaRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsSaRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return goodsSaRecord;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GoodsSaRecordForm(new GoodsSaRecord(),
				"goodsSaRecord");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());

		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getModifyCommandId());
		return super.getUnVisibleCommand();
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// Appends to the list the base class returns, so that list must be mutable; the base
		// criteria stay first.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query = new HighQuery();
		// The same comefrom = 1 criterion is built separately by GoodsSaRecordDialog for its own
		// query.
		query.setProperties("comefrom");

		query.setValue1(1L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);

		// restrict to the current user's entry
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		HighQuery query2 = HighQuery.createHighQuery("entryid", entryid);
		querylist.add(query2);
		return querylist;
	}
}
