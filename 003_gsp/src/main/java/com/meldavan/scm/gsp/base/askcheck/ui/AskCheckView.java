/*
 * Master view that ties the ask-check screens together. Each factory method builds a fresh form,
 * table or entity, and all of them share the model id askCheck. The table starts on an empty
 * EOTDataStore, the search form binds to AskCheckSearch, and the query form binds to
 * AskCheckQuery.
 */
package com.meldavan.scm.gsp.base.askcheck.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.askcheck.domain.AskCheck;
import com.meldavan.scm.gsp.base.askcheck.domain.AskCheckQuery;
import com.meldavan.scm.gsp.base.askcheck.domain.AskCheckSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AskCheckView extends AbstractMasterView {

	/**
	 * Single source of the model id for the forms built below; changing it changes the id of every
	 * one of them.
	 */
	public String getModelId() {
		return "askCheck";
	}
	/**
	 * 创建EOTForm对象
	 */
	public EOTForm getPropertyForm() {
		return new AskCheckForm(new AskCheck(), getModelId());
	}

	/**
	 * 创建EOTTableForm对象
	 */
	public EOTTableForm getTableForm() {
		// A new, empty data store on every call, so table forms never share loaded rows.
		EOTDataStore dStore = new EOTDataStore();
		return new AskCheckTableForm(dStore, getModelId());
	}

	protected void clearSearch() {

	}

	/**
	 * 查询Form
	 */
	public EOTSearchForm createSearchForm() {
		return new AskCheckSearchForm(new AskCheckSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new AskCheck();
	}

	public EOTForm createQueryForm() {
		return new AskCheckQueryForm(new AskCheckQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(AskCheckView.class);

}
