/*
 * Standalone master view for items under model id item. It pairs an item table, backed by a fresh
 * empty data store, with an Item property form and an ItemQuery-based query form. It has no search
 * form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.item.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.item.domain.Item;
import com.meldavan.scm.pub.base.item.domain.ItemQuery;

public class ItemView extends AbstractMasterView {
	public String getModelId() {
		return "item";
	}

	public EOTForm getPropertyForm() {

		return new ItemForm(new Item(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new ItemTableForm(dataStore, getModelId());

	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Item();
	}

	public EOTForm createQueryForm() {
		return new ItemQueryForm(new ItemQuery(), getModelId());
	}

}
