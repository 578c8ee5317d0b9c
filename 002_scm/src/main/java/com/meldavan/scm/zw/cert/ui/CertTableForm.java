/*
 * Provides the master table of certs in the cert view, with record-keeping commands, reversal,
 * transfer to finance, clearing the transfer flag and deletion, each sending the selected rows to
 * the server. registerCommands adds the custom command ids, and doExecuteCommand routes each id to
 * a private method that reads getSelectDataList and calls sendToServer or sendToServerSilent.
 * Transfer to finance first checks every selected cert on the client, then writes the server's
 * updated certs back into the displayed list and opens the resulting account document. Every query
 * is limited to the current user's entry, and new, modify and save are hidden.
 */
package com.meldavan.scm.zw.cert.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.cert.domain.CertDtl;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.application.Application;

public class CertTableForm extends EOTTableForm implements ApplicationListener{

	public CertTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property,formId);
		
	}
	
	public CertTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Builds the detail table form with its own new data store and a CertDtl property form, links
	 * it to this form as parent and registers it through addChildForm; the registration is the
	 * effect that matters, since the method always returns null.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		
		
		EOTDataStore dataStore = new EOTDataStore();
		CertDtlTableForm certDtlTableForm = new CertDtlTableForm(dataStore,"certDtl");	
		certDtlTableForm.setPropertyForm(new CertDtlForm(new CertDtl(),"certDtl"));
		certDtlTableForm.setParentForm(this);
		
		addChildForm(certDtlTableForm);
		
		
		return null;
	}
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * New certs start in the initial use status and the new record status.
	 */
	public EOTEntity beforeNew(){
		Cert cert = new Cert();
		cert.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		cert.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return cert;
	}
	
	public 	EOTForm getPropertyForm(){
		return new CertForm(new Cert(),"cert");
	}
	
	
	/**
	 * Always false, so rows in this table cannot be edited in place.
	 */
	public boolean canModify(){
		return false;
	}
	
	private Logger logger=LoggerFactory.getLogger(CertTableForm.class);
	@Override
	 protected void registerCommands() {
		// These ids must match the branches in doExecuteCommand; any other id, apart from the
		// delete command, falls through to the superclass.
		addCommand("recacc");	
		addCommand("unrecacc");
		addCommand("dotozw");//传票转财务
		addCommand("notozw");//单据退回还原
		addCommand("clearToZwFlag");//解除转财务标志
		super.registerCommands();
	 }
	@Override
	 public void doExecuteCommand(String commandId) {
		if(commandId.equals("recacc")){
			recacc();
		}else if(commandId.equals("unrecacc")){
			unrecacc();
		}else if(commandId.equals("dotozw")){
			//传票转财务
			dotozw();
		}else if(commandId.equals("notozw")){
			//单据退回还原
			notozw();
		}else if(commandId.equals("clearToZwFlag")){
			clearToZwFlag();
		}else if( commandId.equals(this.getDeleteCommandId())){
			delete();
		}else{
			super.doExecuteCommand(commandId);	
		}
			
	 }
	 protected void deleteSelectedItems() {
		 delete();
	 }
	 private void delete(){
	    	List items = getSelectDataList();
	        Map reqParamMap = new HashMap();
	        // sendToServerSilent takes the list before the map, while sendToServer in the other
	        // commands takes the map first.
	        sendToServerSilent("delete", items, reqParamMap);
	 }
	 /**
	  * 解除转财务标志
	  */
	 private void clearToZwFlag() {
		 Map reqParamMap = new HashMap();
		 List reqParamList = getSelectDataList();
		 super.sendToServer("clearToZwFlag", reqParamMap, reqParamList);
		 
	 }
    //单据退回还原
	private void notozw() {
		Map reqParamMap = new HashMap();
		List reqParamList = getSelectDataList();
		super.sendToServer("notozw", reqParamMap, reqParamList);

	}
    /**
     * 传票转财务
     */
	private void dotozw() {
		Map reqParamMap = new HashMap();
		// The request always sends planid 1.
		Long planid= 1L;
		reqParamMap.put("planid", planid);
		List<Cert> reqParamList = getSelectDataList();
		// The loop stops at the first failing cert and sends nothing. For example, if certs 5 and
		// 7 are selected and 7 has tozwflag 1, the message names 7 and no request is made,
		// although cert 5's database check has already run.
		for(int i=0;i<reqParamList.size();i++){
			Cert cert=reqParamList.get(i);
			Long tozwflag = cert.getTozwflag();
			Long  certid  = cert.getCertid();
			Long  usestatus =cert.getUsestatus();
			if(tozwflag != null && tozwflag == 1){
				showMessage("提示", "传票ID为"+certid+"的单据已经转财务");
				return ;
			}
			if(usestatus != null && usestatus == 1){
				showMessage("提示", "传票ID为"+certid+"的单据未记账不允许转财务");
				return ;
			}
			// The row's in-memory flag may be out of date, so the flag is read again from the
			// database, where nvl turns a null into 0.
			String sql ="select nvl(tozwflag,0) tozwflag1 from bms_cert_doc t where t.certid=:certid";
			Map params=new HashMap();
			params.put("certid", certid);
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			if(list!=null && list.size()>0){
				Map map=(Map)list.get(0);
				String tozwflag1=ObjectHelper.isNULL(map.get("tozwflag1"))?null:map.get("tozwflag1").toString();
				if(tozwflag1!=null && tozwflag1.equals("1")){
					showMessage("提示", "传票ID为"+certid+"的单据已经转财务");
					return ;
				}
			}
		}
		// Each returned cert replaces every displayed row with the same certid, so the table shows
		// the server's new state without a reload.
		Courier respCourier = super.sendToServerSilent("dotozw", reqParamList, reqParamMap);
		List<Cert> certs = (List) respCourier.getParamMap().get("certs");
		for(Object obj:certs){
			Cert cert=(Cert) obj;
		    EventList finalEventList = getFinalEventList();
			for(int i=0;i<finalEventList.size();i++){
				Cert tCert=(Cert) finalEventList.get(i);
				if(cert.getCertid().equals(tCert.getCertid())){
					finalEventList.set(i, cert);
				}
				
			}
		}
		List zws = (List) respCourier.getParamMap().get("zws");
		if(!ObjectHelper.isNULL(zws)){
			   // Only the first returned account document is opened, through a page query on
			   // accountid equal to its id.
			   TozwAccountDoc zw=(TozwAccountDoc) zws.get(0);
			   Long accountid = zw.getAccountid();
			    // 转财务单据跳转
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query.setProperties("accountid");
				query.setValue1(accountid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				Application.instance().getWindowManager().getActiveWindow().showPage("tozwAccountDocView", querylist, new HashMap());
		}
	
	
		
	}
    private void unrecacc() {
    	Map reqParamMap = new HashMap();
		List reqParamList = getSelectDataList();
		for(Iterator it=reqParamList.iterator();it.hasNext();){
			Cert cert=(Cert) it.next();
			// A null flag counts as 0, and a single transferred cert among the selection stops the
			// whole reversal.
			Long tozwflag=cert.getTozwflag()==null?0L:cert.getTozwflag();
			if(tozwflag.equals(1L)){
				showMessage("提示", "已经转财务的数据不能回退记账");
				return;
			}
		}
		super.sendToServer("unrecacc", reqParamMap, reqParamList);
    	
    }
	private void recacc() {
		Map reqParamMap = new HashMap();
		List reqParamList = getSelectDataList();
		super.sendToServer("recacc", reqParamMap, reqParamList);
	}
	
	@Override
	protected java.util.Vector<String> getUnVisibleCommand() {
		// New, modify and save are hidden each time the superclass's list of hidden commands is
		// read.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	};
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Adds an entryid equal to the current user's entry to the superclass's conditions, so
		// rows from other entries never show; a null entry from ErpClientUserManager would fail
		// here.
		Entry entry=ErpClientUserManager.getEntry();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query=new HighQuery();
		query.setProperties("entryid");
		query.setValue1(entry.getEntryid());
		query.setClassType(Long.class);
		query.setSelect(true);
        query.setType("=");
        list.add(query);
		return list;
	}
	public boolean isMybatisQuery() {
		return true;
	}
	
	
}
