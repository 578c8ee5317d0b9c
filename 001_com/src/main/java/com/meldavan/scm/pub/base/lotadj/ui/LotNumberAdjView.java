/*
 * Master view for lot adjustments that wires together the detail form, the list form on a data
 * store and the query form, all under model id lotNumberAdj. No search panel is created and
 * clearSearch does nothing, so searching goes through the query form.
 */
package com.meldavan.scm.pub.base.lotadj.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj;
import com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdjQuery;

/**
 * 提供用于属性调整处理的界面<br>
 * <br>
 * 属性调整界面类、视图类、表单类、查询表单类
 * <br>
 * - LotNumberAdjView、LotNumberAdjTableForm、LotNumberAdjForm、LotNumberAdjQueryForm
 * <br>
 * 本类主要为属性调整的视图层
 */
public class LotNumberAdjView extends AbstractMasterView {
	/**
	 * 获取Model的ID
	 *
	 * @return 属性调整的模型ID
	 */
	public String getModelId() {
		return "lotNumberAdj";
	}

	/**
	 * 获取主Bean的Form
	 *
	 * @return 属性调整数据详细表单
	 *
	 * @see LotNumberAdjForm
	 */
	public EOTForm getPropertyForm() {
		return new LotNumberAdjForm(new LotNumberAdj(), getModelId());
	}

	/**
	 * 获取表单类对象,且需要绑定datastore
	 *
	 * @return 属性调整列表表单
	 *
	 * @see LotNumberAdjTableForm
	 */
	public EOTTableForm getTableForm() {
		// Each call creates a new data store rather than sharing one.
		EOTDataStore dataStore = new EOTDataStore();
		return new LotNumberAdjTableForm(dataStore, getModelId());
	}

	/**
	 * 清空查询语句的方法
	 * <br>
	 * 属性调整不需要使用此方法
	 */
	protected void clearSearch() {

	}

	/**
	 * 获取查询面板
	 *
	 * @return 返回为空值,属性调整不使用查询面板
	 *
	 * @see LotNumberAdjQueryForm
	 */
	public EOTSearchForm createSearchForm() {
		// Null means the view has no search panel.
		return null;
	}

	/**
	 * 获取列表的基础Bean
	 *
	 * @return 返回构建属性调整单列表的依据对象
	 * @see LotNumberAdj
	 */
	public EOTEntity getEOTEntity() {
		// A blank entity serves as the template the list is built from.
		return new LotNumberAdj();
	}
	
	/**
	 * 获取查询界面
	 * @return 属性调整查询表单
	 * @see LotNumberAdjQueryForm
	 */
	public EOTForm createQueryForm() {
		return new LotNumberAdjQueryForm(new LotNumberAdjQuery(), getModelId());
	}
}
