/*
 * Top-level table of map-forbid records, loaded through MyBatis, with each row edited in a
 * SaMapForbidForm. beforeNew gives each new record a temporary use status and the new flag. It
 * also sets the logged-in user's entry and employee and the server's current date. No nested child
 * table is built.
 */
package com.meldavan.scm.sa.base.samapforbid.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.samapforbid.domain.SaMapForbid;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaMapForbidTableForm extends EOTTableForm implements 
		ApplicationListener {
	public SaMapForbidTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaMapForbidTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property of the table can be used as a filter.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// Returning null means this table has no nested child table.
		return null;
	}
	
	@Override
    protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		SaMapForbid saMapForbid = new SaMapForbid();
		// TEMPORARY comes from the ERP use-status constants, not the platform initial status that
		// the samanage tables use.
		saMapForbid.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		saMapForbid.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		saMapForbid.setEntry(ErpClientUserManager.getEntry());
		saMapForbid.setInputMan(ErpClientUserManager.getEmployee());
		// The entry and input man come from the client-side user manager, but the creation date
		// comes from EOTServerHelper.getServerSysDate rather than the local clock.
		saMapForbid.setCredate(EOTServerHelper.getServerSysDate());
		return saMapForbid;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new SaMapForbidForm(new SaMapForbid(),"saMapForbid");
	}

	@Override
	public boolean isMybatisQuery() {		
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(SaMapForbidTableForm.class);

}
