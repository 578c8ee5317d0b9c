/*
 * Desktop table form for recall master records that hangs a recall-detail child table under itself
 * and adds two commands. The generate command sends one selected, saved record in temporary status
 * to the server. It then loads the returned detail rows into the child form and into the shared
 * child data map. The confirm command checks that same map before calling the confirm action.
 * Editing and deleting are limited to temporary-status rows, new rows are pre-filled with the
 * current employee, entry and server date, and every query is restricted to the current entry.
 */
package com.meldavan.scm.gsp.base.gsprecover.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecover;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecoverDtl;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.pub.constant.RecoverDocConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class GspRecoverTableForm extends EOTTableForm implements ApplicationListener {

	public GspRecoverTableForm(HierarchicalFormModel parentFormModel, String formModelMode, String id) {
		super(parentFormModel, formModelMode, id);
	}

	public GspRecoverTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
    public String[] getFilterCols() {
        // Every displayed column can be filtered on, since the filter list is exactly the column
        // property names.
        return getColumnPropertyNames();
    }
	/**
	 * 子表单的创建：创建召回细单表单并挂到当前主表单下
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder , EventList masterList) {
		// Each call builds a fresh, empty data store, so the detail form has no rows until some
		// are loaded for a master; the id "gspRecoverDtl" is the key later used by getChildForm
		// and the child data map.
		EOTDataStore dataStore = new EOTDataStore();
		GspRecoverDtlTableForm dtlTableForm = new GspRecoverDtlTableForm(dataStore,"gspRecoverDtl");
		dtlTableForm.setPropertyForm(new GspRecoverDtlForm(new GspRecoverDtl(), "gspRecoverDtl"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);

		return dtlTableForm;
	}	
	
	protected void registerCommands() {
		 // These ids must match the strings tested in doExecuteCommand.
		 addCommand("genGspRecoverDtl");
		 addCommand("confirm");
		 super.registerCommands();
	}
	

	@Override
	public void doExecuteCommand(String cmd) {
		if ("confirm".equals(cmd)) {
			confirm();
		}else if("genGspRecoverDtl".equals(cmd)){
			genGspRecoverDtl();
		}
		// Runs for every command, including the two handled above, so the base class still sees
		// them after the custom logic.
		super.doExecuteCommand(cmd);
	}



	public void genGspRecoverDtl() {
		List<GspRecover> dataStoreList =  this.getFinalEventList();		
		// Every row in the list, not only the selected one, must be saved; an empty or null list
		// ends the method without any message.
		if(dataStoreList!=null&&dataStoreList.size()>=1){
			for(GspRecover gspRecover : dataStoreList){	
				int  dbStatus = gspRecover.getDbStatus();
				if(dbStatus != EOTConstant.DBSTATUS_SAVED){ 
					showMessage("","请先保存！");			
					return ;		
				}
			}
		}else{
			return ;
		}
		List<GspRecover> selectlist =  this.getSelectDataList();	
		// Exactly one selected row is required; zero or several rows both show the same prompt.
		if(selectlist==null||selectlist.size()!= 1){
			showMessage("","请选择一条总单！");			
			return ;		
		}
			
		GspRecover gspRecover = selectlist.get(0);
		Long usestatus =  gspRecover.getUsestatus();
		
		// A null use status never equals the temporary constant, so such a row is refused here.
		if(!RecoverDocConstant.USE_STATUS_TEMP.equals(usestatus)){
			showMessage("提示","只有“临时”单据才可进行该操作");			
			return ;					
		}
 
		// The selection list itself is the request payload; a null response shows a server-error
		// dialog and nothing is refreshed.
		Courier respCourier = sendToServerSilent("genGspRecoverDtl", selectlist,null);
		if(respCourier == null){
			MessageDialog messageDialog=new MessageDialog(getMessage("Warm_prompt"),getMessage("server error"));
			messageDialog.showDialog();				
			return ;					
		}	
		//此处获取明细表单的绑定列表，然后重新绘制！！			
		Map respParamMap = respCourier.getParamMap();
		String result = (String)respParamMap.get("result");
		String message = (String)respParamMap.get("message");			
		// The dialog shows the server's message, looked up through getMessage, whatever the
		// outcome was.
		MessageDialog messageDialog=new MessageDialog(getMessage("Warm_prompt"),getMessage(message));
		messageDialog.showDialog();	
		//服务端返回了明细时刷新明细表单
		List<EOTEntity> gspRecoverDtls = (List<EOTEntity>)respCourier.getParamMap().get("gspRecoverDtls");
		// The child form is only redrawn when the server returns at least one detail row;
		// otherwise the earlier rows stay.
		if(gspRecoverDtls!=null && gspRecoverDtls.size()>0 ){
			gspRecoverDtlTable(gspRecoverDtls);				
		}			
	}

	
	/**
	 * Replaces the child form's rows with the given list and records that list in the child data
	 * map, which confirm later checks.
	 */
	public void gspRecoverDtlTable(List gspRecoverDtls){
		
		EOTTableForm childForm =(EOTTableForm)getChildForm("gspRecoverDtl");
		if(gspRecoverDtls!=null && gspRecoverDtls.size()>0 ){

			// The event list and the data store are both cleared and refilled, which keeps the two
			// in step.
			childForm.getFinalEventList().clear();
			childForm.getDataStore().clear();	
			
			childForm.getFinalEventList().addAll(gspRecoverDtls);
			childForm.getDataStore().addAll(gspRecoverDtls);
			
			if(childForm.getParentForm()!=null){
				Map<Long, List<EOTEntity>> map = (Map<Long, List<EOTEntity>>) getChildsDataMap().get("gspRecoverDtl");
				if (map == null) {
					map = new HashMap<Long, List<EOTEntity>>();
					getChildsDataMap().put("gspRecoverDtl", map);
				}
				// Keyed by the selected master's eot_tmpid, so generating again for the same
				// master replaces its earlier list.
				map.put(getSelectData().getEot_tmpid(), gspRecoverDtls);
			}
			childForm.setSelectedIndex(0);
		}
		// Column fitting runs even when the list is empty.
		childForm.FitTableColumns(getTable());
	}	
	
	public void confirm() {
		List<GspRecover> dataStoreList =  this.getFinalEventList();		
		if(dataStoreList!=null&&dataStoreList.size()>=1){
			for(GspRecover gspRecover : dataStoreList){		
				int  dbStatus = gspRecover.getDbStatus();
				if(dbStatus != EOTConstant.DBSTATUS_SAVED){ 
					showMessage("","请先保存！");			
					return ;		
				}				
			}
		}else{
			return ;
		}
		List<GspRecover> selectlist =  this.getSelectDataList();	
		// Unlike generation, several rows may be confirmed at once; an empty selection returns
		// silently.
		if(selectlist==null||selectlist.size()< 1){
			return ;		
		}
		
		for(int i=0;i<selectlist.size();i++){
			GspRecover gspRecover = selectlist.get(i);
			Long usestatus =  gspRecover.getUsestatus();
			// A null status becomes 0 before the comparison.
			usestatus = usestatus == null ? 0 : usestatus;
			if(!RecoverDocConstant.USE_STATUS_TEMP.equals(usestatus)){ 
				showMessage("提示","只可确定“临时”状态的单据");			
				return ;					
			}		
			
			// The map is read from the same key for each row and must hold at least one entry,
			// which gspRecoverDtlTable puts there.
			Map<Long, List<EOTEntity>> map = (Map<Long, List<EOTEntity>>) getChildsDataMap().get("gspRecoverDtl");	
			
			if(map==null || map.size()<=0){
				showMessage("提示","不存在待召回细单，请进行“生成待追回记录”操作");			
				return ;		
			}
			
		}
		
		// Reached only when every selected row passed both checks; the first row that fails stops
		// the whole action.
		doAction("confirm");
		
	}	

	@Override
	public boolean canModify() {
		// A null status counts as 0, and any status other than the temporary one blocks editing
		// before the base check runs.
		GspRecover gspRecover = (GspRecover)getSelectData();	
		Long usestatus =  gspRecover.getUsestatus();
		usestatus = usestatus == null ? 0 : usestatus;
		if(!usestatus.equals(AdjustConstant.USE_STATUS_TEMP))
			return false;		
		
		return super.canModify();
	}

	@Override
	public boolean canDelete() {
		// Same status gate as canModify, applied to deletion.
		GspRecover gspRecover = (GspRecover)getSelectData();	
		Long usestatus =  gspRecover.getUsestatus();
		usestatus = usestatus == null ? 0 : usestatus;
		if(!usestatus.equals(AdjustConstant.USE_STATUS_TEMP))
			return false;		
		
		return super.canDelete();
	}	

	
	
	@Override
	public EOTEntity beforeNew() {
		GspRecover gspRecover = new GspRecover();
		// New records start with the initial use status and the new entity status, and take their
		// creator and entry from the logged-in client user.
		gspRecover.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		gspRecover.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		gspRecover.setInputMan(ErpClientUserManager.getEmployee());
		gspRecover.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The creation date comes from the server clock, not from the local machine.
		gspRecover.setCredate(EOTServerHelper.getServerSysDate());	
		gspRecover.setEntry(ErpClientUserManager.getEntry());
		gspRecover.setEntryid(ErpClientUserManager.getEntry().getEntryid());		
		return gspRecover;
	}

	  public EOTForm getPropertyForm() {
	   return new GspRecoverForm(new GspRecover(), "gspRecover");
	  }
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		
		HighQuery query = new HighQuery();
		// Adds an equality filter on entry.entryid with the current user's entry id, on top of any
		// base filters.
		query.setProperties("entry.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		
		querylist.add(query);
		return querylist;
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(GspRecoverTableForm.class);

}
