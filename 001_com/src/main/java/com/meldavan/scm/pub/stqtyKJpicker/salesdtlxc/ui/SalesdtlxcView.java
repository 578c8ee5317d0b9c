/*
 * Master view for the salesdtlxc module. It supplies the module's building blocks and creates each
 * one again on every call: a table form over its own empty data store, plus a detail form and a
 * query form bound to fresh entities. All of them are keyed by the module id salesdtlxc. The view
 * has no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.Salesdtlxc;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.SalesdtlxcQuery;

public class SalesdtlxcView extends AbstractMasterView{
    /**
     * Title: getModelId
     * Description: 返回模块ＩＤ
     * @return String
     */
    public String getModelId() {
        return "salesdtlxc";
    }


    /**
     * Title: getPropertyForm
     * Description: 返回属性窗体
     * @return EOTForm
     */
    public EOTForm getPropertyForm() {
        return new SalesdtlxcForm(new Salesdtlxc(), this.getModelId());
    }

    /**
     * Title: getTableForm
     * Description: 返回表格窗体
     * @return EOTTableForm
     */
    public EOTTableForm getTableForm() {
    	EOTDataStore dataStore=new EOTDataStore();
        // Each table form gets its own new data store, so two calls never share loaded rows.
        return new SalesdtlxcTableForm(dataStore, this.getModelId());
    }

	protected void clearSearch() {
	} 
	/**
	 * SearchForm 查询窗体
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}
	/**
	 * @return getEOTEntity 返回处理的对象类
	 * 
	 */
	public EOTEntity getEOTEntity(){
		return new Salesdtlxc();
	}
	
	/**
	 * 创建查询表格
	 *
	 * @return QueryForm
	 */
	public EOTForm createQueryForm(){
		return new SalesdtlxcQueryForm(new SalesdtlxcQuery(), getModelId());
	}

}
