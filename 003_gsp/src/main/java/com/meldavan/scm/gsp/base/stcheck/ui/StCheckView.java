/*
 * Assembles the 出库检查 workbench for StMvoutOrder records. The table form, property form and query
 * form are all keyed by the model id "stCheck". No search form is provided, so clearing the search
 * has nothing to reset.
 */
package com.meldavan.scm.gsp.base.stcheck.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderQuery;

/**
 * <p>
 * 出库检查
 * </p>
 */
public class StCheckView extends AbstractMasterView {

	public String getModelId() {
		return "stCheck";
	}

	public EOTForm getPropertyForm() {
		return new StCheckForm(new StMvoutOrder(), getModelId());
	}

	/**
	 * Every call creates a new table form over a new, empty data store, so nothing is shared with
	 * earlier calls.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new StCheckTableForm(dataStore, getModelId());
	}

	/**
	 * Left empty because createSearchForm returns null and there is no search state to clear.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	/* 获取当前工作台的实体类 */
	public EOTEntity getEOTEntity() {
		return new StMvoutOrder();
	}

	public EOTForm createQueryForm() {
		return new StCheckQueryForm(new StMvoutOrderQuery(), getModelId());
	}
}
