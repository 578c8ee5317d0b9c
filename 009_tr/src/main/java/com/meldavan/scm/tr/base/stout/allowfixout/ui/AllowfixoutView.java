/*
 * Master view for the 准予配货 screen under model id "allowfixout". It supplies AllowfixoutTableForm
 * with a fresh data store as the main table, AllowfixoutForm for a single row and
 * AllowfixoutQueryForm for filtering, and has no search form.
 */
package com.meldavan.scm.tr.base.stout.allowfixout.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetailQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: <p>准予配货 基本View</p>
 */
public class AllowfixoutView extends AbstractMasterView {
	public String getModelId() {
		return "allowfixout";
	}

	/**
	 * 一、获取实体类的form，用于增加/修改实体对象时显示
	 * @return
	 */
	public EOTForm getPropertyForm() {
		return new AllowfixoutForm(new TrOrderDetail(), getModelId());
	}

	/**
	 * 二、获取实体类的主表table form界面。
	 * @return
	 */
	public EOTTableForm getTableForm() {
		// A new, empty data store is created on every call, so each table form gets its own data.
		EOTDataStore dataStore = new EOTDataStore();
		return new AllowfixoutTableForm(dataStore, getModelId());
	}
	
	/**
	 * 三、清除查询条件，此处无需处理。
	 */
	protected void clearSearch() {

	}

	/**
	 * 四、不使用搜索form，返回null
	 * @return
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	/**
	 * 五、返回当前单证的默认对象。
	 */
	public EOTEntity getEOTEntity() {
		return new TrOrderDetail();
	}
	
	/**
	 * 六、如果允许查询请重载此方法，创建对应的查询form，必须为EOTForm的子类
	 * @return
	 */
	public EOTForm createQueryForm() {
		// AllowfixoutTableForm.createQueryForm uses id "trOrderDetail" for the same query entity
		// type, while this query form is keyed by "allowfixout".
		return new AllowfixoutQueryForm(new TrOrderDetailQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(AllowfixoutView.class);
}
