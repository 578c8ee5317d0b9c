/*
 * Builds the transaction receipt master view from three forms that all use the model id
 * transReceipt. These are a detail form over a new TransReceipt, a TransReceiptTableForm over a
 * fresh data store, and a query form over a new TransReceiptQuery. No search form is created, and
 * clearing the search does nothing.
 */
package com.meldavan.scm.tr.base.transrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.transrecord.domain.TransReceipt;
import com.meldavan.scm.tr.base.transrecord.domain.TransReceiptQuery;

/**
 * <p>Title: 物流回执单</p>
 *
 * <p>Description: 物流回执单</p>
 *
 */

public class TransReceiptView extends AbstractMasterView
{

	public String getModelId() {
	   // Shared id for the detail, table and query forms, so changing it renames all three.
	   return "transReceipt";
    }

    /* (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getPropertyForm()
     */
	public EOTForm getPropertyForm()
    {
    	return new TransReceiptForm(new TransReceipt(), getModelId());
    }

    /* (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.AbstractMasterView#getTableForm()
     */
	public EOTTableForm getTableForm()
    {
        //传递同一个数据容器到客户化Table中
        EOTDataStore dataStore = new EOTDataStore();
        //获取修改后的表格显示
        EOTTableForm tableForm = new TransReceiptTableForm(dataStore, getModelId());
        // Each call makes a new, empty data store, so table forms from separate calls share no
        // rows.
        return tableForm;
    }

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new TransReceipt();
	}

	/**
	 * 创建查询表单
	 */
	public EOTForm createQueryForm() {
		return new TransReceiptQueryForm(new TransReceiptQuery(),getModelId());
	}


}
