/*
 * Table of configuration rows for the view, queried through the MyBatis path and restricted to the
 * logged-in user's entry. New rows are prefilled with the initial use status, the new edit status
 * and the current entry. Row details open in a ConfigSetForm.
 */
package com.meldavan.scm.pub.base.configset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.configset.domain.ConfigSet;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ConfigSetTableForm extends EOTTableForm implements
		ApplicationListener {
	public ConfigSetTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ConfigSetTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Every table column is offered as a filter column.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		ConfigSet configSet = new ConfigSet();
		configSet.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		configSet.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Both the transient entry reference and the persisted entryid come from the same current
		// entry, so display paths like entry.entryname match the stored link.
		configSet.setEntry(ErpClientUserManager.getEntry());
		configSet.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return configSet;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new ConfigSetForm(new ConfigSet(), "configSet");
	}

	private Logger logger = LoggerFactory.getLogger(ConfigSetTableForm.class);
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// Without an entry id no filter can be built, so the user sees a prompt and null is
		// returned instead of a condition list.
		if (entryid == null) {
			this.showMessage("提示", "您当前登录的角色没有指定核算账套，不能操作！");
			return null;
		}
		List<HighQuery> list = super.appendExtraWheres();
		// Adds an equality condition on model.entryid. For entryid 7, the condition model.entryid
		// = 7 is appended to the base conditions.
		HighQuery query = new HighQuery();
		query.setProperties("model.entryid");
		query.setValue1(entryid);
		query.setClassType(Long.class);
		query.setSelect(true);
		query.setType("=");
		list.add(query);
		return list;
	}
}
