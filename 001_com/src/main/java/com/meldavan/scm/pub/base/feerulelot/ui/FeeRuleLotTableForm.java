/*
 * Table of fee-rule lots shown under a parent table, whose selected FeeRule supplies the feeid for
 * new rows. It adds the confirm, songshen and selectInit commands: songshen sends the selected
 * rows to the server, and selectInit lets the user pick up to 20 lots through a picker and stores
 * them on one row. canModify and canDelete allow changes only on rows still at the initial use
 * status with no blocking workflow. Save and query commands are hidden, and rows load through
 * MyBatis without paging.
 */
package com.meldavan.scm.pub.base.feerulelot.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.feerulelot.domain.BlendFeeRuleLot;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLot;
import com.meldavan.scm.pub.picker.BlendFeeRuleLotPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @explanation 费用规则批号子表界面
 */
public class FeeRuleLotTableForm extends EOTTableForm implements ApplicationListener{

	public FeeRuleLotTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public FeeRuleLotTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column can be used as a filter.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	
	/**
	 * Returning null means this table has no nested child table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * A parent row must be selected, since its FeeRule supplies feeid. New rows start at the
	 * initial use status and are stamped with the server date and the logged-in employee.
	 */
	@Override
	public EOTEntity beforeNew() {
		FeeRuleLot feeRuleLot = new FeeRuleLot();
		feeRuleLot.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		feeRuleLot.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		feeRuleLot.setCredate(this.getServerSysdate());
		feeRuleLot.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		
		FeeRule feeRule = (FeeRule) getParentForm().getSelectData();
		feeRuleLot.setFeeid(feeRule.getFeeid());
		feeRuleLot.setFeerule(feeRule);
		return feeRuleLot;
	}

