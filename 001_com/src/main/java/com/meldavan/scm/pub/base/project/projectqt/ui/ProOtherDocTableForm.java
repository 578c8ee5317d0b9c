/*
 * List form for ProOtherDoc headers, with a ProOtherDtl detail table attached as a child form. New
 * rows are prefilled with initial status, the server date, the current employee and entry, and a
 * fixed goods record. The confirm and unconfirm commands send the selected rows to the server with
 * a type parameter equal to the command id. Edit and delete are allowed only for initial-status
 * rows whose workflow permits it, and editing is refused once the header has any detail rows.
 * Every query filters on the current entryid and runs through MyBatis without paging.
 */
package com.meldavan.scm.pub.base.project.projectqt.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ProOtherDocTableForm extends EOTTableForm implements ApplicationListener{

	public ProOtherDocTableForm(HierarchicalFormModel parentFormModel,
                                String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public ProOtherDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	/**
	 * Builds the detail table on its own data store with a ProOtherDtlForm and registers it as a
	 * child of this form; the method returns null rather than the table it built.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		ProOtherDtlTableForm proOtherDtlTableForm=new ProOtherDtlTableForm(dataStore,"proOtherDtl");
		proOtherDtlTableForm.setPropertyForm(new ProOtherDtlForm(new ProOtherDtl(),"proOtherDtl"));
		proOtherDtlTableForm.setParentForm(this);
		this.addChildForm(proOtherDtlTableForm);
		return null;
	}
	@SuppressWarnings("unchecked")
	protected List registerLocalCommands() {
		List commandNames = super.registerLocalCommands();
        return commandNames;
    }
	
	public EOTEntity beforeNew() {
		ProOtherDoc  proOtherDoc = new ProOtherDoc();
		proOtherDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		proOtherDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		proOtherDoc.setCredate(getServerSysdate());
		proOtherDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		proOtherDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		Long goodsid =2456L;
		String goodshql = " from Goods as t where goodsid="+goodsid;
		// This lookup uses the same goods id that is set below. If no Goods is found, goods stays
		// null while goodsid is still set.
		List<Map<String,Object>> Culist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,goodshql,null,Goods.class);
		Goods goods = null;
		if(Culist != null && Culist.size() > 0){
			goods = (Goods)Culist.get(0);
		}
		proOtherDoc.setGoods(goods);
		proOtherDoc.setGoodsid(2456L);
		return proOtherDoc;
	}

	protected void registerCommands() {
		// Only confirm is added as a command here; doExecuteCommand also handles unconfirm.
		addCommand("confirm");
		super.registerCommands();
	}
	
	public void doExecuteCommand(String commandId) {
		if(commandId.equals("confirm")){
			confirm(commandId);
		}else if(commandId.equals("unconfirm")){
			unconfirm(commandId);
		}
		// The parent handler runs after the custom branches for every command, confirm and
		// unconfirm included.
		super.doExecuteCommand(commandId);
	}
	private void unconfirm(String commandId){
	 	List<ProOtherDoc> list = getSelectDataList();
	 	// Nothing is sent when no row is selected.
	 	if (list == null || list.size() == 0) {
	 	    return;
	    }
		Map params = new HashMap();
		params.put("type", commandId);
		sendToServer(commandId, params, list);
	}
	private void invalid(String commandId){
		List<ProOtherDoc> list = getSelectDataList();// 得到要作废的数据行
		if (list == null || list.size() == 0) {
			return;
		}
		Map params = new HashMap();
		params.put("type", commandId);
		sendToServer(commandId, params, list);
	}
	private void confirm(String commandId){
	 	List<ProOtherDoc> list = getSelectDataList();
	 	if (list == null || list.size() == 0) {
	 	    return;
	    }
		Map params = new HashMap();
		params.put("type", commandId);
		sendToServer(commandId, params, list);
	}

	@Override
	public boolean canModify() {
	 	ProOtherDoc proOtherDoc = (ProOtherDoc)this.getSelectData();
	 	Long usestatus = proOtherDoc.getUsestatus();
	 	Long wf_status = proOtherDoc.getWf_status();
	 	
	 	// Any detail row found for this docid makes the header read-only, before the status checks
	 	// are applied.
	 	Long docid = proOtherDoc.getDocid();
	 	String dtlhql = " from ProOtherDtl as t where docid="+docid;
	 	List<Map<String,Object>> Culist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,dtlhql,null,ProOtherDtl.class);
	 	if(Culist != null && Culist.size() > 0){
	 		return false;
	 	}
		if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(proOtherDoc)&& isCanMorD(proOtherDoc)){
			return true;
		}
		return false;
	}
	
	@Override
	public boolean canDelete() {
	 	ProOtherDoc proOtherDoc = (ProOtherDoc)this.getSelectData();
	 	Long usestatus = proOtherDoc.getUsestatus(); 	
		if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)&& isWfEditable(proOtherDoc)&& isCanMorD(proOtherDoc)){
			return true;
		}
		return false;
	}
	/**
	 * Rows never put into a workflow can always be changed. Inside a workflow only wf_status 1
	 * blocks the change, and a null status counts as 0.
	 */
	public boolean isCanMorD(EOTEntity entity){
		String processInstanceId= entity.getProcessInstanceId();
		if(ObjectHelper.isNULL(processInstanceId)){
			return true;
		}
		Long wf_status=entity.getWf_status()==null?0L:entity.getWf_status();
		if(wf_status.equals(1L)){
			return false;
		}
		return true;
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		// Every query is limited to the current user's entryid on top of the inherited conditions.
		HighQuery  query = HighQuery.createHighQuery("entryid",entryid);
		list.add(query);
		return list;
	}
	public boolean isMybatisQuery() {
		return true;
	}
	public boolean isUsePagination() {
		return false;
	}

	@Override
	public EOTForm getPropertyForm() {
		// A fresh ProOtherDocForm is built on each call.
		return new ProOtherDocForm(new ProOtherDoc(), "proOtherDoc");
	}
}
