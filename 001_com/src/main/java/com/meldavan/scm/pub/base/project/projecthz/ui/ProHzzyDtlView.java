/*
 * Standalone master view for ProHzzyDtl under the model id proHzzyDtl. It supplies the property
 * form, a table form, an empty entity and a ProHzzyDtlQueryForm built on a ProHzzyDtlQuery. It has
 * no search form.
 */
package com.meldavan.scm.pub.base.project.projecthz.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzzyDtl;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzzyDtlQuery;

public class ProHzzyDtlView extends AbstractMasterView {

	public String getModelId() {
		return "proHzzyDtl";
	}

	public EOTForm getPropertyForm() {
		return new ProHzzyDtlForm(new ProHzzyDtl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new data store, so two table forms never share loaded rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new ProHzzyDtlTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// Returns null, and clearSearch is empty, so there is no search state to reset.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new ProHzzyDtl();
	}

	public EOTForm createQueryForm() {
		return new ProHzzyDtlQueryForm(new ProHzzyDtlQuery(), this.getModelId());
	}

}
