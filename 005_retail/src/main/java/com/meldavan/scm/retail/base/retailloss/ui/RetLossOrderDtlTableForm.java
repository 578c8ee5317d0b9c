/*
 * Table of loss-order detail rows under a master form; every check and default reads the
 * StLossOrder at the parent form's selected index in its final event list, so a master row must be
 * selected. New rows copy the master's lsid and take the storage of the logged-in employee's place
 * point, found by an SQL query for the storageid and then an HQL load of the Storage. The custom
 * "invalid" command sends the selected rows to the server, swaps in the returned entities and
 * resets the master's usestatus to 0. canNew, canModify and canDelete allow editing only while the
 * master's usestatus is 2.
 */
package com.meldavan.scm.retail.base.retailloss.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetLossOrderDtlTableForm extends EOTTableForm implements ApplicationListener {

	public RetLossOrderDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public RetLossOrderDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	/**
	 * Any displayed column can be used as a filter.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}	
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// No further child table is built below these detail rows.
		return null;
	}
	@Override
	protected void registerCommands() {
		        // Adds "invalid", handled in doExecuteCommand, before the inherited commands are
		        // registered.
		        addCommand("invalid");
                super.registerCommands();
	}
	
	@Override
    protected List registerLocalCommands() {
		
		return super.registerLocalCommands();
	}
	@Override
	public EOTEntity beforeNew() {
		EventList finalEventList=getParentForm().getFinalEventList();
		StLossOrder stLossOrder = (StLossOrder) finalEventList
				.get(getParentForm().getSelectedIndex());

		
		// Every new row starts with usestatus 2, an EOT status of new, not invalidated, and
		// stiflag and unqualifiedmethod set to 0.
		StLossOrderDtl retLossOrderDtl = new StLossOrderDtl();
		retLossOrderDtl.setUsestatus(2l);
		retLossOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		retLossOrderDtl.setInvalidflag(Invalidflag.NO);
		retLossOrderDtl.setStLossOrder(stLossOrder);
		
		retLossOrderDtl.setLsid(stLossOrder.getLsid());
		retLossOrderDtl.setStiflag(0l);
		retLossOrderDtl.setUnqualifiedmethod(0l);
		
		//获取登录人门店信息
		//登录人
		Long placePoint=ErpClientUserManager.getEmployee().getPlacepointid();
		String sql="select t.storageid from gpcs_placepoint t where t.placepointid = "+placePoint;
		List<Map> list=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
		Long storageid=Long.valueOf(list.get(0).get("storageid").toString());
		String  hql="from Storage as s where s.storageid="+storageid;
		List<Storage> slist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, null);
		retLossOrderDtl.setStorage(slist.get(0));
		retLossOrderDtl.setStorageid(storageid);
		return retLossOrderDtl;
	}
	public EOTForm getPropertyForm() {		
		 return new RetLossOrderDtlForm (new StLossOrderDtl(),"retLossOrderDtl");
		 
	}
	
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save and query are hidden on this detail table.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
	    return super.getUnVisibleCommand();
	}
	
	public String getParentRelateName() throws Exception {
		// Detail rows are tied to the master by the lsid property.
		return "lsid"; 
	}
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		if ("invalid".equals(commandId)) {
			List selectlist = this.getSelectDataList();
			// An empty selection shows a prompt and sends nothing.
			if (selectlist==null||selectlist.size()<=0) {
				showMessage("提示", "请选择细单进行作废");
				return;
			}
			EventList finalEventList=getParentForm().getFinalEventList();
			StLossOrder stLossOrder = (StLossOrder) finalEventList
			.get(getParentForm().getSelectedIndex());
			
			int dbStatus = stLossOrder.getDbStatus();
			// Only a master already saved to the database may have rows invalidated.
			if (!(dbStatus == EOTConstant.DBSTATUS_SAVED)) {
				showMessage("提示", "总单没有保存不能作废,请先保存!");
				return;
			}  
			stLossOrder.getUsestatus();
			for(int k=0;k<selectlist.size();k++){
				StLossOrderDtl stLossOrderDtl=(StLossOrderDtl) selectlist.get(k);
				Long invalidflag=stLossOrderDtl.getInvalidflag();
				// A null flag counts as 0; if any selected row already has flag 1, the whole
				// request is abandoned before anything is sent.
				invalidflag=invalidflag==null?0:invalidflag;
				if(invalidflag==1L){
					showMessage("警告", "选择的细单已经作废");
			    	return;
				}
			}
			Map reqParamMap = new HashMap();
			reqParamMap.put("commandId", commandId);
			// The server reply carries "entitys" (the updated detail rows), "doclist" (the master
			// order) and "message".
			Courier respCourier = this.sendRequest(commandId, selectlist, reqParamMap);
			Map respParamMap = respCourier.getParamMap();   
            List docList = (List) respParamMap.get("doclist");
			List<EOTEntity> listdtl = (List<EOTEntity>) respParamMap.get("entitys");
			String message = (String) respParamMap.get("message");
			// Local rows are replaced by the server's copies so the table shows the new invalid
			// flags.
			this.replaceByServerDatas(listdtl);
			if(docList.size()>0){
				StLossOrder respstLossOrder=(StLossOrder)docList.get(0);
				EventList finalEventLists=getParentForm().getFinalEventList();
				StLossOrder stLoss = (StLossOrder) finalEventLists
				.get(getParentForm().getSelectedIndex());	
				// When a master comes back, the selected local master's usestatus becomes 0, which
				// makes canNew, canModify and canDelete refuse it.
				stLoss.setUsestatus(0L);
				stLoss.setEot_message(respstLossOrder.getEot_message());
			}
		showMessage("提示", message);
		}	
		// The inherited handler runs for every command, including after "invalid" has been
		// handled.
		super.doExecuteCommand(commandId);
	}	

	public boolean canModify() {
		EventList finalEventList = getParentForm().getFinalEventList();
		StLossOrder stLossOrder = (StLossOrder) finalEventList.get(getParentForm().getSelectedIndex());
		
		Long usestatus = stLossOrder.getUsestatus();		
		// A null usestatus or any value other than 2 refuses editing without a message, unlike
		// canDelete.
		if (!(usestatus!=null && usestatus.equals(2l))) {
			return false;
		} else {
			if (!isWfEditable(stLossOrder)) {
				return false;
			}
			return true;
		}
	}
    public boolean canNew() {
    	//只有临时状态且审批状态为初始状态的总单才能新增细单
		EventList finalEventList = getParentForm().getFinalEventList();
		StLossOrder stLossOrder = (StLossOrder) finalEventList.get(getParentForm().getSelectedIndex());
		
		
		// As well as usestatus 2, approvestatus must be 4; the prompt calls these the temporary
		// and initial states.
		if (stLossOrder.getUsestatus()==null || !stLossOrder.getUsestatus().equals(2l) 
				|| !stLossOrder.getApprovestatus().equals(4L)) {
			showMessage("提示", "总单不是临时状态或者审批状态不为初始状态，不允许新增细单！");
			return false;
		} 
		
		//登录人
		Long placePoint=ErpClientUserManager.getEmployee().getPlacepointid();
		String hql="select t.storageid from gpcs_placepoint t where t.placepointid = "+placePoint;
		List<Map> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, hql, null, null);
		// Requires exactly one placepoint row with a storageid, the same row beforeNew reads.
		if(list!=null&&list.size()==1&&!ObjectHelper.isNULL(list.get(0).get("storageid"))){
			return true;
		}
		showMessage("提示", "没有找到当前登录人对应门店的保管账信息！");
		return false;
	}
    
	public boolean canDelete() {
		EventList finalEventList = getParentForm().getFinalEventList();
		StLossOrder stLossOrder = (StLossOrder) finalEventList.get(getParentForm().getSelectedIndex());
		
		Long usestatus = stLossOrder.getUsestatus();
		// Same rules as canModify, but each refusal shows its reason.
		if (!(usestatus!=null && usestatus.equals(2l))) {
			showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		} else {
			if (!isWfEditable(stLossOrder)) {
				showMessage("提示", "单据已经送审，不能删除！");
				return false;
			}
			return true;
		}
	}

}
