/*
 * Master view for goods feature records that wires every form under the model id "goodsFeature".
 * It pairs a GoodsFeatureTableForm over a fresh data store with a GoodsFeatureForm for editing. It
 * also builds a GoodsFeatureSearchForm over a GoodsFeatureSearch and a GoodsFeatureQueryForm over
 * a GoodsFeatureQuery. Each factory method returns new objects on every call.
 */
package com.meldavan.scm.tr.base.goodsfeature.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.goodsfeature.domain.GoodsFeature;
import com.meldavan.scm.tr.base.goodsfeature.domain.GoodsFeatureQuery;
import com.meldavan.scm.tr.base.goodsfeature.domain.GoodsFeatureSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *商品货位处理界面
 */
public class GoodsFeatureView extends AbstractMasterView {

	/**
	 *获取model的id
	 */
	public String getModelId() {
		return "goodsFeature";
	}
	
	/**
	 *获取属性表单
	 */
	public EOTForm getPropertyForm() {
		return new GoodsFeatureForm(new GoodsFeature(),getModelId());
	}
	/**
	 *获取表格表单
	 */
	public EOTTableForm getTableForm() {
		// A new, empty data store per call, held only by the table form built from it.
		EOTDataStore dataStore = new EOTDataStore(); 
		return new GoodsFeatureTableForm(dataStore, getModelId());
	}
	/**
	 *清空查询
	 */
	protected void clearSearch() {

	}
	
    /**
     *创建查询表单
     */
    public EOTSearchForm createSearchForm()

    {

        return new GoodsFeatureSearchForm(new GoodsFeatureSearch(), getModelId());

    }

	/**
	 *获取基础数据
	 */
	public EOTEntity getEOTEntity() {
		// A bare GoodsFeature with nothing set, unlike GoodsFeatureTableForm.beforeNew, which also
		// sets the goods, zero pick rates and the status fields.
		return new GoodsFeature();
	}


	/**
	 *创建查询表单
	 */
	public EOTForm createQueryForm() {
		return new GoodsFeatureQueryForm(new GoodsFeatureQuery(),getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(GoodsFeatureView.class);
}
