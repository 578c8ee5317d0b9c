/*
 * Standalone screen for expense detail lines, built like OaExpenseView. The model id oaExpensedtl
 * names every form it creates. It builds the detail property form, an OaExpensedtlTableForm list
 * and the detail condition query form, with no quick search form.
 */
package com.meldavan.scm.pub.oa.expense.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.expense.domain.OaExpensedtl;
import com.meldavan.scm.pub.oa.expense.domain.OaExpensedtlQuery;

public class OaExpensedtlView extends AbstractMasterView {
	
	//主子表也需要继承AbstractMasterView，表与表之间区别主要是EOTForm、EOTTableForm、EOTSearchForm的使用不一样。
	//设置ModelId ，用此ID取国际化资源文件
	@Override
	 public String getModelId() {
	  return "oaExpensedtl";
	 }

	 /*
	  * 创建主表Form对象
	  */
	 @Override
	 public EOTForm getPropertyForm() {
	  return new OaExpensedtlForm(new OaExpensedtl(), this.getModelId());
	 }

	 /*
	  * 创建主表TableForm对象  
	  */
	 @Override
	 public EOTTableForm getTableForm() {
	  // Each call creates a separate data store, so every table form returned keeps its own rows.
	  EOTDataStore dataStore = new EOTDataStore();
	  return new OaExpensedtlTableForm(dataStore, this.getModelId());
	 }

	 /*
	  * 当点击查询为空时，执行此方法
	  */
	 @Override
	 protected void clearSearch() {

	 }

	 /*
	  * 创建快速查询窗口对象
	  */
	 @Override
	 public EOTSearchForm createSearchForm() {
	  //返回空，默认使用主子表的条件查询
	  return null;
	 }

	 /*
	  * 创建快速查询对象，通常子表的不用
	  */ 
	 @Override
	 public EOTEntity getEOTEntity() {
	  return new OaExpensedtl();
	 }

	 /*
	  * 创建条件查询窗口对象
	  */
	 @Override
	 public EOTForm createQueryForm() {
	  return new OaExpensedtlQueryForm(new OaExpensedtlQuery(), this.getModelId());
	 }
	
	
}
