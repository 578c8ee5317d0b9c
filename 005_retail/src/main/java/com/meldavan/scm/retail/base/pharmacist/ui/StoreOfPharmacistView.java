/*
 * Master view for store-of-pharmacist records that supplies the platform with its parts: a card
 * form, a table form over a new data store, a query form over a StoreOfPharmacistQuery and a blank
 * entity. Every form is built under the single id from getModelId, so changing that string renames
 * them all together.
 */
package com.meldavan.scm.retail.base.pharmacist.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist;
import com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacistQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * 主数据界面类
 */
public class StoreOfPharmacistView extends AbstractMasterView {
	
	/**
	 * 構造函數
	 */
	public StoreOfPharmacistView() {
		super();
	}

	/**
	 * 創建卡片對象
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new StoreOfPharmacistForm(new StoreOfPharmacist(), getModelId());
	}
	
	/**
	 * 創建表格對象
	 */
	@Override
	public EOTTableForm getTableForm() {
		// A new data store is made on each call, so table forms never share one.
		EOTDataStore dataStore=new EOTDataStore();
		return new StoreOfPharmacistTableForm(dataStore,getModelId());
	}

	
	/**
	 * 返回業務模塊的ID
	 */
	public String getModelId() {
		return "storeOfPharmacist";
	}

	/**
	 * Left empty: this view holds no search fields, and createSearchForm returns null.
	 */
	@Override
	protected void clearSearch() {
	}
	
	/**
	 * 創建查詢對象
	 */
	public EOTSearchForm createSearchForm() {
		// Always null; createQueryForm below builds the only query form this view has.
		return null;
	}
	
	/**
	 * 返回業務對象
	 */
	public EOTEntity getEOTEntity() {
		return new StoreOfPharmacist();
		
	}
	
	public EOTForm createQueryForm() {
		// A fresh query object is made on every call and bound under the same model id as the card
		// and table forms.
		StoreOfPharmacistQuery storeOfPharmacistQuery = new StoreOfPharmacistQuery();
		return new StoreOfPharmacistQueryForm(storeOfPharmacistQuery,getModelId());
	}

	private Logger logger=LoggerFactory.getLogger(StoreOfPharmacistView.class);
}
