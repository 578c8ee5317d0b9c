/*
 * Master view for the last-customer-price module, acting as the factory for everything it shows
 * under the single model id lastCustomerPrice. It supplies the edit form, a list table over a
 * fresh data store, the search form, the query picker form and a blank entity. Each factory method
 * builds new objects on every call, so no form, store or entity is shared between calls.
 */
package com.meldavan.scm.price.base.lastcustomerprice.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.lastcustomerprice.domain.LastCustomerPrice;
import com.meldavan.scm.price.base.lastcustomerprice.domain.LastCustomerPriceQuery;
import com.meldavan.scm.price.base.lastcustomerprice.domain.LastCustomerPriceSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 上次给客户报价的View视图类
 */
public class LastCustomerPriceView extends AbstractMasterView {	
	
    /**
     * 取得modelId
     */
	public String getModelId() {
		// Every form this view creates takes its id from this value.
		return "lastCustomerPrice";
	}
	
    /**
     * 取得Form实例
     */
	public EOTForm getPropertyForm() {
		return new LastCustomerPriceForm(new LastCustomerPrice(), getModelId());
	}
	

    /**
     * 取得清单TableForm实例
     */
	public EOTTableForm getTableForm() {
		// A new, empty data store on each call, so every table form gets its own.
		EOTDataStore dataStore  = new EOTDataStore();
		return new LastCustomerPriceTableForm(dataStore, getModelId()); 
	}
	
    /**
     * 清除查询条件
     */
	protected void clearSearch() {}
	

    /**
     * 生成SearchForm实例
     */
	public EOTSearchForm createSearchForm() {
		// The search form is bound to a LastCustomerPriceSearch rather than the plain entity. Its
		// constructor type means this object must also be a LastCustomerPrice.
		return new LastCustomerPriceSearchForm(new LastCustomerPriceSearch(), getModelId());
	}


	/**
	 * 生成Entity实例，因一个View可创建一个Entity,所以可提供该方法，一个View如果可以创建多种类型Entity则不能实现此方法
	 * 格式：
	 * 	public <Entity> get<Entity>(){
	 * 		return new <Entity>();
	 *  }
	 */
	public EOTEntity getEOTEntity() {
		return new LastCustomerPrice();
	}
	
	/**
	 * 创建数据组装用查询待选框
	 */
	public EOTForm createQueryForm() {
		// The query form is given a LastCustomerPriceQuery, accepted as any EOTEntity, plus the
		// same model id.
		return new LastCustomerPriceQueryForm(new LastCustomerPriceQuery(), this.getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(LastCustomerPriceView.class);

}
