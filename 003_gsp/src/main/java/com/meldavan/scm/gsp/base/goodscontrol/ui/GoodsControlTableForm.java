/*
 * Table of GoodsControl records that hides the generic new, modify, delete and save commands and
 * adds quality start and stop commands in their place. Either command reads the selected rows and
 * keeps those whose quality status can move to the target. It then asks for a change note in a
 * dialog and sends the command id, the target status and the note to the server. New rows start
 * with initial use status and new entity status, and the property form is a GoodsControlForm bound
 * to "goodsControl".
 */
package com.meldavan.scm.gsp.base.goodscontrol.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodscontrol.domain.GoodsControl;
import com.meldavan.scm.pub.base.entrygoods.ui.GSPUsestatusAlterDlg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 物品管控注册表表格
 */
public class GoodsControlTableForm extends EOTTableForm implements ApplicationListener{

	public GoodsControlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
    
	public GoodsControlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId );
	}

	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	/**
	 * Always returns null, so no child table form is attached under a row.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore childDataStore = new EOTDataStore();
        return null;
	}
	
	@Override
	protected  Vector<String>  getUnVisibleCommand(){
		// These four ids are added before the base class returns its accumulated list, so the
		// standard edit buttons never show in this table.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	protected void registerCommands(){
		super.registerCommands();
		// Registering the ids here is what routes these commands to doExecuteCommand.
		addCommand("qualityStart");
		addCommand("qualityStop");
	}
	/**
	 * 执行相关命令
	 * @param commandId
	 */
	@Override
	public void doExecuteCommand(String commandId){
		//质量启用
		if("qualityStart".equals(commandId)){
			updateGspUsestatus(commandId,1L);
		}
		
		//质量停用
		else if("qualityStop".equals(commandId)){
			// The target status is 3; with a target of 1 or 3, the filter and hint text in
			// updateGspUsestatus work as intended.
			updateGspUsestatus(commandId,3L);
		}
		
		//变更记录
		else if("changeRecord".equals(commandId)){
			
		}
		// The base handler still runs for every command, including the two handled above.
		super.doExecuteCommand(commandId);
	}
	/**
	 * 更新质量使用状态
	 * @param commandId
	 * @param toUsestatus
	 */
	@SuppressWarnings("unchecked")
	private void updateGspUsestatus(String commandId, Long toUsestatus){
		List<GoodsControl> goodsControlList = getSelectDataList();
		if (ObjectHelper.isNULL(goodsControlList)){
			showMessage("提示","请选择您要操作的单据！");
			return;
		}
		//未处理过的业务单据
		List<GoodsControl> reqList = new ArrayList<GoodsControl>();
		Long gspusestatus = null;
		for (GoodsControl goodsControl:goodsControlList){
			// A null status counts as 0, and rows at 0 are skipped. For example, a row at 2 is
			// skipped for both commands, while a row at 3 is queued for start (target 1) but
			// skipped for stop.
			gspusestatus = null == goodsControl.getGspusestatus()?0L:goodsControl.getGspusestatus().longValue();
			//同态处理
			if(gspusestatus.equals(toUsestatus)){
				continue;
			}
			//不可用的
			if(gspusestatus.equals(0L)){
				continue;
			}
			if(gspusestatus.equals(2L)){
				continue;
			}
			//填加可处理的集合
			reqList.add(goodsControl);
		}
		
		//没有可处理的单据
		if(ObjectHelper.isNULL(reqList)){
			// A hint is shown only for targets 1 and 3; any other target with nothing to process
			// would go on to the dialog.
			if(toUsestatus.equals(1L)){
				showMessage("提示","请选择“质量禁用”状态的货品！");
				return;
			}else if(toUsestatus.equals(3L)){
				showMessage("提示","请选择“质量可用”状态的货品！");
				return;
			}
		}
		
		//弹出变更说明
		GSPUsestatusAlterDlg dlg = new GSPUsestatusAlterDlg(null, "变更说明");
		dlg.pack();
		dlg.setVisible(true);
		if(!dlg.isConfirm()){
			return;
		}
		
		String changeMemo = dlg.getChangeMemo();
		
		Map reqParamMap = new HashMap();
		reqParamMap.put("toUsestatus", toUsestatus);
		reqParamMap.put("changeMemo", changeMemo);
		
		//发至服务
        sendToServer(commandId,  reqParamMap,  goodsControlList);
	}
	

	public EOTEntity beforeNew() {
		GoodsControl goodsControl = new GoodsControl();
		// Preset values for a row created through this table.
		goodsControl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsControl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return goodsControl;
	}
	
	/**
	 * 获取属性详情view
	 */
	public EOTForm getPropertyForm(){
		return new GoodsControlForm(new GoodsControl(), "goodsControl");
	}

	private Logger logger = LoggerFactory.getLogger(GoodsControlTableForm.class);
}
