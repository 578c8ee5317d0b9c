/*
 * Table view of ProIndoc records with a ProIndtl detail table under it, which adds confirm,
 * unconfirm and recacc commands to the inherited ones. Each command checks every selected row on
 * the client, where usestatus 0 is temporary, 1 is confirmed and 3 is posted. The command id is
 * sent to the server only when all rows pass. New records start temporary with a default storage,
 * and only temporary records may be modified or deleted.
 */
package com.meldavan.scm.product.proput.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.product.poutpackage.ui.PoutpackageTableForm;
import com.meldavan.scm.product.proget.domain.ProOutdoc;
import com.meldavan.scm.product.proput.domain.ProIndoc;
import com.meldavan.scm.product.proput.domain.ProIndtl;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ProIndocTableForm extends EOTTableForm implements ApplicationListener {
	private Logger logger = LoggerFactory.getLogger(PoutpackageTableForm.class);
	
	public ProIndocTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ProIndocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String [] getFilterCols(){
		return getColumnPropertyNames();
	}

	/**
	 * The detail table gets its own data store and a ProIndtlForm editor. It is linked back to
	 * this table and registered as the child form, which confirm later reads through getChildForm.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		ProIndtlTableForm proIndtlTableForm = new ProIndtlTableForm(dataStore,
				"proIndtl");
		proIndtlTableForm.setPropertyForm(new ProIndtlForm(new ProIndtl(),
				"proIndtl"));
		proIndtlTableForm.setParentForm(this);

		addChildForm(proIndtlTableForm);
		return proIndtlTableForm;
	}
	protected List registerLocalCommands()
    {
        return super.registerLocalCommands();
    }

	protected void registerCommands()
    {
        // These three ids are the ones doExecuteCommand routes to the client-side checks below.
        addCommand("confirm");
        addCommand("unconfirm");
        addCommand("recacc");
        super.registerCommands();
    }
    public void doExecuteCommand(String commandId)
    {
        if(commandId.equals("confirm"))
            confirm(commandId);
        else if(commandId.equals("unconfirm"))
            unconfirm(commandId);
        else if(commandId.equals("recacc"))
	         recacc(commandId);
        // Every id, including the three handled above, is passed on to the inherited handler after
        // the checks.
        super.doExecuteCommand(commandId);
    }
   
    /**
     * Posting stops the whole batch at the first row that is still temporary (0) or already posted
     * (3). For rows whose intypeid is not 0 or 7, the linked ProOutdoc is loaded by getid. If that
     * ProOutdoc's usestatus is not 3, the user is asked whether to continue.
     */
    private void recacc(String commandId) {
      	//关联的领料单未记账时，提示是否继续记账
       	List<ProIndoc> list = getSelectDataList();
    	if(list==null || list.size() == 0){
    		showMessage("提示","请选择一条单据进行记账!");
    		return;
    	}
    	for(ProIndoc proIndoc:list){
			long usestatus = proIndoc.getUsestatus();
			Long getid = proIndoc.getGetid();
			Long intypeid = proIndoc.getIntypeid();//类型0和7以外的入库单记账时判断领料单是否记账
			if(usestatus == 0){
				showMessage("", "请先确定单据！");
				return;
			}
			if(usestatus == 3){
				showMessage("", "此单据已经记账完成！");
				return;
			}
			if(intypeid!=0 && intypeid!=7){
			   String sql = "from ProOutdoc proOutdoc where proOutdoc.getid="+getid;
	    	   List<ProOutdoc> proOutdoclist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql, null, ProOutdoc.class);
		  	   if(proOutdoclist==null){
		  		showMessage("", "找不到关联的领料单数据！");
				return;
			    }
			   ProOutdoc proOutdoc = proOutdoclist.get(0);
			   Long usestatus2 = proOutdoc.getUsestatus();
			   if(usestatus2!=3){
				   int flag = JOptionPane.showConfirmDialog(this.getControl(), "检测到关联的领料单未记账，后期数据可能有变，是否继续?", "提示", JOptionPane.YES_NO_OPTION);
					// Only an explicit No cancels posting. Closing the dialog returns another
					// value, so posting goes on.
					if(flag == JOptionPane.NO_OPTION){
						return;
					}
			   }
			}
		}
    	sendToServer(commandId);
	}

	/**
	 * Unlocking stops at the first selected row that is already posted (3) or already temporary
	 * (0). Only confirmed rows reach the server.
	 */
	private void unconfirm(String commandId){
    	//解锁
    	List<ProIndoc> list = getSelectDataList();
    	if(list==null || list.size() == 0){
    		showMessage("提示","请选择一条单据进行确定!");
    		return;
    	}
    	for(ProIndoc proIndoc:list){
			long usestatus = proIndoc.getUsestatus();
			if(usestatus == 3){
				showMessage("", "此单据已经记账完成！");
				return;
			}
			if(usestatus == 0){
				showMessage("", "此单据已是临时状态！");
				return;
			}
		}
	    sendToServer(commandId);
    }
	
	/**
	 * Confirming needs every selected row to be neither confirmed (1) nor posted (3). Rows whose
	 * intypeid is not 0 or 7 must also carry a getid. The detail table must return selected rows
	 * as well, otherwise nothing is sent.
	 */
	private void confirm(String commandId) {
		List<ProIndoc> list = getSelectDataList();
		if(list==null || list.size() == 0){
			showMessage("提示","请选择一条单据进行确定!");
			return;
		}
		if (list==null || list.size() == 0)
            return; 
		for(ProIndoc t : list){
			if(t.getUsestatus()==1){
				showMessage("", "此单据已经确认完成！");
				return;
			}
			if(t.getUsestatus()==3){
				showMessage("", "此单据已经记账完成！");
				return;
			}
			//入库类型不为0和7的入库单，则领料单号必填
			if(t.getGetid()== null && t.getIntypeid()!=0 && t.getIntypeid()!=7){
				showMessage("提示","请关联对应的领料单!");
				return;
			}
		}
		List<ProIndoc> childlist = this.getChildForm().getSelectDataList();
		if(childlist==null || childlist.size() == 0){
			showMessage("提示","细单内容为空!");
			return;
		}
		sendToServer(commandId);
	}

	/**
	 * New records start as USESTATUS_INITIAL, dated by the server clock and stamped with the
	 * current employee and entry. stsetid is set to 9966 and passed to getDefStorage as the
	 * storage id. When no single storage matches, the record's storage is set to null.
	 */
	public EOTEntity beforeNew(){
		ProIndoc proIndoc = new ProIndoc();
		proIndoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		proIndoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		proIndoc.setCredate(this.getServerSysdate());
		proIndoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		proIndoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		proIndoc.setEntry(ErpClientUserManager.getEntry());
		//设置默认仓库数据
		proIndoc.setStsetid(9966L);
		Storage storage = getDefStorage(proIndoc.getStsetid());
		proIndoc.setStorage(storage);
		//默认仓库数据设置完成
		return proIndoc;
	}
	
	/**
	 * Returns a storage only when exactly one row matches the current entry, the given storageid
	 * and storagetype 1. A null storagetype counts as 0 through nvl. Zero matches or several
	 * matches return null.
	 */
	public Storage getDefStorage(Long storageid){
		Storage storage = null;
		if(storage == null){
			String hql = "from "+Storage.class.getName()+" as storage where storage.entryid=:entryid and nvl(storage.storagetype,0)=:storagetype and storage.storageid=:storageid ";
			Map params = new HashMap();
			params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
			params.put("storagetype", 1l);
			params.put("storageid", storageid);
			List<Storage> storageList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			if(!ObjectHelper.isNULL(storageList) && storageList.size() == 1){
				storage = storageList.get(0);
				new EOTCachedObject(EOTCachedObject.defExpireTime, storage);
				return storage;
			}else{
				return null;
			}
		}else{
			return storage;
		}
	}
	
	/**
	 * Only records whose usestatus is 0 can be edited. A null usestatus counts as not editable.
	 */
	public boolean canModify() {
		ProIndoc proIndoc = (ProIndoc)getSelectData();
		if((proIndoc.getUsestatus()!=null && proIndoc.getUsestatus()==0)){
			return true;
		}
		return false;
	} 
	
	public boolean canDelete() {
		ProIndoc proIndoc = (ProIndoc)getSelectData();
		// Deletion follows the same temporary-only rule as canModify, and tells the user when a
		// row is refused.
		if((proIndoc.getUsestatus()!=null && proIndoc.getUsestatus()==0)){
			return true;
		}
		showMessage("提示","请选择临时状态的单据进行删除！");
		return false;
	}

	public EOTForm getPropertyForm() {
		ProIndocForm proIndocForm = new ProIndocForm(new ProIndoc(), "proIndoc"); 
		return proIndocForm;
	}
	
	public boolean isMybatisQuery(){
		return true;
	}
	
	@Override
	public Boolean isHideField(String field){
		// Uses the same isHidePrice rule as ProIndocForm, so the price columns in the list and in
		// the edit form hide together for the listed employees.
		if("total".equals(field) || "totalcost".equals(field) || "reprooutdoctotal".equals(field)){
			Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
			try{
				String isHidePrice = this.getSubSysParam(this.getSubsystemid(),"isHidePrice");
				String[] result = isHidePrice.split(",");
				for(int i=0;i<result.length;i++){
					if(employeeid.toString().equals(result[i])){
						return true;
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			
		}
		return super.isHideField(field);
	}
	
}
