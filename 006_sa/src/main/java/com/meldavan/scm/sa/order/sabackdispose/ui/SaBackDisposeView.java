/*
 * Master view for sales-return receipts that supplies the parts the base view puts together: the
 * header edit form, a table form over a fresh data store, and search and query forms built on
 * their own blank domain objects. All of them share the model id "saBackDispose", which the table
 * form also takes as its form id.
 */
package com.meldavan.scm.sa.order.sabackdispose.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDispose;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDisposeQuery;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDisposeSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* 销退收货视图
*/
public class SaBackDisposeView extends AbstractMasterView{

	//logger组件
	private Logger logger = LoggerFactory.getLogger(SaBackDisposeView.class);
	
	public String getModelId() {
		return "saBackDispose";
	}

	/**
	 * 弹出编辑界面
	 */
	public EOTForm getPropertyForm() {
		return new SaBackDisposeForm(new SaBackDispose(), getModelId());
	}

	/**
	 * 获得表格窗体
	 * 
	 * @return 表格窗体
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore store = new EOTDataStore();
		return new SaBackDisposeTableForm(store, getModelId());
	}

	/**
     * 初始化查询条件
     */
    protected void clearSearch(){
    }
    

    public EOTSearchForm createSearchForm(){
    	return new SaBackDisposeSearchForm(new SaBackDisposeSearch(), this.getModelId());
    }

    public EOTEntity getEOTEntity() {
    	return new SaBackDispose();
    }
    
    public EOTForm createQueryForm(){
    	return new SaBackDisposeQueryForm(new SaBackDisposeQuery(), this.getModelId());
    }
	
}
