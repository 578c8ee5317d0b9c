/*
 * Master view for the "assetsAdjust" model. It puts together the edit form, a table form over a
 * new empty EOTDataStore, and a query form built on AssetsAdjustQuery, all using the same model
 * id. No search form is supplied, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.oa.assetsadj.assetsadjust.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust;
import com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjustQuery;

public class AssetsAdjustView extends AbstractMasterView {

	public String getModelId() {
		return "assetsAdjust";
	}

	public EOTForm getPropertyForm() {
		return new AssetsAdjustForm(new AssetsAdjust(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new AssetsAdjustTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// Returns no search form, so only the query form from createQueryForm serves for
		// filtering.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new AssetsAdjust();
	}

	public EOTForm createQueryForm() {
		return new AssetsAdjustQueryForm(new AssetsAdjustQuery(), this.getModelId());
	}

}
