/*
 * Master view wiring for the ymSahighprice model that supplies a fresh entity, the property form,
 * the query form and a table form, all keyed by the same model id. It offers no search form, and
 * clearing the search does nothing.
 */
package com.meldavan.scm.pub.ym.ymsahighprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice;
import com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighpriceQuery;


@SuppressWarnings("static-access")
public class YmSahighpriceView extends AbstractMasterView {

	public String getModelId() {
		return "ymSahighprice";
	}

	protected void clearSearch() {

	}


	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new YmSahighprice();
	}
	public EOTForm getPropertyForm() {
		return new YmSahighpriceForm(new YmSahighprice(), getModelId());
	}

	
		public EOTForm createQueryForm() {
			return new YmSahighpriceQueryForm(new YmSahighpriceQuery(), getModelId());
		}
	public EOTTableForm getTableForm() {
		// Each call builds a new empty data store, so successive table forms do not share rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new YmSahighpriceTableForm(dataStore, getModelId());

	}

}
