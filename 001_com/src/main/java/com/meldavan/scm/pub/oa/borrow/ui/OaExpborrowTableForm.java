/*
 * Lists the expense-borrow records linked to the selected borrow record as a detail table.
 * getParentRelateName names borrowid as the column that ties these rows to the parent.
 * appendExtraWheres keeps only rows with usestatus 3, and getUnVisibleCommand hides the new,
 * modify, delete, save and query commands, so the list offers no editing commands of its own.
 */
package com.meldavan.scm.pub.oa.borrow.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.contract.ui.ContractQueryForm;
import com.meldavan.scm.pub.oa.expense.domain.OaExpborrow;
import com.meldavan.scm.pub.oa.expense.domain.OaExpborrowQuery;
import com.meldavan.scm.pub.oa.expense.ui.OaExpborrowForm;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaExpborrowTableForm extends EOTTableForm implements ApplicationListener {
	public OaExpborrowTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	public OaExpborrowTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String getParentRelateName() throws Exception {
		return "borrowid";
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null because this detail list has no child table of its own.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The ids are added first, so the vector that super.getUnVisibleCommand returns already
		// includes them.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();

	}

	@Override
	public EOTEntity beforeNew() {
		OaExpborrow oaExpborrow = new OaExpborrow();
		// A new record starts in the initial usage state and the new entity state.
		oaExpborrow.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaExpborrow.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return oaExpborrow;
	}

	public EOTForm getPropertyForm() {
		return new OaExpborrowForm(new OaExpborrow(), "oaExpborrow");
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("usestatus");
		query.setValue1(3L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(java.lang.Long.class);
		list.add(query);
		return list;
	}

	public EOTForm createQueryForm() {
		return new ContractQueryForm(new OaExpborrowQuery(), this.getModelId());
	}

	/**
	 * Private model id, used only by createQueryForm.
	 */
	private String getModelId() {
		return "oaExpborrow";
	}
}