	@Override
	protected void registerCommands() {
		this.addCommand("confirm");	
		this.addCommand("songshen");
		this.addCommand("selectInit");
		super.registerCommands();
	}
	/**
	 * songshen and selectInit run here, and the base class then also handles the same command id;
	 * confirm goes only to the base class.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("songshen")) {
			this.songshen(commandId);
		}else if (commandId.equals("selectInit")) {
			this.selectInit();
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Does nothing when no row is selected; otherwise all selected rows go to the server under the
	 * command name, which is also put in params as type.
	 */
	private void songshen(String commandId) {
		//查询选择对象	
		List<FeeRuleLot> list = this.getSelectDataList();
		if(list==null||list.size()==0){
			return;
		}
		Map params = new HashMap();		
		params.put("type", commandId);
		sendToServer(commandId, params, list);
		return;			
	}
	/**
	 * 选择批号
	 */
	public void selectInit() {
		// Acts only when exactly one row is selected. It stops with a message if that row already
		// has lots, if its use status is null or -1, or if any row in the table is unsaved.
		List<FeeRuleLot> selectlist = this.getSelectDataList();
		if (selectlist != null
				&& selectlist.size() == 1) {
			FeeRuleLot  feeRuleLot=selectlist.get(0);
			Long usestatus=feeRuleLot.getUsestatus();
			String lotid1=feeRuleLot.getLotid();
			if (lotid1 != null) {
				showMessage("提示","已选择批号，不允许重复设置！");
				return;
			}
			if (usestatus==null|| usestatus.longValue() == -1) {
				showMessage("提示","状态异常不允许设置促销！");
				return;
			}
			List<FeeRuleLot> dtlList = this.getFinalEventList();
			for (FeeRuleLot lot : dtlList) {																				
				//判断细单是否已经保存，如果没有保存，提示用户保存数据
				if(lot.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()){
					showMessage("提示","有未保存的细单，请先进行保存！");
					return;
				}																								
			}
			feeRuleLot.getFeerulelotid();
			Long feeid= feeRuleLot.getFeeid();
			Long entryid =0L;
			Long goodsid=0L;
			
			// The parent rule's entryid and goodsid narrow the picker; if no rule row is found,
			// both stay 0.
			String sql0="select * from bms_fee_rule where feeid="+feeid;	
			EOTMap map1 = new EOTMap();
			List marginscaleList = BusiHelper.doSelectBySql(
					sql0, map1);	
			if(marginscaleList!=null&&marginscaleList.size()!=0){
				EOTMap samap =   (EOTMap) marginscaleList.get(0);																						
				entryid = (Long) samap.getLong("entryid");		
				goodsid = (Long) samap.getLong("goodsid");		
			}					

			BlendFeeRuleLotPicker blendLot = new BlendFeeRuleLotPicker();
			List<HighQuery> list = new ArrayList<HighQuery>();
			list.add(HighQuery.createHighQuery("model.goodsid", goodsid));
			list.add(HighQuery.createHighQuery("model.entryid", entryid));
			// This extra where clause hides lots that are already listed for this feeid in
			// bms_fee_rule_lotlist.
			list.add(HighQuery.createHighQuery("sql_wheres", " not exists (select 1 from bms_fee_rule_lotlist w where w.feeid="+feeid+" and w.lotid=model.lotid) "));

			blendLot.appendExtraWheres(list);
			blendLot.showView();
			List result = blendLot.getReultList();
			if(result!=null&&result.size()!=0){
				StringBuilder id_set=new StringBuilder();
				StringBuilder name_set=new StringBuilder();
				// 最多取前20个批号
				for(int r=0;r<result.size();r++){
					BlendFeeRuleLot bendSu=(BlendFeeRuleLot) result.get(r);
					bendSu.getLotid();
					if(r==0||r>=20){						
					}else{
						id_set.append(",");
						name_set.append(",");
					}
					if(r<20){
						name_set.append(bendSu.getLotno());
						id_set.append(bendSu.getLotid());
					}
				}			
				feeRuleLot.setLotno(name_set.toString());
				feeRuleLot.setLotid(id_set.toString());
				// The row is marked modified so it counts as changed data, then refreshed in the
				// data store and in the table.
				feeRuleLot.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);		
				this.getDataStore().update(feeRuleLot);
				this.handleUpdatedObject(feeRuleLot);
			}
		}
	}
	
	/**
	 * A row must be selected. Editing needs the initial use status, an editable workflow per
	 * isWfEditable, and a true result from isCanMorD; anything else gives false.
	 */
	@Override
	public boolean canModify() {
		FeeRuleLot feeRuleLot = (FeeRuleLot) this.getSelectData();
		Long usestatus = feeRuleLot.getUsestatus();
		feeRuleLot.getWf_status();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			// 如果没有实例，则可以修改
			if (!isWfEditable(feeRuleLot))
				return false;
			if (isCanMorD(feeRuleLot))
				return true;
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		FeeRuleLot feeRuleLot = (FeeRuleLot) this.getSelectData();
		Long usestatus = feeRuleLot.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			// 如果没有实例，则可以删除
			if (!isWfEditable(feeRuleLot))
				return false;
			if (isCanMorD(feeRuleLot))
				return true;
		}
		return false;
	}

	/**
	 * A row with no process instance can always be changed. With a process instance, only
	 * wf_status 1 blocks, and a null wf_status counts as 0 and passes.
	 */
	public boolean isCanMorD(EOTEntity entity) {
		String processInstanceId = entity.getProcessInstanceId();
		if (ObjectHelper.isNULL(processInstanceId))
			return true;
		Long wf_status = entity.getWf_status() == null ? 0 : entity
				.getWf_status();
		if (wf_status.equals(1L) == true)
			return false;
		return true;
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());		
		return super.getUnVisibleCommand();
	}

	/**
	 * Rows link to the parent table through feeid.
	 */
	public String getParentRelateName() throws Exception {
		return "feeid";
	}
	@Override
	public EOTForm getPropertyForm() {
		return new FeeRuleLotForm(new FeeRuleLot(), "feeRuleLot");
	}
	public boolean isUsePagination() {
		return false;
	}
}
