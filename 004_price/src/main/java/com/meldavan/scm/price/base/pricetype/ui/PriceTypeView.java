/*
 * Master view for the price-type module, acting as the factory for everything it shows under the
 * single model id priceType. It supplies the edit form, a list table over a fresh data store, the
 * search form, the query picker form and a blank entity. Every call builds new objects, so nothing
 * is shared between calls.
 */
package com.meldavan.scm.price.base.pricetype.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.price.base.pricetype.domain.PriceTypeQuery;
import com.meldavan.scm.price.base.pricetype.domain.PriceTypeSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 报价所属分类的View视图类
 */
public class PriceTypeView extends AbstractMasterView {	
	
    /**
     * 取得modelId
     */
	public String getModelId() {
		// Every form this view creates takes its id from this value.
		return "priceType";
	}
	
    /**
     * 取得Form实例
     */
	public EOTForm getPropertyForm() {
		return new PriceTypeForm(new PriceType(), getModelId());
	}
	

    /**
     * 取得清单TableForm实例
     */
	public EOTTableForm getTableForm() {
		// A new, empty data store on each call, so every table form gets its own.
		EOTDataStore dataStore  = new EOTDataStore();
		return new PriceTypeTableForm(dataStore, getModelId()); 
	}
	
    /**
     * 清除查询条件
     */
	protected void clearSearch() {}
	

    /**
     * 生成SearchForm实例
     */
	public EOTSearchForm createSearchForm() {
		// The search form is bound to a PriceTypeSearch. Its constructor type means this object
		// must also be a PriceType.
		return new PriceTypeSearchForm(new PriceTypeSearch(), getModelId());
	}


	/**
	 * 生成Entity实例，因一个View可创建一个Entity,所以可提供该方法，一个View如果可以创建多种类型Entity则不能实现此方法
	 * 格式：
	 * 	public <Entity> get<Entity>(){
	 * 		return new <Entity>();
	 *  }
	 */
	public EOTEntity getEOTEntity() {
		return new PriceType();
	}
	
	/**
	 * 创建数据组装用查询待选框
	 */
	public EOTForm createQueryForm() {
		// The query form is given a PriceTypeQuery, accepted as any EOTEntity, plus the same model
		// id.
		return new PriceTypeQueryForm(new PriceTypeQuery(), this.getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(PriceTypeView.class);

}
