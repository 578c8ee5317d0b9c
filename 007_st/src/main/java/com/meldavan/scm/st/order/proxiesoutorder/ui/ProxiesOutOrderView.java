/*
 * Assembles the master view for ProxiesOutOrder records. Every form it creates (property, table,
 * search and query) is bound to the model id returned by getModelId. Each form is also built
 * around a new domain object of its own type.
 */
package com.meldavan.scm.st.order.proxiesoutorder.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.proxiesoutorder.domain.ProxiesOutOrder;
import com.meldavan.scm.st.order.proxiesoutorder.domain.ProxiesOutOrderQuery;
import com.meldavan.scm.st.order.proxiesoutorder.domain.ProxiesOutOrderSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProxiesOutOrderView  extends AbstractMasterView {
	//对应的表单实体名称
	public String getModelId(){
		return "proxiesOutOrder";
	}
	
	public EOTForm getPropertyForm() {
	    return new ProxiesOutOrderForm(new ProxiesOutOrder(),getModelId());
	}
	
	/**
	 * 获取当前的实体表单的M视图
	 * 
	 * @return EOTTableForm
	 */
	public EOTTableForm getTableForm() {
		// A new data store is made on every call, so each table form holds its own rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new ProxiesOutOrderTableForm(dataStore, getModelId());
	}
	
	/**
	 * 在查询界面,执行清除操作
	 */
	protected void clearSearch(){
		
	}
	
	public EOTSearchForm createSearchForm() {
     return new ProxiesOutOrderSearchForm(new ProxiesOutOrderSearch(), getModelId());
	}
	
	 //对应的表单实体
    public EOTEntity getEOTEntity(){
        return new ProxiesOutOrder();
    }
    //定制查询
	public EOTForm createQueryForm() {
	     // The query form works on a ProxiesOutOrderQuery object, separate from the
	     // ProxiesOutOrderSearch object used by createSearchForm.
	     return new ProxiesOutOrderQueryForm(new ProxiesOutOrderQuery(), getModelId());
	}
    /******************************log用定义***********************************/
    private Logger logger = LoggerFactory.getLogger(ProxiesOutOrderView.class);

}
