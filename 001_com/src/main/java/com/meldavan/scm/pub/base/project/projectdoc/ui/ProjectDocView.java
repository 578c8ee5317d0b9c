/*
 * Master view that wires the project document screens together under the model id projectDoc. It
 * supplies a property form, a table form over a new data store and a query form over an empty
 * ProjectDocQuery. It has no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.project.projectdoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDocQuery;

public class ProjectDocView extends AbstractMasterView {

	public String getModelId() {
		return "projectDoc";
	}

	public EOTForm getPropertyForm() {
		return new ProjectDocForm(new ProjectDoc(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a fresh data store, so separate table forms never share loaded rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new ProjectDocTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new ProjectDoc();
	}

	public EOTForm createQueryForm() {
		return new ProjectDocQueryForm(new ProjectDocQuery(), getModelId());
	}


}
