/*
 * Table form listing StaysamRegist rows, built either under a parent form model or over a data
 * store. New rows come from beforeNew, which stamps server date, current entry, initial use status
 * and new status; editing goes through a StaysamRegistForm with the same "staysamRegist" model id
 * the view uses. Every column property is filterable, and queries run the MyBatis way.
 */
package com.meldavan.scm.gsp.base.staysamregist.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.staysamregist.domain.StaysamRegist;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * StaysamRegistTableForm
 */
@SuppressWarnings("serial")
public class StaysamRegistTableForm extends EOTTableForm implements
		ApplicationListener {

	/**
	 * Constructor for use as a nested table under a parent form model, bound to the given
	 * property.
	 */
	public StaysamRegistTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Constructor for a standalone table over a data store, as StaysamRegistView builds it.
	 */
	public StaysamRegistTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Every column property is offered as a filter column, so adding a column also makes it
		// filterable.
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		// Adds no commands of its own; the parent's list is returned as is.
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		StaysamRegist staysamRegist = new StaysamRegist();
		// Creation date comes from the server clock rather than the client's.
		staysamRegist.setCredate(EOTServerHelper.getServerSysDate());
		// The entry is taken from ErpClientUserManager, so new rows belong to the current user's
		// entry.
		staysamRegist.setEntry(ErpClientUserManager.getEntry());
		staysamRegist.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		// Use status starts at USESTATUS_INITIAL and the EOT status at EOTSTATUS_NEW; both are
		// fixed for every new row.
		staysamRegist.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return staysamRegist;
	}

	@Override
	public EOTForm getPropertyForm() {
		// The model id "staysamRegist" is the same value StaysamRegistView.getModelId returns.
		return new StaysamRegistForm(new StaysamRegist(), "staysamRegist");
	}

	@Override
	public boolean isMybatisQuery() {
		// Returning true switches this table to MyBatis queries.
		return true;
	}

	/**
	 * 日志
	 */
	private Logger logger = LoggerFactory.getLogger(StaysamRegistTableForm.class);

}
