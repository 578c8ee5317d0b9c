/*
 * Builds the shelf maintenance screen for the master-view framework under the model id "reqShelf".
 * It supplies the property form, a table form over an empty data store, a quick-search form over
 * ReqShelfSearch and a query form over ReqShelfQuery. Each form gets a fresh entity and this same
 * model id. clearSearch does nothing.
 */
package com.meldavan.scm.retail.base.reqshelf.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.reqshelf.domain.ReqShelf;
import com.meldavan.scm.retail.base.reqshelf.domain.ReqShelfQuery;
import com.meldavan.scm.retail.base.reqshelf.domain.ReqShelfSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 用于构建和整合各个组件。
 * 方法名取名必须与下面规定的一致。和modelid一致
 *
 */
public class ReqShelfView extends AbstractMasterView {
	private Logger logger = LoggerFactory.getLogger(ReqShelfView.class);
	/**
	 * 获取当前修饰符的唯一id
	 * @return
	 */
	public String  getModelId(){
		// ReqShelfTableForm.getPropertyForm writes "reqShelf" directly, so changing this id would
		// make the two differ.
		return "reqShelf";
	}
	
	/**
	 * 获取属性表单域，主要目的在于构造器中new Entity
	 * @return
	 */
	public EOTForm getPropertyForm(){
		return new ReqShelfForm(new ReqShelf(),this.getModelId());
	}
	

	/**
	 * 获取列表表单域
	 * @return
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call creates a new, empty data store; the rows are loaded by the table form's
		// query.
		return new ReqShelfTableForm(dataStore,this.getModelId());
	}
	
	/**
	 * 清除查询框
	 */
	protected void clearSearch() {
		return;
	}
	
	/**
	 * 创建快速查询表单
	 * 
	 * @return EOTSearchForm
	 */
	public EOTSearchForm createSearchForm() {
		EOTSearchForm retS = new ReqShelfSearchForm(new ReqShelfSearch(),this.getModelId());
		return retS;
	}
	
	/**
	 * 用于新增时取得New的实体类
	 * @return
	 */
	public EOTEntity getEOTEntity() {
		// A blank shelf with no defaults, unlike the one built in ReqShelfTableForm.beforeNew.
		return new ReqShelf();
	}

	public EOTForm createQueryForm() {
		// The query form is built on a ReqShelfQuery, not a ReqShelf, and shares the view's model
		// id.
		ReqShelfQueryForm retQuery = new ReqShelfQueryForm(new ReqShelfQuery(),this.getModelId());
		return retQuery;
	}
	
}
