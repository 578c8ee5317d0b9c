/*
 * Master view that wires the supplier control screen together: the table, property, search and
 * query forms are all created with the model id from getModelId, and each starts from a blank
 * SupplyerControl, SupplyerControlSearch or SupplyerControlQuery object. Every call to
 * getTableForm builds a new table form backed by its own new data store.
 */
package com.meldavan.scm.gsp.base.supplyercontrol.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.supplyercontrol.domain.SupplyerControl;
import com.meldavan.scm.gsp.base.supplyercontrol.domain.SupplyerControlQuery;
import com.meldavan.scm.gsp.base.supplyercontrol.domain.SupplyerControlSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 可选择多表单、树状图户用
 */
public class SupplyerControlView extends AbstractMasterView {


	@Override
	// 此UI的modelid必须与页面的一致
	public String getModelId() {
		// SupplyerControlTableForm.getPropertyForm hardcodes this same literal, so changing it
		// here also needs a change there.
		return "supplyerControl";
	}

	/**
	 * 如果不需要则使用 系统默认的处理方式
	 */
	public EOTForm getPropertyForm() {
		return  new SupplyerControlForm(new SupplyerControl(), getModelId());

	}
	protected void clearSearch(){

	}
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// The view's model id doubles as the table form id.
		SupplyerControlTableForm xxxTableForm = new SupplyerControlTableForm(dataStore, this.getModelId());
		return xxxTableForm;
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// 如果不需要则使用 系统默认的处理方式

		return new SupplyerControlSearchForm(new SupplyerControlSearch(), this.getModelId());
	}
	@Override
	public EOTEntity getEOTEntity() {

	return new SupplyerControl();
	}
	@Override
	public EOTForm createQueryForm() {
		return new SupplyerControlQueryForm(new SupplyerControlQuery(), this.getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(SupplyerControlView.class);

}
