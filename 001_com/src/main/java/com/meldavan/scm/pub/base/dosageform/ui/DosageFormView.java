/*
 * Master view for dosage forms under the model id dosageForm. getTableForm creates a
 * DosageFormTreeForm on a fresh data store and keeps it in treeForm. pageOpened then queries that
 * form with an empty list before the superclass handles the opening, so getTableForm must have run
 * first or treeForm is null.
 */
package com.meldavan.scm.pub.base.dosageform.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.dosageform.domain.DosageForm;
import com.meldavan.scm.pub.base.dosageform.domain.DosageFormQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DosageFormView extends AbstractMasterView {
	private DosageFormTreeForm treeForm;

	@Override
	public String getModelId() {
		return "dosageForm";
	}

	public EOTForm getPropertyForm() {
		return new DosageFormForm(new DosageForm(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call replaces treeForm, so pageOpened queries the most recently created tree form.
		treeForm = new DosageFormTreeForm(dataStore, this.getModelId());
		return treeForm;
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new DosageForm();
	}

	public EOTForm createQueryForm() {
		return new DosageFormQueryForm(new DosageFormQuery(), this.getModelId());
	}

	public void pageOpened(Map params) {
		List list = new ArrayList();
		this.treeForm.doQuery(list);
		super.pageOpened(params);
	}
	private Logger logger = LoggerFactory.getLogger(DosageFormView.class);
}
