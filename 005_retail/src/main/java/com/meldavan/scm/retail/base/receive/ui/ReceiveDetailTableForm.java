/*
 * Read-only list of receive-detail rows, built either on a property of a parent form model or on a
 * standalone EOTDataStore. It filters on every displayed column and hides the new, delete and save
 * commands, and canModify always answers false. A blank row is seeded with the initial use status
 * and the new EOT status. Opening a row's properties gives a ReceiveDetailForm, and isMybatisQuery
 * always answers true.
 */
package com.meldavan.scm.retail.base.receive.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.receive.domain.ReceiveDetail;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 *流向明细列表
 */
public class ReceiveDetailTableForm extends EOTTableForm implements
		ApplicationListener {

	public ReceiveDetailTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ReceiveDetailTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * The filter list is the column property list itself, so every shown column can be filtered.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List list=super.registerLocalCommands();
		return list;
	}

	/**
	 * Seeds both status fields from EOTConstant, so a blank row starts in the initial use state
	 * and the new EOT state.
	 */
	@Override
	public EOTEntity beforeNew() {
		ReceiveDetail receiveDetail = new ReceiveDetail();
		receiveDetail.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		receiveDetail.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return receiveDetail;
	}

	/**
	 * Adds the three command ids to the hidden set before returning the parent's collection, so
	 * they appear in the result.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	public boolean canModify() {
		return false;
	}

	/**
	 * The fixed id receiveDetail matches the value ReceiveDetailView.getModelId returns.
	 */
	public EOTForm getPropertyForm() {
		return new ReceiveDetailForm(new ReceiveDetail(), "receiveDetail");
	}

	public boolean isMybatisQuery() {
		return true;
	}

}
