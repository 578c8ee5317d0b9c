/*
 * Assembles the recruitment master view, with every part keyed by the model id "oaRecruit". The
 * parts are a table form over a fresh data store, OaRecruitForm for details, and
 * OaRecruitQueryForm over an empty OaRecruitQuery. createSearchForm returns null, so no separate
 * search form is built.
 */
package com.meldavan.scm.pub.oa.recruit.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.recruit.domain.OaRecruit;
import com.meldavan.scm.pub.oa.recruit.domain.OaRecruitQuery;

public class OaRecruitView extends AbstractMasterView {
	
	public OaRecruitView() {
	}

	public String getModelId()
	{
		return "oaRecruit";
	}

	public EOTForm getPropertyForm()
	{
		return new OaRecruitForm(new OaRecruit(), getModelId());	
	}

	public EOTTableForm getTableForm()
	{
		// A new, empty data store is created on each call, so each table form gets its own rows.
		EOTDataStore dataStore = new EOTDataStore();
		
		return new OaRecruitTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity()
	{
		return new OaRecruit();	
	}	
	
	public EOTForm createQueryForm() {
		return new OaRecruitQueryForm(new OaRecruitQuery(), getModelId());
	}
}
