/*
 * Screen definition for expense claims. It supplies the model id oaExpense, which every form it
 * creates also takes as its id. It builds the claim property form, the OaExpenseTableForm list and
 * the condition query form. No quick search form is built, so searching goes through the condition
 * query only.
 */
package com.meldavan.scm.pub.oa.expense.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.expense.domain.OaExpense;
import com.meldavan.scm.pub.oa.expense.domain.OaExpenseQuery;

public class OaExpenseView extends AbstractMasterView {
	
	//主子表也需要继承AbstractMasterView，表与表之间区别主要是EOTForm、EOTTableForm、EOTSearchForm的使用不一样。
	//设置ModelId ，用此ID取国际化资源文件
	@Override
	 public String getModelId() {
	  return "oaExpense";
	 }

	 /*
	  * 创建主表Form对象
	  */
	 @Override
	 public EOTForm getPropertyForm() {
	  return new OaExpenseForm(new OaExpense(), this.getModelId());
	 }

	 /*
	  * 创建主表TableForm对象  
	  */
	 @Override
	 public EOTTableForm getTableForm() {
	  // A new EOTDataStore is made on every call, so each table form returned holds its own rows.
	  EOTDataStore dataStore = new EOTDataStore();
	  return new OaExpenseTableForm(dataStore, this.getModelId());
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
	  return new OaExpense();
	 }

	 /*
	  * 创建条件查询窗口对象
	  */
	 @Override
	 public EOTForm createQueryForm() {
	  return new OaExpenseQueryForm(new OaExpenseQuery(), this.getModelId());
	 }
	
}
