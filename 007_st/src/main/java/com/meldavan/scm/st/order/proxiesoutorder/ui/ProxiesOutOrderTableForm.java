/*
 * Drives the master table of ProxiesOutOrder records and its ProxiesOutOrderDtl child table.
 * createChildForm builds the detail table and links it to this form. beforeNew fills a new order
 * with a default storage, status values, the OUT flag, the input employee and the server date.
 * appendExtraWheres limits every list query to rows carrying that same OUT flag. canDelete and
 * canModify read this form's child data map and refuse whenever it holds an entry under
 * "proxiesOutOrderDtl".
 */
package com.meldavan.scm.st.order.proxiesoutorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.proxiesoutorder.domain.ProxiesOutOrder;
import com.meldavan.scm.st.order.proxiesoutorder.domain.ProxiesOutOrderDtl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ProxiesOutOrderTableForm extends EOTTableForm implements ApplicationListener{
	public ProxiesOutOrderTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ProxiesOutOrderTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Returns the full column property name list unchanged, so every table column is reported as a
	 * filter column.
	 */
	public String[] getFilterCols() {
		//需要过滤的字段，不要显示在列表和查询框中
		String[] filterCols = this.getColumnPropertyNames();
		return filterCols;
	}


	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Each call gives the detail form its own new data store, so its rows are kept apart from
		// this form's master rows.
		EOTDataStore dataStore=new EOTDataStore();
		ProxiesOutOrderDtlTableForm dtlTableForm=new ProxiesOutOrderDtlTableForm(dataStore,"proxiesOutOrderDtl");
		dtlTableForm.setPropertyForm(new ProxiesOutOrderDtlForm(new ProxiesOutOrderDtl(),"proxiesOutOrderDtl"));
		// The link is made in both directions: setParentForm lets the detail form reach this
		// master, and addChildForm registers it among this form's children.
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	/**
     * 注册表单上的操作命令
	 * @return List
	 */
	@Override
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands(); 
		return list;
	}
    
    
    public EOTEntity beforeNew(){
    	ProxiesOutOrder proxiesOutOrder = new ProxiesOutOrder();
   		// findStorage may return null; the new order is then left with no storage id or storage
   		// object.
   		Storage storage = this.findStorage();
    	if(storage != null){
    		proxiesOutOrder.setStorageid(storage.getStorageid());
    		proxiesOutOrder.setStorage(storage);
    	}  	
    	// New orders start as TEMPORARY with EOT status NEW and the OUT flag, which is the flag
    	// appendExtraWheres filters on, so they match this list's query.
    	proxiesOutOrder.setUsestatus(ErpBaseUsestatus.TEMPORARY);
    	proxiesOutOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	proxiesOutOrder.setInoutflag(InoutFlag.OUT);
    	proxiesOutOrder.setInputMan(ErpClientUserManager.getEmployee());
    	// The creation date comes from EOTServerHelper's server date, not from the client clock.
    	proxiesOutOrder.setCredate(EOTServerHelper.getServerSysDate());
    	return proxiesOutOrder;
    }
    
	/**
	 * 获取当前表单绑定实体的属性表单
	 * 
	 * @return EOTForm
	 */
	public EOTForm getPropertyForm()
	{
		return new ProxiesOutOrderForm(new ProxiesOutOrder(),"proxiesOutOrder");
	}
	
	//查询时附加参数，主要为了动态附加语句
	@Override
	public List<HighQuery> appendExtraWheres(){
		// Example: if the superclass returns two conditions, the result holds three, with the
		// inoutflag = OUT condition first.
		List<HighQuery> querylist = new ArrayList();	
		HighQuery query=new HighQuery();
    	query.setProperties("inoutflag");
    	query.setValue1(InoutFlag.OUT);
    	query.setType("=");
    	query.setSelect(true);
    	query.setClassType(Long.class);
    	querylist.add(query);
		querylist.addAll(super.appendExtraWheres());
		return querylist;
	} 
	
	private Storage findStorage(){
		Storage storage = null;
		try {		
			// Only storages whose storagetype equals the literal in this query are fetched, and
			// only the first row returned is used.
			String hql = "From Storage as s where s.storagetype=3";
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Storage.class);
			if(list != null && list.size() > 0){
				storage = (Storage)list.get(0);	
			}
			
		} catch (Exception e) {
			// A query failure is printed and swallowed, so beforeNew still runs and gets null.
			e.printStackTrace();
		}
		return storage;
	}
	
	@Override
	public boolean canDelete() {
		ProxiesOutOrder proxiesOutOrder=(ProxiesOutOrder)getFormObject();
		// Any entry under "proxiesOutOrderDtl", even an empty map, blocks deletion; the order
		// fetched above plays no part in the decision.
		Map<Long, List<EOTEntity>> map = (Map) this.getChildsDataMap().get("proxiesOutOrderDtl");
		if(map == null){
			return true;	
		}else{
    		showMessage("提示", "代管出库单已经出库记账不能删除");
			return false;
		}		
	}
	
	@Override
	public boolean canModify() {
		ProxiesOutOrder proxiesOutOrder=(ProxiesOutOrder)getFormObject();
		Map<Long, List<EOTEntity>> map = (Map) this.getChildsDataMap().get("proxiesOutOrderDtl");
		if(map == null){
			return true;	
		}else{
    		// Same rule as canDelete, and it shows the same prompt text.
    		showMessage("提示", "代管出库单已经出库记账不能删除");
			return false;
		}		
	}
    public boolean isMybatisQuery() {
        return true;
    }
    /******************************log用定义***********************************/
    private Logger logger = LoggerFactory.getLogger(ProxiesOutOrderTableForm.class);

}
