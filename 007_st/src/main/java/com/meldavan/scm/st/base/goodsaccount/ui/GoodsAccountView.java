/*
 * Master view for the goodsAccount model that wires its parts together: a GoodsAccountForm for
 * record details, a GoodsAccountTableForm for the list and a GoodsAccountQueryForm over a
 * GoodsAccountQuery for filtering.
 */
package com.meldavan.scm.st.base.goodsaccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.base.goodsaccount.domain.GoodsAccount;
import com.meldavan.scm.st.base.goodsaccount.domain.GoodsAccountQuery;

public class GoodsAccountView extends AbstractMasterView {
	public String getModelId() {
		return "goodsAccount";
	}

	public EOTForm getPropertyForm() {
		return new GoodsAccountForm(new GoodsAccount(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new store on each call, so every table form gets its own rows.
		EOTDataStore datastore = new EOTDataStore();
		return new GoodsAccountTableForm(datastore,getModelId());	
	}

	public EOTSearchForm createSearchForm() {
		// No search form is supplied, and clearSearch has nothing to reset.
		return null;
	}
	protected void clearSearch() {
	}
	public EOTEntity getEOTEntity() {
		return new GoodsAccount();
	}

	 public EOTForm createQueryForm() {
	      return new GoodsAccountQueryForm(new GoodsAccountQuery(),getModelId());
	  } 
}
