/*
 * Drives the detail grid of a procurement plan: it creates, edits and deletes plan lines under the
 * plan selected in the parent form, and adds two server commands, breakPlan and genSuCon. Both
 * commands first require every row in the grid to be saved and the parent plan not to be in DO
 * status. They then send lines through sendRequest and copy statuses and messages from the
 * response back onto the local rows. Whether a line may be edited depends on the TEMPORARY line
 * status that beforeNew sets. Agent columns can be hidden by a configuration value that is read
 * once and cached.
 */
package com.meldavan.scm.su.order.suprocureplan.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.SuProcureplanDtlUsestatus;
import com.meldavan.scm.pub.constant.SuProcureplanUsestatus;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplanDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuProcureplanDtlTableForm extends EOTTableForm implements
		ApplicationListener {
	public SuProcureplanDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuProcureplanDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Every column property name is offered for filtering, so the filter list always matches the
	 * grid's columns.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	public EOTEntity beforeNew() {
		// A new line is bound to the plan selected in the parent form and starts as TEMPORARY,
		// which is the only line status that canModify, canDelete and genSuCon accept.
		SuProcureplanDtl suProcureplanDtl = new SuProcureplanDtl();
		suProcureplanDtl.setSuProcureplan((SuProcureplan)getParentForm().getSelectData());
		suProcureplanDtl.setUsestatus(SuProcureplanDtlUsestatus.TEMPORARY);
		suProcureplanDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suProcureplanDtl;
	}

	public EOTForm getPropertyForm() {
		return new SuProcureplanDtlForm(new SuProcureplanDtl(), "suProcureplanDtl");
	}
	//设置不可见功能按钮
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The save and query ids are added before the base vector is returned.
		this.addUnVisibleCommand(getSaveCommandId());
		this.addUnVisibleCommand(getQueryCommandId());

		return super.getUnVisibleCommand();
	}
	//注册拆分计划和生成采购订单的命令
    @Override
	protected void registerCommands(){
		// These ids are the ones doExecuteCommand dispatches on, and sendRequest receives them
		// unchanged.
		addCommand("breakPlan");
    	addCommand("genSuCon");

	}

	@Override
	public void doExecuteCommand(final String commandId) {
		if ("genSuCon".equals(commandId)) {
			genSuCon(commandId);
		} else if ("breakPlan".equals(commandId)) {
			breakPlan(commandId);
		}
		// The base handler runs for every id, including after breakPlan or genSuCon has finished
		// or returned early.
		super.doExecuteCommand(commandId);
	}

    public void genSuCon(final String commandId){
    	// Generates purchase contracts from the selected lines, then copies the resulting plan and
    	// line statuses back into both grids.
    	List<SuProcureplanDtl> dataStoreList = getFinalEventList();
		// An empty grid returns with no message. Any row not in DBSTATUS_SAVED stops the command
		// before a request is made, so the server only works on persisted data.
		if (dataStoreList != null && dataStoreList.size() >= 1) {
			for(SuProcureplanDtl suProcureplanDtl:dataStoreList){
				int dbStatus = suProcureplanDtl.getDbStatus();
				if(dbStatus == EOTConstant.DBSTATUS_SAVED.intValue()){
					//没有修改过
				}else{
					showMessage("提示", "请先保存！");
					return;
				}
			}
		}else{
			return;
		}
		
		//判断当前单据状态
		SuProcureplan suProcureplan = (SuProcureplan)getParentForm().getSelectData();
		
		Long usestatus = suProcureplan.getUsestatus();
		if(usestatus.equals(SuProcureplanUsestatus.DO)){
			showMessage("提示", "细单已经全部执行再次生成采购订单！");
			return;
		}
		
		//获取选择的细单 并且细单未生成过 再组装
		List<SuProcureplanDtl> selectlist = getSelectDataList();
		if(selectlist != null && selectlist.size() >= 1){
			List<EOTEntity> candolist = new ArrayList<EOTEntity>();
			for(int i=0;i<selectlist.size();i++){
				SuProcureplanDtl suProcureplanDtl = selectlist.get(i);
				Long sucondtlid = suProcureplanDtl.getSucondtlid();
				Long dtlusestatus = suProcureplanDtl.getUsestatus();
				// Only selected lines with no sucondtlid and TEMPORARY status are sent, and the
				// rest are dropped without notice. For example, if three lines are selected and
				// one already has a sucondtlid, two lines are sent.
				if(sucondtlid == null && dtlusestatus.equals(SuProcureplanDtlUsestatus.TEMPORARY)){
					//都没有生成采购合同的 
					candolist.add(suProcureplanDtl);
				}
			}
			//获取默认参数
			Map reqParamMap = new HashMap();
			 reqParamMap.put("roleid", ClientUserinfo.getInstance().getRole().getRoleid());
			 // These defaults are registered in registRoleOpParams. An unset default is sent as an
			 // empty string, not null.
			 reqParamMap.put("storerid", getRoleOpParams("def_storerid")== null?"":getRoleOpParams("def_storerid"));
			 reqParamMap.put("storageid", getRoleOpParams("def_storageid")== null?"":getRoleOpParams("def_storageid"));

			Courier respCourier = sendRequest(commandId, candolist, reqParamMap);
			Map respParamMap = respCourier.getParamMap();
			List<EOTEntity> doclist = (List<EOTEntity>)respParamMap.get("doclist");
			List<EOTEntity> dtllist = (List<EOTEntity>)respParamMap.get("entitys");
			 String message = (String)respParamMap.get("message");
			// Local statuses change only when the response's doclist holds at least one plan.
			if(doclist != null && doclist.size() > 0){
				//生成采购合同成功！需要更新状态
				//主单 
				List olddoclist = getParentForm().getSelectDataList();
				// The first selected parent row takes the status, result and message of the first
				// returned plan.
				SuProcureplan oldsuProcureplan = (SuProcureplan)olddoclist.get(0);
				SuProcureplan newsuProcureplan = (SuProcureplan)doclist.get(0);
				oldsuProcureplan.setUsestatus(newsuProcureplan.getUsestatus());
				oldsuProcureplan.setEot_result(newsuProcureplan.getEot_result());
				oldsuProcureplan.setEot_message(newsuProcureplan.getEot_message());
				
				//明细

				if(dtllist != null && dtllist.size()>0){
					//根据id循环
					for(int i= 0;i<candolist.size();i++){
						SuProcureplanDtl oldSuProcureplanDtl = (SuProcureplanDtl)candolist.get(i);
						Long oldplanid = oldSuProcureplanDtl.getPlanid();
						for(int k=0;k<dtllist.size();k++){
							SuProcureplanDtl newSuProcureplanDtl = (SuProcureplanDtl)dtllist.get(k);
							Long newplanid = newSuProcureplanDtl.getPlanid();
							if(oldplanid.equals(newplanid)){//id相同
								oldSuProcureplanDtl.setUsestatus(newSuProcureplanDtl.getUsestatus());
								oldSuProcureplanDtl.setEot_result(newSuProcureplanDtl.getEot_result());
								oldSuProcureplanDtl.setEot_message(newSuProcureplanDtl.getEot_message());
							}
						}
					}
					
				}
				
			}

			// The server message is shown whether or not any contract was generated.
			showMessage("提示", message);
		}else{
			showMessage("提示", "请选择单据进行操作！");
			return;
		}
		
		
    }
    // 按输入的数量拆分选中的计划细单
    public void breakPlan(final String commandId) {
		// The same saved-rows and parent-status checks as genSuCon guard the split.
		List<SuProcureplanDtl> dataStoreList = getFinalEventList();
		if (dataStoreList != null && dataStoreList.size() >= 1) {
			for(SuProcureplanDtl suProcureplanDtl:dataStoreList){
				int dbStatus = suProcureplanDtl.getDbStatus();
				if(dbStatus == EOTConstant.DBSTATUS_SAVED.intValue()){
					//没有修改过
				}else{
					showMessage("提示", "请先保存！");
					return;
				}
			}
		}else{
			return;
		}
		//判断当前单据状态
		SuProcureplan suProcureplan = (SuProcureplan)getParentForm().getSelectData();
		Long usestatus = suProcureplan.getUsestatus();
		if(usestatus.equals(SuProcureplanUsestatus.DO)){
			showMessage("提示", "细单已经全部执行不能拆分");
			return;
		}
    	//判断选中的细单
		List<SuProcureplanDtl> selectlist = getSelectDataList();
		if(selectlist != null && selectlist.size() >= 1){
			// Exactly one line must be selected, because the break quantity applies to a single
			// line.
			if(selectlist.size() > 1){
				showMessage("提示", "请选择一条细单进行拆分！");
				return;
			}else{
				//判断是否生成采购合同
				SuProcureplanDtl suProcureplanDtl = selectlist.get(0);
				Long dtlusestatus = suProcureplanDtl.getUsestatus();
				BigDecimal qty = suProcureplanDtl.getGoodsqty();
				// Only lines in DO status are refused here, so any other line status may be split.
				if(dtlusestatus.equals(SuProcureplanDtlUsestatus.DO)){
					showMessage("提示", "请选择未执行的细单进行拆分！");
					return;
				}else{
					
					// Cancelling the dialog returns null. String.valueOf turns that into "null",
					// the BigDecimal constructor rejects it, and the format message is shown.
					Object goodsqtys = JOptionPane.showInputDialog("填写拆分数量","");
					BigDecimal breakgoodsqty=null;
					if("".equals(goodsqtys)){
						showMessage("提示", "请输入拆分数量");
						return;
					}else{
						String qtys = String.valueOf(goodsqtys);
						try {
							 breakgoodsqty = new BigDecimal(qtys);
							// A result of 1 means the input exceeds the planned quantity. With a
							// goodsqty of 10, an input of 12 is refused, while 10 or 4 is sent.
							int result =  DoubleArith.compareTo(breakgoodsqty, qty);
							if (result== 1) { 
								//拆分不能大于原计划数量
								showMessage("提示", "拆分数量不能大于原计划数量："+qty);
								return;
							} 
						} catch (Exception e) {
							showMessage("提示", "请输入正确的格式");
							return;
						}
					}
					// This is the same single selected line, sent with the break quantity.
					List list = getSelectDataList();

					Map reqParamMap = new HashMap();
					 reqParamMap.put("breakgoodsqty", breakgoodsqty);//拆分的数量
					 reqParamMap.put("roleid", ClientUserinfo.getInstance().getRole().getRoleid());


					Courier respCourier = sendRequest(commandId, list, reqParamMap);
					Map respParamMap = respCourier.getParamMap();
					List<EOTEntity> doclist = (List<EOTEntity>)respParamMap.get("doclist");//主单据
					List<EOTEntity> dtllist = (List<EOTEntity>)respParamMap.get("dtllist");//原来的明细
					List<EOTEntity> newdtllist = (List<EOTEntity>)respParamMap.get("newdtllist");//生成的新明细

		    		// A non-empty doclist signals success, and the first entry of newdtllist is
		    		// then taken as the newly created line.
		    		if(doclist != null && doclist.size() >= 1){
		    			SuProcureplanDtl newsuplandtl = (SuProcureplanDtl)newdtllist.get(0);
		    			String message = (String)respParamMap.get("message");
		    			
		    			// The server's copy of the original line, from dtllist, replaces the local
		    			// one, which brings its reduced quantity and new status into the grid.
		    			replaceByServerDatas(dtllist);

		    			if(doclist.size() > 0){
		    				SuProcureplan suplanDoc = (SuProcureplan)doclist.get(0);
			    		    EventList finalEventLists = getParentForm().getFinalEventList();
			    			 // The parent row is looked up by the parent form's selected index in
			    			 // its final event list.
			    			 SuProcureplan suplan = (SuProcureplan) finalEventLists.get(getParentForm().getSelectedIndex());
								suplan.setUsestatus(suplanDoc.getUsestatus());
								//数据库已经保存了消息 只需拷贝到前端就可以
								suplan.setEot_message(suplanDoc.getEot_message());
		    			}

		    			// 将新的单据添加到相应的栏目
		    			List newdtllists = getFinalEventList();
		    			// The new line is marked saved before it is appended, so the saved-rows
		    			// check at the start of the next command does not block.
		    			newsuplandtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		    			newdtllists.add(newsuplandtl);
		    			showMessage("提示", message);
		    		}else{
		    			// On failure, the first entry of falselist carries the server's result and
		    			// message for the selected line.
		    			List<EOTEntity> falselist = (List<EOTEntity>)respParamMap.get("falselist");//拆分失败的明细
		    			 String message = (String)respParamMap.get("message");
		    			 //更新状态
		    			 SuProcureplanDtl falsesuplandtl = (SuProcureplanDtl)falselist.get(0);
		    			 SuProcureplanDtl suplanDtl = (SuProcureplanDtl)list.get(0);
		    			 suplanDtl.setEot_message(falsesuplandtl.getEot_message());
		    			 suplanDtl.setEot_result(falsesuplandtl.getEot_result());
		    			 
		    			showMessage("提示", message);
		    		}
				}
			}
		}else{
			showMessage("提示", "请选择单据进行操作！");
			return;
		}
    }

	public String getParentRelateName() throws Exception
	{
		// Returns the fixed name "plandocid".
		return "plandocid";
	}
	@Override
	public boolean canNew() {
		// Lines can be added only while the parent plan is TEMPORARY.
		SuProcureplan suProcureplan = (SuProcureplan)this.getParentForm().getSelectData();
		if(!suProcureplan.getUsestatus().equals(SuProcureplanUsestatus.TEMPORARY)){ 
			showMessage("提示", "总单不是临时状态，不允许新增细单！");
			return false;
		}
		return true;
	}
	@Override
	public boolean canModify() {
		SuProcureplanDtl suProcureplanDtl = (SuProcureplanDtl)this.getFormObject();
		// Editing is refused silently for any line that is not TEMPORARY, unlike canDelete, which
		// shows a message.
		if(!suProcureplanDtl.getUsestatus().equals(SuProcureplanDtlUsestatus.TEMPORARY)){ 
			return false;
		}
		return true;
	}
	@Override
	public boolean canDelete() {
		SuProcureplanDtl suProcureplanDtl = (SuProcureplanDtl)this.getFormObject();
		if(!suProcureplanDtl.getUsestatus().equals(SuProcureplanDtlUsestatus.TEMPORARY)){ 
			showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		}
		return true;
	}
	
	private Logger logger = LoggerFactory
	.getLogger(SuProcureplanDtlTableForm.class);
	
	/**
	 * Stays null until isHideField first runs, then holds the configured value, or "0" if none is
	 * found.
	 */
	private String hideSaAgent;

	@Override
	public void registRoleOpParams() {
		// These two defaults are read back in genSuCon and sent to the server with the request.
		this.addRoleOpParam(new EOTRoleOpParam("def_storerid", "", "",
				"默认仓库ID"));
		this.addRoleOpParam(new EOTRoleOpParam("def_storageid", "", "",
				"默认保管账ID"));
		super.registRoleOpParams();
	}
	public boolean isMybatisQuery() {
		return true;
	}
	public String getHideSaAgent() {
		return hideSaAgent;
	}
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	

	
	/**
	 * 读取是否隐藏代理商字段的配置
	 */
	private void setHighValue() {
		// nvl turns a null value into 0. The value column of the first row is used, and no rows
		// yields "0".
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="+this.getSubsystemid();
		Map params = new HashMap();
		List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list!=null && list.size()>0){
			this.setHideSaAgent(list.get(0).get("value"));
		}else{
			this.setHideSaAgent("0");
		}
	}
	
	@Override
	public Boolean isHideField(String field) {
		// The configuration is loaded only while hideSaAgent is still empty by
		// ObjectHelper.isNULL, so later calls reuse the cached value.
		if(ObjectHelper.isNULL(hideSaAgent)){
			setHighValue();
		}
		// When the value is "1", these four agent fields are hidden. Every other field, and every
		// field under any other value, goes to the base decision.
		if("1".equals(hideSaAgent) && ( "agent.agentopcode".equals(field) ||  "agent.agentid".equals(field)|| "agent.agentname".equals(field) || "agentid".equals(field) ))
		{
			// 隐藏代理商字段
			return true;
		}
		return super.isHideField(field);
	}
	
	
	
}
