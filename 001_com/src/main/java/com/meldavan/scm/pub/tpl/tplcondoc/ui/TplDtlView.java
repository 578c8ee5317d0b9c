/*
 * Builds the TplDtl master view under the model id "tplDtl", supplying the property form, a table
 * form backed by a fresh data store, a query form and a blank entity, with no search form.
 */
package com.meldavan.scm.pub.tpl.tplcondoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDtl;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDtlQuery;

public class TplDtlView extends AbstractMasterView {
	/**
	 * 页面的模型ID
	 * 
	 * @return 模型ID
	 */
	public String getModelId() {
		// The property form and the table form both reuse this id.
		return "tplDtl";
	}

	/**
	 * 返回PropertyForm对象
	 * 
	 * @return Form对象
	 */
	public EOTForm getPropertyForm() {
		return new TplDtlForm(new TplDtl(),getModelId());
	}

	/**
	 * 返回TableForm对象
	 * 
	 * @return Form对象
	 */
	public EOTTableForm getTableForm() {
		// Each call creates a new, empty data store, so table forms never share rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new TplDtlTableForm(dataStore,getModelId());
	}

	/**
	 * 子类重载该方法清除条件，空方法。
	 * 
	 * 
	 */
	protected void clearSearch() {
	}

	/**
	 * 子类重载该方法创建SearchForm对象
	 * 
	 * @return null表示不需要实现SearchForm对象
	 * 
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	/**
	 * 返回Entity对象
	 * 
	 * @return TplDtl对象
	 */
	public EOTEntity getEOTEntity() {
		return new TplDtl();
	}

	// 返回查询条件表单
	public EOTForm createQueryForm() {
		// The query condition form is bound to a fresh TplDtlQuery object.
		return new TplDtlQueryForm(new TplDtlQuery(),this.getModelId());
	}

}
