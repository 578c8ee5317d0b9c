/*
 * Standalone view of move lines under model id stMoveItem. It builds the line table over an empty
 * data store, plus the entry form and the query form. It has no search form, and clearing the
 * search does nothing.
 */
package com.meldavan.scm.st.order.mv.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.mv.domain.StMoveItem;
import com.meldavan.scm.st.order.mv.domain.StMoveItemQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StMoveItemView extends AbstractMasterView {
	
	public String getModelId() {
		return "stMoveItem";
	}

	public EOTForm getPropertyForm() {
		return new StMoveItemForm(new StMoveItem(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new, empty store and table form.
		EOTDataStore dataStore = new EOTDataStore();
		// 创建列表类
		return new StMoveItemTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public  EOTEntity getEOTEntity(){
		return new StMoveItem();
	}
	
	public EOTForm createQueryForm() {

		return new StMoveItemQueryForm(new StMoveItemQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(StMoveItemView.class);
}
