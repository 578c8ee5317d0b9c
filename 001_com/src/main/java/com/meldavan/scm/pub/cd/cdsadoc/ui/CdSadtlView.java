/*
 * Provides the screen setup for CdSadtl records. One model id string, cdSadtl, tags every form it
 * builds, and factory methods wrap a fresh CdSadtl in the property form, a new EOTDataStore in the
 * table form and a fresh CdSadtlQuery in the query form.
 */
package com.meldavan.scm.pub.cd.cdsadoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtlQuery;

/**
 * CdSadtl mvc 框架类<br/>
 */
public class CdSadtlView extends AbstractMasterView {

	/**
	 * model id
	 */
	public String getModelId() {
		return "cdSadtl";
	}

	public EOTForm getPropertyForm() {
		return new CdSadtlForm(new CdSadtl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new store is made on each call, so each table form gets its own store and none is
		// shared between calls.
		EOTDataStore store = new EOTDataStore();
		return new CdSadtlTableForm(store, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new CdSadtl();
	}

	public EOTForm createQueryForm() {
		return new CdSadtlQueryForm(new CdSadtlQuery(), getModelId());
	}

}
