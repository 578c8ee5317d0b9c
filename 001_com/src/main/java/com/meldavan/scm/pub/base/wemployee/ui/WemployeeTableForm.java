/*
 * Employee list grid that creates new rows with defaults, opens WemployeeForm to edit a row, and
 * limits its query to rows whose selfflag is not 1. isMybatisQuery returns true. Filtering is
 * offered on every displayed column, because getFilterCols returns all column property names.
 */
package com.meldavan.scm.pub.base.wemployee.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.wemployee.domain.Wemployee;
import com.meldavan.scm.pub.constant.ErpUsestatus;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class WemployeeTableForm extends EOTTableForm implements ApplicationListener {
	private Logger logger = LoggerFactory.getLogger(WemployeeTableForm.class);
	public WemployeeTableForm (HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public WemployeeTableForm (EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returns null, so no child table form is created under the employee list.
	 */
	protected EOTTableForm createChildForm (HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore store = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * The defaults are usestatus NORMAL, selfflag 0 and eotstatus NEW. Because selfflag starts at
	 * 0, a new row passes the selfflag <> 1 condition in appendExtraWheres.
	 */
	@Override
	public EOTEntity beforeNew() {
		Wemployee wemployee = new Wemployee();
		wemployee.setUsestatus(ErpUsestatus.NORMAL);
		wemployee.setSelfflag(0L);
		wemployee.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return wemployee;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new WemployeeForm(new Wemployee(), "wemployee");
	}
	/**
	 * Builds a fresh single-condition list on each call, selfflag <> 1 with a Long value. For
	 * example, a row with selfflag 0 is listed and one with 1 is not.
	 */
	@Override
	public List<HighQuery> appendExtraWheres(){
		List<HighQuery> querylist=new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		query.setProperties("selfflag");
		query.setValue1(1L);
		query.setType("<>");
		query.setClassType(Long.class);
		query.setSelect(true);
		querylist.add(query);

		return querylist;
	}

	public boolean isMybatisQuery(){
		return true;
	}
}
