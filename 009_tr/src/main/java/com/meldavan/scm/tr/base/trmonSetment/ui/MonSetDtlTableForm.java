/*
 * Table of settlement detail rows. It is used as the child of MonSetDocTableForm and linked to its
 * master through monsetdocid. It has no child table of its own, and new rows come from beforeNew
 * with preset statuses.
 */
package com.meldavan.scm.tr.base.trmonSetment.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MonSetDtlTableForm extends EOTTableForm implements
		ApplicationListener {
	public MonSetDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public MonSetDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Returns the same names as getColumnPropertyNames, so the filter covers exactly the table's
	 * columns.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so the detail rows have no further child table below them.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		return null;
	}

	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	/**
	 * A new detail row starts with the initial use status and the new entity status, like a new
	 * document does.
	 */
	@Override
	public EOTEntity beforeNew() {
		MonSetDtl monSetDtl = new MonSetDtl();
		monSetDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		monSetDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return monSetDtl;
	}
	@Override
	public EOTForm getPropertyForm() {
		return  new MonSetDtlForm(new MonSetDtl(),"monSetDtl");
	}
	/**
	 * Names monsetdocid as the property that ties each detail row to its parent document.
	 */
	@Override
	public String getParentRelateName() throws Exception {
		return "monsetdocid";
	}
	/**
	 * Always answers true to the MyBatis-query check.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
}
