/*
 * Master view for detail rows on their own, under model id tiedSaleDtl. It pairs a
 * TiedSaleDtlTableForm on a new empty data store with a TiedSaleDtlForm editor and a
 * TiedSaleDtlQueryForm over a TiedSaleDtlQuery. No search form is built, and clearSearch does
 * nothing.
 */
package com.meldavan.scm.retail.base.tiedsale.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl;
import com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtlQuery;

public class TiedSaleDtlView extends AbstractMasterView {
	public String getModelId() {
		return "tiedSaleDtl";
	}

	public EOTForm getPropertyForm() {
		return new TiedSaleDtlForm(new TiedSaleDtl(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new TiedSaleDtlTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {

	}

	public EOTEntity getEOTEntity() {
		return new TiedSaleDtl();
	}
	
	public EOTSearchForm createSearchForm() {
 		// Null means this view has no search form, so only the query form filters rows.
 		return null ;
	}
	
	public EOTForm createQueryForm() {
 		return new TiedSaleDtlQueryForm(new TiedSaleDtlQuery(), this.getModelId())  ;
	}
}
