/*
 * Main screen for proxies-in orders. It gives the master view its header grid, property, search
 * and query forms, and a blank entity, all keyed to the proxiesInOrder model id returned by
 * getModelId. The detail grid is not created here; the header grid builds it in createChildForm.
 */
package com.meldavan.scm.st.order.proxiesinorder.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrder;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrderQuery;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrderSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 界面控制类<br>
 * 描述：代管入库单主界面，组织列表、属性、查找和查询表单
 */
public class ProxiesInOrderView extends AbstractMasterView {

	public String getModelId() {
		return "proxiesInOrder";
	}

	public EOTForm getPropertyForm() {
		return new ProxiesInOrderForm(new ProxiesInOrder(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new grid on its own fresh data store, so no store is shared between
		// grids returned from separate calls.
		final EOTDataStore dataStore = new EOTDataStore();
		return new ProxiesInOrderTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new ProxiesInOrderSearchForm(new ProxiesInOrderSearch(), this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new ProxiesInOrder();
	}

	public EOTForm createQueryForm() {
		return new ProxiesInOrderQueryForm(new ProxiesInOrderQuery(), this.getModelId());
	}


	private Logger logger = LoggerFactory.getLogger(ProxiesInOrderView.class);
}
