/*
 * Table form that lists SuGdsres records. Every column is filterable, and isMybatisQuery returns
 * true. beforeNew prefills a new record from ErpClientUserManager: the current employee as input
 * man, the current entry, normal use status, new-record edit status, and the server system date as
 * creation date. Rows are edited in a SuGdsresForm with model id "suGdsres", and no child table is
 * ever produced. The form runs either on its own data store, as SuGdsresView builds it, or under a
 * parent form model.
 */
package com.meldavan.scm.su.base.sugdsres.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.ErpUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.sugdsres.domain.SuGdsres;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * auto generate tableForm
 */
public class SuGdsresTableForm extends EOTTableForm implements
		ApplicationListener {

	public SuGdsresTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuGdsresTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * this function will filter the column, set none,filter all column;set null
	 * filter nothing;
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#getFilterCols()
	 */
	public String[] getFilterCols() {
		// The filter list is the full set of column property names, so any displayed column can be
		// filtered.
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		new EOTDataStore();
		// Callers always get null, so no detail table appears under a selected row.
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * add some default value before new
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#beforeNew()
	 */
	public EOTEntity beforeNew() {
		SuGdsres suGdsres = new SuGdsres();
		suGdsres.setUsestatus(ErpUsestatus.NORMAL);
		suGdsres.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Both the employee id and the employee object are stored, and the entry is handled the
		// same way below, so the id fields and the linked objects agree. If getEmployee or
		// getEntry returns null, these calls throw a NullPointerException.
		suGdsres.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		suGdsres.setInputMan(ErpClientUserManager.getEmployee());
		suGdsres.setEntry(ErpClientUserManager.getEntry());
		suGdsres.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		// The creation date is taken from EOTServerHelper's server date, not from the client
		// clock.
		suGdsres.setCredate(EOTServerHelper.getServerSysDate());
		return suGdsres;
	}

	public EOTForm getPropertyForm() {
		// The literal model id "suGdsres" matches SuGdsresView.getModelId().
		return new SuGdsresForm(new SuGdsres(), "suGdsres");
	}

	private Logger logger = LoggerFactory.getLogger(SuGdsresTableForm.class);

	/**
	 * 是否采用SQL查询
	 */
	public boolean isMybatisQuery() {
		return true;
	}

}
