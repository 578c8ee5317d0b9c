/*
 * Master screen for doctors under model id "doctor". It supplies the doctor table, edit form and
 * query form to AbstractMasterView, and it has no quick search form. Opening the page runs an
 * unfiltered query on the table before the base class handles the open.
 */
package com.meldavan.scm.retail.base.doctor.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.doctor.domain.Doctor;
import com.meldavan.scm.retail.base.doctor.domain.DoctorQuery;

import java.util.ArrayList;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DoctorView extends AbstractMasterView {
	private EOTTableForm tableForm;
	public String getModelId() {
		return "doctor";
	}

	public EOTForm getPropertyForm() {
		return new DoctorForm(new Doctor(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		tableForm = new DoctorTableForm(dataStore,getModelId());
		return tableForm;
	}
	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Doctor();
	}

	public EOTForm createQueryForm() {
		return new DoctorQueryForm(new DoctorQuery(),getModelId());
	}

	@Override
	public void pageOpened(Map params) {
		tableForm.doQuery(new ArrayList());
		super.pageOpened(params);
	}

	@Override
	public void pageClosedImp() {
		super.pageClosedImp();
	}

	private Logger logger = LoggerFactory.getLogger(DoctorView.class);
}
