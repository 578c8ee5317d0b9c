/*
 * Table form for pay plan headers that owns a detail child table form and adds three commands.
 * crepayplan opens a dialog and asks the server endpoint suProPayPlan_crepayplan to generate
 * plans, which are added to the header and detail stores and then saved silently. executekeep and
 * executefinish first check that every selected header has detail rows, none of them at status 3
 * or 4. They then send the selection to suProPayPlan_executes with a finish flag and copy the
 * returned status and amount fields back into the matching rows already on screen.
 */
package com.meldavan.scm.su.base.supropayplan.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.supropayplan.domain.Crepayplan;
import com.meldavan.scm.su.base.supropayplan.domain.ResultPay;
import com.meldavan.scm.su.base.supropayplan.domain.SuProPayPlan;
import com.meldavan.scm.su.base.supropayplan.domain.SuProPayPlanDtl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * [供应商]  ： 应付计划表
 */
public class SuProPayPlanTableForm extends EOTTableForm implements ApplicationListener{

	public SuProPayPlanTableForm(
			HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuProPayPlanTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	/**
	 * The filter offers every displayed column, so the filter columns follow the table's column
	 * set.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Each call builds a detail form with its own new data store and registers it as a child of
	 * this form, so detail rows are kept apart from the header store.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, @SuppressWarnings("rawtypes")
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		SuProPayPlanDtlTableForm sf =  new SuProPayPlanDtlTableForm(
					dataStore, "suProPayPlanDtl");
				
		sf.setPropertyForm(new SuProPayPlanDtlForm(new SuProPayPlanDtl(), "suProPayPlanDtl"));
		sf.setParentForm(this);
		addChildForm(sf);
		return sf;
					
	}
	/**
	 * Returns the inherited command list minus the new-object command, so headers come from
	 * crepayplan rather than a blank new row.
	 */
	@SuppressWarnings("rawtypes")
	protected List registerLocalCommands() {
		List registerLocalCommands = super.registerLocalCommands();
		registerLocalCommands.remove(getNewFormObjectCommand());	//去掉多余的命令
		return registerLocalCommands;
	}

	  @Override
		public void registRoleOpParams() {
			// Declares the role parameter defsettletypeid before the inherited parameters are
			// registered.
			addRoleOpParam(new EOTRoleOpParam(  "defsettletypeid",
		        "", "","默认结算方式"));
			super.registRoleOpParams();
		}

	@Override
	public EOTEntity beforeNew() {
		SuProPayPlan e = new SuProPayPlan();
		e.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		e.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return e;
	}



	public EOTForm getPropertyForm(){
		return new SuProPayPlanForm(new SuProPayPlan(), "suProPayPlan");
	}
	
	/**
	 * These ids are dispatched by doExecuteCommand; both execute commands share one server call
	 * and differ only in the flag.
	 */
	protected void registerCommands(){
		super.registerCommands();
		addCommand("crepayplan");
		addCommand("executekeep");
		addCommand("executefinish");
	}


	
	/**
	 * The custom branches run first, and the inherited handler then receives every command id,
	 * including these three.
	 */
	public void doExecuteCommand(String commandId) {
		//添加本窗体使用的命令执行方法
 		if ("crepayplan".equals(commandId)) {
			crepayplan(commandId);

		} else if ("executekeep".equals(commandId)) {
			execute("executes",false);

		} else if ("executefinish".equals(commandId)) {
			execute("executes",true);

		}
		
		super.doExecuteCommand(commandId);
	}
	
	 /**
	  * Validates the selection and returns at the first header without details or the first detail
	  * at status 3 or 4, before any request is sent. For example, two selected headers where the
	  * second has no details show one message and send nothing.
	  */
	 private void execute(String commandId,boolean isfinish) {
	 		List selectDataList = getSelectDataList();
			if (selectDataList != null && selectDataList.size() > 0) {
				for (int i = 0; i < selectDataList.size(); i++) {
					SuProPayPlan suProPayPlan = (SuProPayPlan)selectDataList.get(i);
					// Detail rows are looked up in the child data map under the suProPayPlanDtl
					// key, indexed by the header's temporary id (eot_tmpid) rather than by
					// payplanid.
					HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap = getChildsDataMap();
					Map<Long, List<EOTEntity>> maps = childsDataMap
							.get("suProPayPlanDtl");
					List<EOTEntity> dtllists = maps.get(suProPayPlan.getEot_tmpid());
					if (dtllists == null || dtllists.size() < 1) {
						showMessage("提示", "ID为："+suProPayPlan.getPayplanid()+"的付款计划总单没有细单请检查！");
						return;
					}
					for(int k = 0; k < dtllists.size(); k++){
						SuProPayPlanDtl suProPayPlanDtl = (SuProPayPlanDtl)dtllists.get(k);
						Long dtlusestatus = suProPayPlanDtl.getDtlusestatus();
						if(dtlusestatus.equals(3L)||dtlusestatus.equals(4L)){
							showMessage("提示", "ID为："+suProPayPlanDtl.getPayplandtlid()+"的付款计划细单是完成和中止状态,请检查！");
							return;
						}
					}
	        	}
				// The finish command sends 0 and the keep command sends 1.
				Long finishflag = null;
				if(isfinish){
					finishflag = 0L;
				}else{
					finishflag = 1L;
				}
				List resultList = new ArrayList();
			
				Courier reqCourier = new Courier();
				reqCourier.addObject("entitys", selectDataList);
				reqCourier.addObject("finishflag", finishflag);
				EOTReqHelper reqHelper = new EOTReqHelper();
				Courier respCourier = reqHelper.sendRequest(reqCourier,
						"eotserver", "suProPayPlan_executes");
				Map<String, Object> paramMap = respCourier.getParamMap();
				if (paramMap != null) {
					resultList = (List)paramMap.get("resultList");
					// Only the first ResultPay's eot_result decides success for the whole batch.
					// On failure, only that entry's message is shown.
					ResultPay resultPay = (ResultPay)resultList.get(0);
					int result = resultPay.getEot_result();
					
					if(result==1){
						for(int i=0;i<resultList.size();i++){
							ResultPay resPay = (ResultPay)resultList.get(i);
							SuProPayPlan newplan = resPay.getSuProPayPlan();
							List dtllist = resPay.getList();
							List doclist = getFinalEventList();
							List dtlfinlist = getChildForm().getFinalEventList();
					    	// Returned plans are matched to on-screen rows by payplanid, and the
					    	// fields are copied onto the existing objects instead of replacing
					    	// them.
					    	for(int k = 0; k < doclist.size(); k++){
					    		SuProPayPlan oldplan = (SuProPayPlan)doclist.get(k);
					    		if(oldplan.getPayplanid().equals(newplan.getPayplanid())){
					    			oldplan.setUsestatus(newplan.getUsestatus());
					    			oldplan.setExecutedate(newplan.getExecutedate());
					    			oldplan.setExecuteMan(newplan.getExecuteMan());
					    			oldplan.setTotal_exec(newplan.getTotal_exec());
					    			oldplan.setThispay(newplan.getThispay());
					    			// A successfully executed row gets eot_result 0, while
					    			// crepayplan marks its generated rows with 1.
					    			oldplan.setEot_result(0);
					    			oldplan.setEot_message("执行成功");
					    			// Every returned detail is compared with every row in the
					    			// child form's full list, so the cost grows as returned
					    			// details times displayed details.
					    			for(int j = 0; j < dtllist.size(); j++){
					    				SuProPayPlanDtl newDtl = (SuProPayPlanDtl) dtllist.get(j);
					    				for(int h = 0; h < dtlfinlist.size(); h++){
					    					SuProPayPlanDtl oldDtl = (SuProPayPlanDtl) dtlfinlist.get(h);
					    					if(oldDtl.getPayplandtlid().equals(newDtl.getPayplandtlid())){
					    						oldDtl.setDtlusestatus(newDtl.getDtlusestatus());
					    						oldDtl.setTotal_line(newDtl.getTotal_line());
					    						oldDtl.setEot_result(0);
					    						oldDtl.setEot_message("执行成功");
					    					}
					    				}
					    			}
					    		}
					        }
				    	}
					    	showMessage("提示","执行成功");
						}else{
							showMessage("提示", resultPay.getEot_message());
						}
					}
			} else {
				showMessage("提示", "请选择单据执行！");
			}
	}
   

	/**
	 * Does nothing if the dialog yields no Crepayplan object, or if its flag is false.
	 */
	private void crepayplan(String commandId) {
		
		CrepayplanDialog dialog = new CrepayplanDialog();
		dialog.showDialog();
		Crepayplan crepayplan = dialog.getCrepayplan();
		if(crepayplan == null){
			return ;
		}
		Long supplyerid = crepayplan.getSupplyerid();
	 	if(dialog.flag){
			// supplyerid is the only required value; supplyid and agentid are sent even when null.
			if(supplyerid == null){
			
				showMessage("提示", "请选择采购员");
				
				return;
			}
			Long supplyid = crepayplan.getSupplyid();
			Long agentid = crepayplan.getAgentid();
		
			List resultList = new ArrayList();
	 		
			Courier reqCourier = new Courier();
			reqCourier.addObject("supplyerid", supplyerid);
			reqCourier.addObject("supplyid", supplyid);
			reqCourier.addObject("agentid", agentid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier,
					"eotserver", "suProPayPlan_crepayplan");
			Map<String, Object> paramMap = respCourier.getParamMap();
			if (paramMap != null) {
				resultList = (List)paramMap.get("resultList");
				ResultPay resultPay = (ResultPay)resultList.get(0);
				int result = resultPay.getEot_result();
				
				if(result==1){
					for(int i=0;i<resultList.size();i++){
						ResultPay resPay = (ResultPay)resultList.get(i);
						SuProPayPlan plan = resPay.getSuProPayPlan();
						List dtllist = resPay.getList();
				        getFinalEventList();
				        
				        plan.setEot_message("生成付款计划成功");
				        plan.setEot_result(1);
				        // Each returned plan is added to the store and passed to handleNewObject,
				        // and its detail rows then go to the child form's store the same way, so
				        // both lists show the new data before saveSilent persists it.
				        getDataStore().add(plan);
				      	handleNewObject(plan);
				      	for(int k = 0; k < dtllist.size(); k++){
							 SuProPayPlanDtl planDtl = (SuProPayPlanDtl)dtllist.get(k);
							 getChildForm().getDataStore().add(planDtl);
							 getChildForm().handleNewObject(planDtl);
						 }
				    	
					}
					saveSilent();
					// The count reported is the number of ResultPay entries, one per generated
					// header.
					showMessage("提示", "生成付款计划成功,生成总单条数为："+resultList.size()+"条");
				}else{
					showMessage("提示", resultPay.getEot_message());
				}
			}
	 	}
	}

	private Logger logger = LoggerFactory.getLogger(SuProPayPlanTableForm.class);

	/**
	 * Deleting is allowed only when the selected header's use status equals 1.
	 */
	public boolean canDelete(){
		SuProPayPlan suProPayPlan = (SuProPayPlan)getSelectData();
		if(!suProPayPlan.getUsestatus().equals(1l)){
			return false;
		}
		return true;
	}
   /**
    * Always returns true, so this form reports a MyBatis-based query.
    */
   public boolean isMybatisQuery(){
		return true;
	}
}
