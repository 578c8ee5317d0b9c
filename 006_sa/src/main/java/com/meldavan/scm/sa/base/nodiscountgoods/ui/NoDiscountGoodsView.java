/*
 * The master view that ties the NoDiscountGoods module together. It supplies the model id
 * "noDiscountGoods", and every form it creates uses that id. It gives the framework factories for
 * the edit form, the table form, the search form, the query form and a blank entity.
 */
package com.meldavan.scm.sa.base.nodiscountgoods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.nodiscountgoods.domain.NoDiscountGoods;
import com.meldavan.scm.sa.base.nodiscountgoods.domain.NoDiscountGoodsQuery;
import com.meldavan.scm.sa.base.nodiscountgoods.domain.NoDiscountGoodsSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NoDiscountGoodsView.java
 * <p>NoDiscountGoods 对应表单集合的总视图类</p>
 */
public class NoDiscountGoodsView extends AbstractMasterView  {
	/**
	 * @return  声明个该模块的ModelId
	 */
	@Override
	public String getModelId() {
		// All forms in this view use this id, and the table form's property form hard-codes the
		// same string.
		return "noDiscountGoods";
	}
	/**
	 * @return 返回NoDiscountGoods对应的修改窗口form.
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new NoDiscountGoodsForm(new NoDiscountGoods(), getModelId());
	}
	
	@Override
	public EOTTableForm getTableForm() {
		// Every call builds a table form on a fresh, separate data store.
		EOTDataStore service = new EOTDataStore();
		return new NoDiscountGoodsTableForm(service, getModelId());
	}

	@Override
	protected void clearSearch() {
	 
	}
	@Override
	public EOTSearchForm createSearchForm() {
		// NoDiscountGoodsSearchForm takes a NoDiscountGoods, so passing a NoDiscountGoodsSearch
		// requires it to be a subtype of NoDiscountGoods.
		return new NoDiscountGoodsSearchForm(new NoDiscountGoodsSearch(),getModelId());
	}
	
	@Override
	public EOTEntity getEOTEntity() {
		// Returns a new, unsaved entity with every field at its default value.
		return new NoDiscountGoods();
	}
	
	@Override
	public EOTForm createQueryForm() {
		return new NoDiscountGoodsQueryForm(new NoDiscountGoodsQuery(), this.getModelId());
	}
	
	private Logger logger= LoggerFactory.getLogger(NoDiscountGoodsView.class);
}
