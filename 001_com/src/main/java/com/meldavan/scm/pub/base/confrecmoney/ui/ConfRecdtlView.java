/*
 * Stand-alone view for ConfRecdtl records that supplies the model id confRecdtl, a fresh edit
 * form, a table form over a new data store, an empty entity and a query form bound to a
 * ConfRecdtlQuery. It builds no search form, and its clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.confrecmoney.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.confrecmoney.domain.ConfRecdtl;
import com.meldavan.scm.pub.base.confrecmoney.domain.ConfRecdtlQuery;

public class ConfRecdtlView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "confRecdtl";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new ConfRecdtlForm(new ConfRecdtl(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// A new store is created on each call, so this table form does not share its store with
		// the detail table that ConfRecTableForm creates.
		EOTDataStore dataStore = new EOTDataStore();
		return new ConfRecdtlTableForm(dataStore,this.getModelId());
				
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
		return new ConfRecdtl();
	}
	
	@Override
	public EOTForm createQueryForm() {
		return  new ConfRecdtlQueryForm(new ConfRecdtlQuery(),this.getModelId());
	}
}
