/*
 * Master view that wires the stOutRecordHum screens together. Each factory method builds a new
 * form around a new, empty entity or query object. All of them share the model id from getModelId,
 * so the property, table, search and query windows refer to the same model.
 */
package com.meldavan.scm.gsp.base.stoutrecordhum.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.stoutrecordhum.domain.StOutRecordHum;
import com.meldavan.scm.gsp.base.stoutrecordhum.domain.StOutRecordHumQuery;
import com.meldavan.scm.gsp.base.stoutrecordhum.domain.StOutRecordHumSearch;

/**
 * 冷链商品出库复核记录视图类
 * @see AbstractMasterView
 */
public class StOutRecordHumView extends AbstractMasterView {

   /**
	 * 返回当前MODEL标识串
	 */
	public String getModelId() {
		// Every form this view creates uses this string as its model id.
		return "stOutRecordHum";
	}
	
	public EOTForm getPropertyForm() {
		return new StOutRecordHumForm(new StOutRecordHum(), getModelId());
	}

   /**
	 * 创建表格视图
	 */
    public EOTTableForm getTableForm() {
		// Each call creates a new empty data store, so separate table forms never share rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new StOutRecordHumTableForm(dataStore,getModelId());
	}
	
    /**
     * Left empty, so clearing the search changes nothing in this view.
     */
    protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new StOutRecordHumSearchForm(
				new StOutRecordHumSearch(), getModelId());
	}

	/**
	 * Returns a blank record. Each call gives a new instance.
	 */
	public EOTEntity getEOTEntity() {
		return new StOutRecordHum();
	}

	/**
	 * Query conditions are held in a StOutRecordHumQuery object, not in the entity itself.
	 */
	public EOTForm createQueryForm() {
		return new StOutRecordHumQueryForm(
				new StOutRecordHumQuery(), getModelId());
	}
}
