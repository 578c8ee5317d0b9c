/*
 * Master view that wires the project detail screens together under the model id projectDtl. It
 * supplies a property form, a table form over a new data store and a query form over an empty
 * ProjectDtlQuery. It has no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.project.projectdoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtlQuery;

public class ProjectDtlView extends AbstractMasterView {

	public String getModelId() {
		return "projectDtl";
	}

	public EOTForm getPropertyForm() {
		return new ProjectDtlForm(new ProjectDtl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a fresh data store, so separate table forms never share loaded rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new ProjectDtlTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new ProjectDtl();
	}

	public EOTForm createQueryForm() {
		return new ProjectDtlQueryForm(new ProjectDtlQuery(), getModelId());
	}


}
