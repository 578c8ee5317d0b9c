/*
 * Master view for GenSkItem under model id genSkItem. It supplies a read-only GenSkItemForm for
 * properties, a GenSkItemTableForm on a new data store, and a GenSkItemQueryForm over an empty
 * GenSkItemQuery. No search form is created, and clearSearch does nothing.
 */
package com.meldavan.scm.zw.gensk.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.gensk.domain.GenSkItem;
import com.meldavan.scm.zw.gensk.domain.GenSkItemQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenSkItemView extends AbstractMasterView {
	public String getModelId() {
		return "genSkItem";
	}

	public EOTForm getPropertyForm() {
		return new GenSkItemForm(new GenSkItem(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call builds a new EOTDataStore, so every table form gets its own store.
		return new GenSkItemTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new GenSkItem();
	}

	public EOTForm createQueryForm() {
		return new GenSkItemQueryForm(new GenSkItemQuery(), getModelId());
	}

	private Logger logger = LoggerFactory
			.getLogger(GenSkItemView.class);
	
}
