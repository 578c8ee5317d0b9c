/*
 * Standalone master view for item details under model id itemDtl. It pairs a detail table, backed
 * by a fresh empty data store, with an ItemDtl property form and an ItemDtlQuery-based query form.
 * It offers no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.item.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.item.domain.ItemDtl;
import com.meldavan.scm.pub.base.item.domain.ItemDtlQuery;

public class ItemDtlView extends AbstractMasterView{
	public String getModelId() {
		return "itemDtl";
	}

	public EOTForm getPropertyForm() {
		
		return new ItemDtlForm(new ItemDtl(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore =new EOTDataStore();
		return new ItemDtlTableForm(dataStore,getModelId());
		
	}

	protected void clearSearch() {

		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new ItemDtl();
	}

	public EOTForm createQueryForm() {
		return new ItemDtlQueryForm(new ItemDtlQuery(),getModelId());
	}

}
