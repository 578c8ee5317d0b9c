/*
 * Maintains the line items of a purchase contract in a table shown as the child of the contract
 * table. New lines start in initial use status and read the contract selected in the parent form.
 * getDefStorage then pre-fills them with a default storage. A line can be edited only while it is
 * in initial status and the workflow still allows it. Rows are loaded through the MyBatis query
 * path without pagination and are tied to their parent by the contractid property.
 */
package com.meldavan.scm.su.base.sucontract.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.sucontract.domain.SuContract;
import com.meldavan.scm.su.base.sucontract.domain.SuContractDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuContractDtlTableForm extends EOTTableForm implements ApplicationListener{

	public SuContractDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SuContractDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null because this detail table has no child table of its own.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}
	
	protected List registerLocalCommands(){
		return super.registerLocalCommands();
	}
	
	
	@Override
	public EOTEntity beforeNew() {
		SuContractDtl suContractDtl = new SuContractDtl();
		suContractDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suContractDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);	
		
		// The contract is read at the parent's selected index in the parent's final event list, so
		// a parent row must be selected before a line can be created.
		EventList finalEventList = getParentForm().getFinalEventList();		
		SuContract suContract = (SuContract) finalEventList.get(getParentForm().getSelectedIndex());
		
		// The storage is set only when getDefStorage finds exactly one match; otherwise the new
		// line has no storage.
		Storage storage = getDefStorage(suContract.getStorerid());
		if(storage!=null){
			suContractDtl.setStorage(storage);
			suContractDtl.setStorageid(storage.getStorageid());
		}
		return suContractDtl;
	}
	
	/**
	 * Looks up storages of the current user's entry. When the role operation parameter
	 * def_storageid is set, the lookup filters on that id, which is parsed as a Long, so a
	 * non-numeric value throws. Otherwise it takes storages of storage type 1, with null counted
	 * as 0, whose physical store is storeid. The method returns null unless exactly one row
	 * matches: two matching storages give null, and so does none.
	 */
	public Storage getDefStorage(Long storeid){		
		Storage storage = null;
		String def_storageid = getRoleOpParams("def_storageid");
		if(storage==null){
			String hql = "from "+Storage.class.getName()+" as storage where storage.entryid=:entryid ";
			Map params = new HashMap();
			params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
			if(!ObjectHelper.isNULL(def_storageid)){
				hql += " and storage.storageid=:storageid ";
				params.put("storageid", Long.valueOf(def_storageid));
			}else{
				hql += " and nvl(storage.storagetype,0)=:storagetype and storage.phystoreid=:phystoreid ";
				params.put("storagetype", 1L);
				params.put("phystoreid", storeid);
			}
			List<Storage> storageList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			if(!ObjectHelper.isNULL(storageList)&&storageList.size()==1){
				storage = (Storage)storageList.get(0);
				new EOTCachedObject(EOTCachedObject.defExpireTime,storage);
			}else{
				return null;
			}
		}
		return storage;
	}
	
	/**
	 * Returns true only when the selected line's usestatus equals initial and isWfEditable agrees;
	 * a null usestatus gives false.
	 */
	@Override
	public boolean canModify() {
		SuContractDtl suContractdtl = (SuContractDtl)getSelectData();
		Long  usestatus =suContractdtl.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(suContractdtl)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public EOTForm getPropertyForm() {

		return new SuContractDtlForm(new SuContractDtl(),"suContractDtl");

	}

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Names the property that links each detail row to its parent contract.
	 */
	public String getParentRelateName() {
		return "contractid"; //$NON-NLS-1$
	}

	public boolean isUsePagination() {
		return false;
	}
	
}
