/*
 * Master view for assignment detail rows under model id oaAssignDtl. It supplies the edit form, a
 * table form over a fresh data store, the entity and the query form.
 */
package com.meldavan.scm.pub.oa.assign.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl;
import com.meldavan.scm.pub.oa.assign.domain.OaAssignDtlQuery;

public class OaAssignDtlView extends AbstractMasterView {

	public String getModelId() {
		return "oaAssignDtl";
	}

	/*
	 * 主要负责OaAssignDtlForm
	 */
	public EOTForm getPropertyForm() {
		return new OaAssignDtlForm(new OaAssignDtl(), getModelId());
	}

	/*
	 * 主要负责OaAssignDtlTable
	 */

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new OaAssignDtlTableForm(dataStore, getModelId());
	}

	/**
	 * Left empty; createSearchForm returns null, so there is no search form to clear.
	 */
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	/*
	 * 主要用于获取 相应实体
	 */
	@Override
	public EOTEntity getEOTEntity() {

		// Returns a new empty detail entity on each call.
		return new OaAssignDtl();
	}

	/*
	 * 主要用于获取查询条件
	 */
	public EOTForm createQueryForm() {

		return new OaAssignDtlQueryForm(new OaAssignDtlQuery(), getModelId());
	}

}
