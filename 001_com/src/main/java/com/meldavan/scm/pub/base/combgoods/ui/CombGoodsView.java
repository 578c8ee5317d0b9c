/*
 * Master view for combination-goods headers under the model id combGoods. It builds the header
 * edit form, the header grid (which creates the detail grid) and the extended-query form. It has
 * no search form and nothing to clear.
 */
package com.meldavan.scm.pub.base.combgoods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoods;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoodsQuery;

/**
 * 组合商品单视图对象
 */

public class CombGoodsView  extends AbstractMasterView {

	/**
	 * 返回实体名称
	 */
	public String getModelId() {
		return "combGoods";
	}
	
	public EOTForm getPropertyForm(){
		return new CombGoodsForm(new CombGoods(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new EOTDataStore, so every grid built here has its own store.
		EOTDataStore dataStore = new EOTDataStore();
		return new CombGoodsTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {

	}

	/**
	 * 创建搜索表单
	 * @return
	 */
	public EOTSearchForm createSearchForm() {
		// Null means this view offers no search form.
		return null;
	}
	
	/**
	 * 设置实体数据
	 * @return
	 */
	public EOTEntity getEOTEntity() {
		return new CombGoods();
	}

	public EOTForm createQueryForm() {
		return new CombGoodsQueryForm(new CombGoodsQuery (), this.getModelId());
	}
	
}
