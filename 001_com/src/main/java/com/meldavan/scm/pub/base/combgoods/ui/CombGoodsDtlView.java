/*
 * Stand-alone master view for detail rows under the model id combGoodsDtl. It builds the edit
 * form, a grid on a fresh data store and the query form from that id. It has no search form and
 * nothing to clear.
 */
package com.meldavan.scm.pub.base.combgoods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtlQuery;

/**
 * 组合商品明细表视图
 */

public class CombGoodsDtlView extends AbstractMasterView {

	/**
	 * 返回实体名称
	 */
	public String getModelId() {
		return "combGoodsDtl";
	}
	
	/**
	 * 创建主表点击后的页面层表单
	 * 如果覆盖该方法需保证modelID与getModelId()返回值一致
	 */
	public EOTForm getPropertyForm(){
		// The form's model id must equal getModelId(), so it is taken from there.
		return new CombGoodsDtlForm(new CombGoodsDtl(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CombGoodsDtlTableForm(dataStore, this.getModelId());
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
		return new CombGoodsDtl();
	}

	public EOTForm createQueryForm() {
		return new CombGoodsDtlQueryForm(new CombGoodsDtlQuery (), this.getModelId());
	}

}
