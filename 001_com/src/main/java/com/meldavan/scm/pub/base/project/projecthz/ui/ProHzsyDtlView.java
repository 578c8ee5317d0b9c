/*
 * Master view for business-division detail lines, keyed by the model id "proHzsyDtl". It supplies
 * the property form, a grid on a new data store and a query form over ProHzsyDtlQuery. It creates
 * no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.project.projecthz.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzsyDtl;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzsyDtlQuery;

/**
* 项目化协议-事业部明细View
*/
public class ProHzsyDtlView extends AbstractMasterView {

	public String getModelId() {
		return "proHzsyDtl";
	}

	public EOTForm getPropertyForm(){
		return new ProHzsyDtlForm(new ProHzsyDtl(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new data store and grid, used as a stand-alone master grid.
		EOTDataStore dataStore = new EOTDataStore();
		return new ProHzsyDtlTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {

		return null;
	}


	public EOTEntity getEOTEntity() {
		return new ProHzsyDtl();
	}


	public EOTForm createQueryForm() {
		return new ProHzsyDtlQueryForm(new ProHzsyDtlQuery(),getModelId());
	}
}
