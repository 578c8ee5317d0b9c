/*
 * Swing table form for new-goods price-enquiry records, with four detail tabs and batch actions
 * for submitting, leader approval, generating agreements and generating purchase orders. Each
 * action reads the selected rows, checks every one for a saved state and the right usestatus, and
 * stops at the first failure with a message. Only when the whole selection passes does it call
 * sendToServer. The order-generation action also needs two role parameters registered here: a
 * default storer ID and a default storage ID, the latter used to look up a Storage row for the
 * current entry.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.common.approve.domain.ApproveEntity;
import com.meldavan.platform.common.approve.ui.ApproveDialog;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.ClinicalAnalysis;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.CompetingGoods;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.MarketAnalysis;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewgoodsQueryprice;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.NewGoodsQueryUsestatus;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class NewgoodsQuerypriceTableForm extends EOTTableForm implements ApplicationListener {
	public NewgoodsQuerypriceTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
		super(parentFormModel,property,formId);
	}
	
	public NewgoodsQuerypriceTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
		
	}
	/**
	 * Filtering offers every column the table shows, since it returns the full list of column
	 * property names.
	 */
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}

	/**
	 * Four detail table forms share one new EOTDataStore, and each is parented to and registered
	 * with this form. Only the NewsupplyQueryprice form is returned, so it is the child that
	 * leaderApprove reads through getChildForm.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();		
		NewsupplyQuerypriceTableForm dtlTableForm = new NewsupplyQuerypriceTableForm(dataStore,"newsupplyQueryprice");
		dtlTableForm.setPropertyForm(new NewsupplyQuerypriceForm(new NewsupplyQueryprice(),"newsupplyQueryprice"));
        dtlTableForm.setParentForm(this);
        this.addChildForm(dtlTableForm);
        
        
        ClinicalAnalysisTableForm clinicalAnalysisTableForm = new ClinicalAnalysisTableForm(dataStore,"clinicalAnalysis");
        clinicalAnalysisTableForm.setPropertyForm(new ClinicalAnalysisForm(new ClinicalAnalysis(),"clinicalAnalysis"));
        clinicalAnalysisTableForm.setParentForm(this);
        this.addChildForm(clinicalAnalysisTableForm);

        
        CompetingGoodsTableForm competingGoodsTableForm = new CompetingGoodsTableForm(dataStore,"competingGoods");
        competingGoodsTableForm.setPropertyForm(new CompetingGoodsForm(new CompetingGoods(),"competingGoods"));
        competingGoodsTableForm.setParentForm(this);
        this.addChildForm(competingGoodsTableForm);
        
        MarketAnalysisTableForm marketAnalysisTableForm = new MarketAnalysisTableForm(dataStore,"marketAnalysis");
        marketAnalysisTableForm.setPropertyForm(new MarketAnalysisForm(new MarketAnalysis(),"marketAnalysis"));
        marketAnalysisTableForm.setParentForm(this);
        this.addChildForm(marketAnalysisTableForm);
        
        return dtlTableForm;        
	}
	
	
	
    @SuppressWarnings("unchecked")
	protected List registerLocalCommands() {
    	return super.registerLocalCommands();
    }
    
    @Override
    protected Vector<String> getUnVisibleCommand(){
    	// Adds the leaderApprove command to the hidden set before the superclass returns that set,
    	// so the command stays registered but is not shown.
    	addUnVisibleCommand(getActionCommandId("leaderApprove"));
    	return super.getUnVisibleCommand();
    }


	protected void registerCommands() {
		super.registerCommands();
		addCommand("turnToWf");
		addCommand("leaderApprove");
		addCommand("genSuAgreement");
		addCommand("genSuCon");
	}
	
	/**
	 * The superclass handles the command first and this method then dispatches its own IDs.
	 * "turnToWf" is routed to songshen.
	 */
	public void doExecuteCommand(String commandId) {
		super.doExecuteCommand(commandId);
		if(("leaderApprove").equals(commandId))
			leaderApprove(commandId);
		else if(("genSuAgreement").equals(commandId))
			genSuAgreement(commandId);
		else if(("genSuCon").equals(commandId))
			genSuCon(commandId);
		else if(("turnToWf").equals(commandId))
		{
			songshen(commandId);
		}
	}
	
	/**
	 * Any one failing record aborts the whole batch before anything is sent. For example, with
	 * three rows selected where the second is unsaved, the message shows and none of the three
	 * reach the server. Each record must be saved, must not already have a purchase order
	 * (GENSUCON), and must be at APPFINISH.
	 */
	public void genSuAgreement(String commandId)
	{
		List<NewgoodsQueryprice> selectlist = getSelectDataList();
		
		if(selectlist != null && selectlist.size() >= 1){
			for(NewgoodsQueryprice newgoodsQueryprice : selectlist){
				if (newgoodsQueryprice.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
					showMessage("提示","没有保存的数据，请先进行保存！");
					return;
				}	
				Long usestatus = newgoodsQueryprice.getUsestatus();
				if(usestatus.equals(PubConstant.newGoodsQueryUsestatus.GENSUCON))
				{
					showMessage("提示","此记录已生成采购订单不能生成协议！");
					return;
				}
				else if(!usestatus.equals(PubConstant.newGoodsQueryUsestatus.APPFINISH))
				{
					showMessage("提示","没有审批完成不能生成协议！");
					return;				
				}
			}
			sendToServer(commandId,selectlist);
			return;
		}else
			showMessage("提示","请选择单据");
	}
	
	public void songshen(String commandId)
	{
		List<NewgoodsQueryprice> selectlist = getSelectDataList();
		
		// Each selected record is checked in turn. Declining the confirmation ends the whole loop,
		// so the remaining records are neither checked nor sent.
		if(selectlist != null && selectlist.size() >= 1){
			for(NewgoodsQueryprice newgoodsQueryprice : selectlist){
				if (newgoodsQueryprice.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
					showMessage("提示","没有保存的数据，请先进行保存！");
					return;
				}
				
				
				boolean newsupplyQueryprice = true;
				boolean clinicalAnalysis = true;
				boolean competingGoods = true;
				boolean marketAnalysis = true;
				// All four detail queries use the same map, keyed only by the master seqid. An
				// empty or null result marks that tab as unedited.
				Long seqid = newgoodsQueryprice.getSeqid();
				Map  map = new HashMap();
				map.put("seqid",seqid);
				String hql = "from NewsupplyQueryprice as t where t.seqid = :seqid";
				List<NewsupplyQueryprice> list = (List<NewsupplyQueryprice>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,map,NewsupplyQueryprice.class);
				if(list == null || list.size() == 0){
					newsupplyQueryprice = false;
				}
				
				hql = " from ClinicalAnalysis as t where t.seqid = :seqid";
				List<ClinicalAnalysis> ClinicalAnalysislist = (List<ClinicalAnalysis>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,map,ClinicalAnalysis.class);
				if(ClinicalAnalysislist == null || ClinicalAnalysislist.size() == 0){
					clinicalAnalysis = false;
				}
				
				hql = " from CompetingGoods as t where t.seqid = :seqid";
				List<CompetingGoods> CompetingGoodslist = (List<CompetingGoods>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,map,CompetingGoods.class);
				if(CompetingGoodslist == null || CompetingGoodslist.size() == 0){
					competingGoods = false;
				}
				
				hql = " from MarketAnalysis as t where t.seqid = :seqid";
				List<MarketAnalysis> MarketAnalysislist = (List<MarketAnalysis>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,map,MarketAnalysis.class);
				if(MarketAnalysislist == null || MarketAnalysislist.size() == 0){
					marketAnalysis = false;
				}
				 
				// only records with missing detail tabs need confirmation
				if(!(newsupplyQueryprice && clinicalAnalysis && competingGoods && marketAnalysis)){
					int confirmflag = JOptionPane.showConfirmDialog(
							getControl(),"该采购协议【" + seqid + "】存在没有编辑的细单，是否确定送审？","提示",JOptionPane.YES_NO_CANCEL_OPTION);
					
					if(confirmflag != JOptionPane.YES_OPTION){
						return;
					}
					sendToServer(commandId);
				}
			}
			return;
		}else
			showMessage("提示","请选择单据");
	}
	
	public void genSuCon(String commandId)
	{
		
		// Read before the loop but only used after every selected record has passed its checks.
		String def_storerid = getRoleOpParams("def_storerid");
		List<NewgoodsQueryprice> selectlist = getSelectDataList();
		
		if(selectlist != null && selectlist.size() >= 1){
			for(NewgoodsQueryprice newgoodsQueryprice : selectlist){
				if (newgoodsQueryprice.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
					showMessage("提示","没有保存的数据，请先进行保存！");
					return;
				}	
				Long usestatus = newgoodsQueryprice.getUsestatus();
				Long suconflag = newgoodsQueryprice.getNewsuconflag();
				// The order of checks matters for the message shown. An existing agreement is
				// reported first, then a set order flag (newsuconflag equal to 1), then a missing
				// final approval.
				if(usestatus.equals(PubConstant.newGoodsQueryUsestatus.GENSUAGEEMENT))
				{
					showMessage("提示","此记录已生成采购协议不能生成订单！");
					return;
				}
				else if(suconflag.equals(1L))
				{
					showMessage("提示","此记录已生成采购订单不能再次生成订单！");
					return;
				}
				else if(!usestatus.equals(PubConstant.newGoodsQueryUsestatus.APPFINISH))
				{
					showMessage("提示","没有审批完成不能生成采购订单！");
					return;				
				}
			}
			// Sends both the role's default storer ID and the storageid of the Storage row found
			// by getDefStorage, together with the selected records.
			if(!(def_storerid == null || "".equals(def_storerid))){
				Map params = new HashMap();
				Storage storage = getDefStorage();
				Long storageid = storage.getStorageid();
				params.put("def_storerid", def_storerid);
				params.put("storageid", storageid);
				sendToServer(commandId, params, selectlist);
			}
			else{
				showMessage("提示","请先在角色定义中设置默认仓库ID！");
				return;
			}
			
			return;
		}else
			showMessage("提示","请选择单据");
	}
	
	
	/**
	 * Unlike the other actions, this only checks that the selected detail rows of the
	 * NewsupplyQueryprice child are saved, not the master rows.
	 */
	private void leaderApprove(String commandId) {
    	//检查选择的单据
    	List<NewgoodsQueryprice> docList = (List<NewgoodsQueryprice>)getSelectDataList();
    	if (ObjectHelper.isNULL(docList)){
    		showMessage("提示","请先选择总单货品信息！");
    		return;
    	}

		//检查数据保存状态
		List<NewsupplyQueryprice> dtlList =  getChildForm().getSelectDataList();
		for (NewsupplyQueryprice newsupplyQueryprice: dtlList){
			if (newsupplyQueryprice.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
				showMessage("提示","细单存在没有保存的数据，请先进行保存！");
				return;
			}	
		}

		//获取审批结果
		Long approveResult = null;
		String approveMemo = null;
		// When the form runs inside a workflow step, the result and memo come from the workflow
		// info. Otherwise the user picks them in an ApproveDialog, and a null result means the
		// dialog was cancelled and nothing is sent.
		if (this.getWf_info() != null){
			//来自工作流的审批
			approveResult = this.getWf_info().getWf_appresult();
			approveMemo = this.getWf_info().getWf_appmemo();
		}else{
			ApproveEntity approveEntity = new ApproveDialog().showApproveDialog();
			//是否取消审批
			if(ObjectHelper.isNULL(approveEntity))
				return;
			
			approveResult = approveEntity.getApproveResult();
			approveMemo = approveEntity.getApproveMemo();
		}

		Map reqParamMap = new HashMap(); 
		reqParamMap.put("approveResult", approveResult);
		reqParamMap.put("approveMemo", approveMemo);
		
    	sendToServer(commandId,reqParamMap, docList);
	 }
	@Override
	public EOTEntity beforeNew() {
		NewgoodsQueryprice newgoodsQueryprice = new NewgoodsQueryprice();
		newgoodsQueryprice.setNewsuconflag(0L);
		newgoodsQueryprice.setChoosestatus(0L);
		newgoodsQueryprice.setNewagreementflag(0L);
		newgoodsQueryprice.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		newgoodsQueryprice.setCredate(EOTServerHelper.getServerSysDate());
		newgoodsQueryprice.setInputMan(ErpClientUserManager.getEmployee());
	    
		//保存状体置为未使用
		newgoodsQueryprice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		newgoodsQueryprice.setEotstatus(EOTConstant.EOTSTATUS_NEW);	 
		return newgoodsQueryprice;
	}
	
	public EOTForm getPropertyForm() {
		return new NewgoodsQuerypriceForm(new NewgoodsQueryprice(),"newgoodsQueryprice");
	}
	
	/**
	 * The row checked is the selected table row, and a refusal returns false without a message.
	 * canDelete instead checks the form object and shows a message.
	 */
	public boolean canModify() {
		NewgoodsQueryprice newgoodsQueryprice = (NewgoodsQueryprice) getSelectData();
		if (isWfEditable(newgoodsQueryprice))
			return true;
		
        return false;
    }
	
	public boolean canDelete() {
		NewgoodsQueryprice newgoodsQueryprice = (NewgoodsQueryprice)getFormObject();
		if (isWfEditable(newgoodsQueryprice))
			return true;

		showMessage("提示", "单据已经送审或正在审批中,不允许删除");
        return false;
    }
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public void registRoleOpParams() {
		// def_storerid must be non-empty for genSuCon to proceed. def_storageid is optional and
		// feeds getDefStorage.
		addRoleOpParam(new EOTRoleOpParam("def_storerid", "", "","生成采购订单时默认仓库ID"));
		addRoleOpParam(new EOTRoleOpParam("def_storageid", "", "","生成采购订单时默认保管账ID"));
		super.registRoleOpParams();
	}
	
	@SuppressWarnings("unchecked")
	private Storage getDefStorage() {
		String def_storageid =  getRoleOpParams("def_storageid");
		String hql = "from " + Storage.class.getName()
				+ " as storage where storage.entryid=:entryid ";
		Map params = new HashMap();
		params.put("entryid", ErpClientUserManager.getEntry().getEntryid());

		if (!ObjectHelper.isNULL(def_storageid)) {
			hql += " and storage.storageid=:storageid ";
			params.put("storageid",Long.valueOf(def_storageid));
		} else {
			hql += " and nvl(storage.storagetype,0)=:storagetype ";
			params.put("storagetype",
					1L);
		}

		List<Storage> storageList = (List<Storage>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
				null);
		if (!ObjectHelper.isNULL(storageList))
			return storageList.get(0);
		else
			return null;
	}
}
