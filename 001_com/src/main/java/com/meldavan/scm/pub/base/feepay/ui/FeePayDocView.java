/*
 * Wires up the fee payment master view, in which every form it creates shares the module id
 * feePayDoc. The table form gets a new empty data store, the query form is bound to a fresh
 * FeePayDocQuery, and new entities are blank FeePayDoc objects. No advanced search form is
 * offered, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.feepay.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDoc;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDocQuery;

/**
 * 费用报销主
 *
 */
public class FeePayDocView extends AbstractMasterView {

  

    /* 返回模块ID */
    public String getModelId() {
        return "feePayDoc";
    }

    /* 创建编辑表单对象 */
    public EOTForm getPropertyForm() {
        return new FeePayDocForm(new FeePayDoc(), getModelId());
    }

    public EOTTableForm getTableForm() {
    	EOTDataStore dataStore = new EOTDataStore();
        return new FeePayDocTableForm(dataStore, getModelId());
    }

    /* 创建查询表单对象 */
    public EOTForm createQueryForm() {
        return new FeePayDocQueryForm(new FeePayDocQuery(), getModelId());
    }

    /**
     * 清除查询信息
     */
	protected void clearSearch() {
		
	}

	/**
	 * 创建高级查询窗口
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new FeePayDoc();
	}

}
