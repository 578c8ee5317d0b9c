/*
 * Provides the detail grid for SahighDtl rows under a selected SahighDoc parent form, linked by
 * the docid property. New rows take goodsid and entryid from the parent's selection. Rows can be
 * modified or deleted only while in the initial use status and editable by the workflow, and rows
 * can be added only while the parent's usestatus is 1. The confirm and stop commands send the
 * selection to the server. The ruleModify command builds a SahighRecord from one chosen row, opens
 * it in a property dialog, sends the edited record to the server and writes the returned message
 * back onto the selected row.
 */
package com.meldavan.scm.sa.base.sahighqx.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.common.GspPropertyesDialog;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDoc;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDtl;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class SahighDtlTableForm extends EOTTableForm implements ApplicationListener{
	
	public SahighDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public SahighDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,
			EventList masterList) {
	   return null;
	}
	
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * 新增明细时设置默认状态，并带入父单据的产品流水号和招标代码
	 */
	@Override
	public EOTEntity beforeNew() {
		// The parent form is expected to have a SahighDoc selected, since its goodsid and entryid
		// are read from it.
		SahighDtl sahighDtl = new SahighDtl();
		sahighDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		sahighDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		sahighDtl.setCredate(getServerSysdate());
		
		//获取父表单选中的数据对象
		SahighDoc sahighDoc = (SahighDoc)getParentForm().getSelectData();
		//产品流水号
		sahighDtl.setGoodsid(sahighDoc.getGoodsid());
		//招标代码
		sahighDtl.setEntryid(sahighDoc.getEntryid());
		return sahighDtl;
	}
	@Override
	public void registRoleOpParams() {
		//同一医院可设置多个政策
		EOTRoleOpParam dsOp = new EOTRoleOpParam("adds", "", "", "同一医院可设置多个政策"); 	
		addRoleOpParam(dsOp);	
		// The "adds" parameter is registered before the inherited parameters that the super call
		// adds.
		super.registRoleOpParams();
	}
	
	//明细重写父类的注册指令
	@Override
	protected void registerCommands() {
		// The three extra command ids are added before the inherited ones, and doExecuteCommand
		// routes them by id.
		addCommand("confirm");//注册审核指令
		addCommand("stop");//注册停用指令
		// 注册“政策修订”指令
		addCommand("ruleModify");
		super.registerCommands();
	}
	
	public String getParentRelateName() {
		// 当前明细sahighDtl与主表sahighDoc关联的外键为docid
		return "docid";
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// 审核动作
		if (commandId.equals("confirm")) {
			confirm(commandId);
		}
		// 停用动作
		else if (commandId.equals("stop")) {
			stop(commandId);
		}
		//修改政策
		else if (commandId.equals("ruleModify")) {
			// An empty or null selection stops here with a prompt; the single-row limit is checked
			// later, inside ruleModify.
			List<SahighDtl> sahighDtlList = this.getSelectDataList();	//获取选中的对象（可多个）
			if (ObjectHelper.isNULL(sahighDtlList)) {
				showMessage("提示", "请先选择您要操作的单据！");
				return;
			}	
			ruleModify(sahighDtlList);
		}
		// The inherited handler runs for every id, including the three handled above, after their
		// custom branch has finished.
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * 中标主表明细拓展的修改政策指令
	 */
	private void ruleModify(List<SahighDtl> sahighDtlList) {
		// Exactly one row is accepted; selecting two rows ends the command here with a message.
		if (sahighDtlList.size() > 1) {
			showMessage("提示", "当前操作只能选择一条数据！");
			return;
		}
		// 临时状态的不可以修改
		SahighDtl sahighDtl = sahighDtlList.get(0);
		Long usestatus = sahighDtl.getUsestatus();
		// Rows still in usestatus 0 are refused before any query runs.
		if (usestatus ==0l) {
			showMessage("提示", "临时状态不允许使用此按钮修改！");
			return;
		}
		// 判断是否存在没有审批完成的修订记录
		String hql = "from " + SahighRecord.class.getName() + " as o "
				+ " where o.dtlid=:dtlid "
				+ " and o.usestatus=:usestatus ";
		Map params = new HashMap();
		params.put("dtlid", sahighDtl.getDtlid());
		params.put("usestatus", 0l);
		List<SahighRecord> approveList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, SahighRecord.class);
		// 最近一次修改未审批完成，不允许此次修改
		if (!ObjectHelper.isNULL(approveList)) {
			showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
			return;
		}
		// 都已审批才给新增
		try {
			 // Old and new fields are both copied from the current detail, so before editing each
			 // new value equals its old one; for example, newsalesprice starts equal to
			 // oldsalesprice.
			 SahighRecord sahighRecord = new SahighRecord();
			 sahighRecord.setCredate(getServerSysdate());//申请日期
			 sahighRecord.setDtlid(sahighDtl.getDtlid());
			 sahighRecord.setOldproject(sahighDtl.getProject());
			 sahighRecord.setOldsalesprice(sahighDtl.getSalesprice());
			 sahighRecord.setOldsuprice(sahighDtl.getSuprice());
			 sahighRecord.setOldpsd(sahighDtl.getPsd());
			 sahighRecord.setOldtaxe(sahighDtl.getTaxe());
			 sahighRecord.setOldbackprice(sahighDtl.getBackprice());
			 sahighRecord.setOldbacktype(sahighDtl.getBacktype());
			 sahighRecord.setOldbackmonth(sahighDtl.getBackmonth());
			 sahighRecord.setOldbackreq(sahighDtl.getBackreq());
			 sahighRecord.setOldmargintype(sahighDtl.getMargintype());
			 sahighRecord.setOlddevelopid(sahighDtl.getDevelopid());
			 sahighRecord.setOldbusiid(sahighDtl.getBusiid());
			 sahighRecord.setOldagentid(sahighDtl.getAgentid());
			 sahighRecord.setNewproject(sahighDtl.getProject());
			 sahighRecord.setNewsalesprice(sahighDtl.getSalesprice());
			 sahighRecord.setNewsuprice(sahighDtl.getSuprice());
			 sahighRecord.setNewpsd(sahighDtl.getPsd());
			 sahighRecord.setNewtaxe(sahighDtl.getTaxe());
			 sahighRecord.setNewbackprice(sahighDtl.getBackprice());
			 sahighRecord.setNewbacktype(sahighDtl.getBacktype());
			 sahighRecord.setNewbackmonth(sahighDtl.getBackmonth());
			 sahighRecord.setNewbackreq(sahighDtl.getBackreq());
			 sahighRecord.setNewmargintype(sahighDtl.getMargintype());
			 sahighRecord.setNewdevelopid(sahighDtl.getDevelopid());
			 sahighRecord.setNewbusiid(sahighDtl.getBusiid());
			 sahighRecord.setNewagentid(sahighDtl.getAgentid());
			 sahighRecord.setEntryid(sahighDtl.getEntryid());
			 // Status 0 matches the pending filter above, so this record blocks further revisions
			 // of the detail until its status changes.
			 sahighRecord.setUsestatus(0l);//申请信息未审批
			 // The applicant is the employee returned by ErpClientUserManager for the current
			 // client session.
			 sahighRecord.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());//申请人ID
			 
			 //从原明细保留到修改记录的内容
			 sahighRecord.setGoodsid(sahighDtl.getGoodsid());
			 sahighRecord.setCustomer(sahighDtl.getCustomer());//客户企业名称
			 sahighRecord.setCustomid(sahighDtl.getCustomid());//客户企业代码
			 sahighRecord.setAgent(sahighDtl.getAgent());//代理商企业名称
			 // agentn is filled from agent, swEmp from invnoEmp and hkEmp from shEmp, so each pair
			 // starts with the same value.
			 sahighRecord.setAgentn(sahighDtl.getAgent());//修改记录中的代理企业名
			 sahighRecord.setInvnoEmp(sahighDtl.getInvnoEmp());//修改记录中的开票商
			 sahighRecord.setSwEmp(sahighDtl.getInvnoEmp());  //开票商
			 sahighRecord.setShEmp(sahighDtl.getShEmp());
			 sahighRecord.setHkEmp(sahighDtl.getShEmp());  //回款方
			 
			 //-----------获取该明细选中的产品数据
			Long goodsid = sahighDtl.getGoodsid();
			// The Goods row is looked up by the detail's goodsid. If nothing is found, the
			// record's goods stays unset and the dialog still opens.
			String hql1 = " from Goods as t where goodsid="+ goodsid;
			List<Map<String, Object>> list1 = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql1, null, Goods.class);
			Goods model1 = null;
			if (list1 != null && list1.size() > 0) {
				model1 = (Goods) list1.get(0);
				sahighRecord.setGoods(model1);//设置修改记录的产品
			}
			 
			// 传递相应的参数给runOp,打开增加界面
			runOp("sahighRecordView", sahighRecord);
		} catch (Exception e) {
			// Failures from building the record, the dialog or the save, which runOp rethrows, are
			// printed and logged here, so the command ends without propagating them.
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}
	
	private Logger logger = LoggerFactory.getLogger(SahighDtlTableForm.class);
	
	public void runOp(String viewName, SahighRecord sahighRecord) throws Exception {
		try {
			// A SahighRecordView's table form hosts the dialog: the record is added to both its
			// data store and its event list, and its property form is bound to the record. After
			// showDialog returns, the dialog's return entity is cast to SahighRecord and passed to
			// doSave.
			SahighRecordView sahighRecordView = new SahighRecordView();
			EOTTableForm tableForm = sahighRecordView.getTableForm();
			tableForm.getDataStore().add(sahighRecord);
			tableForm.getFinalEventList().add(sahighRecord);

			// The dialog is built over this table form, so a bare JTable is supplied when the new
			// view has not created one.
			if (ObjectHelper.isNULL(tableForm.getTable())){
				tableForm.setTable(new JTable());
			}
			//修改记录的属性表单
			EOTForm form = tableForm.getPropertyForm();
			form.setFormObject(sahighRecord);

			GspPropertyesDialog dialog = new GspPropertyesDialog(tableForm, tableForm.getId(), sahighRecord, tableForm.getDataStore(), form, null, null);
			dialog.showDialog();
			SahighRecord newSahighRecord = (SahighRecord) dialog.getRetEntity();
			doSave(newSahighRecord);
		} catch (Exception e) {
			throw e;
		}
	}
	
	//点击保存后触发，将sahighRecord对象提交到服务端处理
	private void doSave(SahighRecord newSahighRecord) {
		// The edited record is sent under the key newSahighRecord with the command sahighRecord. A
		// null response returns without any message.
		Map reqParamMap = new HashMap();	//定义Map
		reqParamMap.put("newSahighRecord", newSahighRecord);//将包装好的对象放到map中
		Courier respCourier = sendToServerSilent("sahighRecord", reqParamMap);//提交到服务端处理
		if (ObjectHelper.isNULL(respCourier))
			return;	
		// On the result "sahighRecordSuccess", the server's message is stored on the first
		// selected detail and shown. Any other result shows a generic failure dialog. The row is
		// read from the current selection at this point, not from the one captured in ruleModify.
		if(respCourier.getParamMap().get("result").equals("sahighRecordSuccess")){
			List list = this.getSelectDataList();
			SahighDtl sahighDtl = (SahighDtl) list.get(0);
			String message = (String) respCourier.getParamMap().get("message");
			sahighDtl.setEot_message(message);
			int eot_result = (Integer) respCourier.getParamMap().get("eot_result");
			showMessage("提示", message);//弹框提示
		}
		else{
			MessageDialog dialog = new MessageDialog(getMessage("Warm_prompt"), getMessage("修改失败"));
		    dialog.showDialog();			
		}
	}
	
	/**
	 * 中标明细拓展的停用指令
	 */	
	private void stop(String commandId){
		// A null or empty selection returns before anything is sent; otherwise sendToServer is
		// called with only the command id.
		List<SahighDtl> list = this.getSelectDataList();//获取到选中的列表数据对象
		if(list == null || list.size() == 0){			
			return;
		}
		sendToServer(commandId);	//提交到服务端执行
	}
	
	/**
	 * 中标明细拓展的审核指令
	 */
	private void confirm(String commandId){
		// This uses the same guard as stop: no server call is made without a selected row.
		List<SahighDtl> list = this.getSelectDataList();//获取到选中的列表数据对象
		if(list == null || list.size() == 0){			
			return;
		}
		sendToServer(commandId);	//提交到服务端执行
	}
	
	
	/**
	 * 明细能否添加 取父表单的状态
	 */
	@Override
	public boolean canNew() {
			//获取父表单的选择数据对象
			SahighDoc sahighDoc = (SahighDoc)getParentForm().getSelectData();
			//使用状态为启用的数据才可以添加明细信息
			Long usestatus = sahighDoc.getUsestatus();
			// Only a parent with usestatus 1 allows new details; a null status or any other value
			// returns false.
			if(usestatus !=null && usestatus.equals(1l)){
				return true;
			}
		return false;
	}
	
	/**
	 * 修改状态：未使用且工作流允许编辑的数据才可以修改
	 */
	@Override
	public boolean canModify() {
		//获取选择的数据对象
		SahighDtl sahighDtl = (SahighDtl)this.getSelectData();
		Long usestatus = sahighDtl.getUsestatus();
		// Both conditions must hold. A null status returns false before isWfEditable is called.
		if(usestatus !=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(sahighDtl)){
			return true;
		}
		return false;
	}
	
	/**
	 * 删除状态：未使用且工作流允许编辑的数据才可以删除
	 */
	@Override
	public boolean canDelete() {
		//获取选择的数据对象
		SahighDtl sahighDtl = (SahighDtl)this.getSelectData();
		Long usestatus = sahighDtl.getUsestatus();
		// This applies the same rule as canModify, so a row that can be edited can also be
		// deleted.
		if(usestatus !=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(sahighDtl)){
			return true;
		}
		return false;
	}
	
    /**
     * 是否使用mybatis
     *
     */
    public boolean isMybatisQuery() {
        return true;
    }
    
    /**
     * 拓展操作功能的设置
     */
	@Override
	protected Vector<String> getUnVisibleCommand() {		
		// 不可见保存
		addUnVisibleCommand(getSaveCommandId());
		//不可见查询
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	
	
	public boolean isUsePagination() {
        return false;
    }
	
	
	
	/**
	 * 返回一个基于新建明细对象的属性表单
	 */
	@Override
	public EOTForm getPropertyForm() {		
		// A new form over an empty SahighDtl is built on every call, so no form state carries over
		// between calls.
		return new SahighDtlForm(new SahighDtl(), "sahighDtl");
	}
}
