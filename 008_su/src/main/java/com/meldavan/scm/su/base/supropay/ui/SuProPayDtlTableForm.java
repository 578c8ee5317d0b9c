/*
 * Table of payment detail lines under a SuProPay header form. It adds two commands. blendSuset
 * opens a picker of settlement detail rows filtered by supplier, agent and entry, and appends one
 * new unsaved line per picked row. invalid checks the header and the selected lines, then sends
 * the selection to the server. canModify and canDelete gate editing on the header's usestatus and
 * paytype, the line's invalidflag and isWfEditable. beforeNew and getParentRelateName tie each
 * line to its header through payid.
 */
package com.meldavan.scm.su.base.supropay.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.SuProPayUsestatus;
import com.meldavan.scm.pub.picker.BlendSuSetDtlTmpPicker;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.base.supropay.domain.SuProPayDtl;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.su.order.susetdtltmp.domain.BlendSuSetDtlTmp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuProPayDtlTableForm extends EOTTableForm implements ApplicationListener{
	public SuProPayDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuProPayDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/********************************************************************/
	/**以下代码用于配置表体字段是否允许过滤*************************************/
	/********************************************************************/
	public String[] getFilterCols(){
	   // Every column of the table is offered for filtering.
	   return getColumnPropertyNames();
	}
	

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel vm,
			EventList eventList) {
		EOTDataStore suProPayDtlDataStore = new EOTDataStore();
		return null;
	}

	protected void registerCommands() {
		 // These ids must match the ones dispatched in doExecuteCommand.
		 addCommand("blendSuset");
		 addCommand("invalid");
		 super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		if ("blendSuset".equals(commandId)) {
			blendSuset();
		}
		else if("invalid".equals(commandId)){
			invalid(commandId);
		}
	    // super.doExecuteCommand runs for every id, including the two handled above.
	    super.doExecuteCommand(commandId);
	}

	//作废采购付款细单
	private void invalid(String commandId){
		
		// A single unsaved header anywhere in the parent list blocks the whole operation.
		List dataStoreList = getParentForm().getFinalEventList();
		if (dataStoreList == null || dataStoreList.size() < 1)
			return;
		for (int i = 0; i < dataStoreList.size(); i++) {
			SuProPay suProPay = (SuProPay) dataStoreList.get(i);
			if (suProPay.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("提示","没有保存不能作废，请先保存!");
				return;
			}
		}
		List selectlist = getParentForm().getSelectDataList();
		if (selectlist == null || selectlist.size() < 1)
			return;
		// Only the first selected header is checked.
		SuProPay suProPay = (SuProPay)selectlist.get(0);
		Long usestatus = suProPay.getUsestatus();
		// A null status becomes 0 before it is compared with the SuProPayUsestatus constants.
		usestatus = usestatus==null?0L:usestatus;
		if(usestatus.equals(SuProPayUsestatus.INVALID)){
			showMessage("提示","您选择的采购付款单已经作废，不能进行作废操作！");
			return;
		}else if(!usestatus.equals(SuProPayUsestatus.FORMAL)){//只有正式的单据才能进行作废操作
			showMessage("提示","非正式状态，不能进行作废操作！");
			return;
		}
		// Works on the rows selected in this table. A null invalidflag counts as 0, and any row
		// flagged 1 aborts the whole batch, naming its paydtlid. Otherwise the full list goes to
		// sendToServer under the invalid command id.
		List dtlList = getSelectDataList();
		if(dtlList!=null&&dtlList.size()>0){
			for (int i = 0; i < dtlList.size(); i++) {
				SuProPayDtl suProPayDtl = (SuProPayDtl)dtlList.get(i);
				Long paydtlid = suProPayDtl.getPaydtlid();
				Long invalidflag = suProPayDtl.getInvalidflag()==null?0L:suProPayDtl.getInvalidflag();
				if(invalidflag.equals(1L)){
					showMessage("提示","ID为"+paydtlid+"的采购付款细单已经作废，不能进行作废操作！");
					return;
				}
			}
			//直接发送到后台进行作废操作
			sendToServer(commandId,dtlList);
		}else{
			showMessage("提示","请多选采购付款细单进行作废！");
			return;
		}
	}
	
	//由结算单生成
	public void blendSuset(){
		// The parent must hold rows and have a selected header. Only the first selected header is
		// used.
		List dataStoreList = getParentForm().getFinalEventList();
		if (dataStoreList == null || dataStoreList.size() < 1)
			return;
		List selectlist = getParentForm().getSelectDataList();
		if (selectlist == null || selectlist.size() < 1)
			return;
		//获取主表选择数据
		SuProPay suProPay = (SuProPay)selectlist.get(0);
		Long agentid = suProPay.getAgentid();
		//非正式（预付款）状态的单据不能进行该操作
		Long usestatus = suProPay.getUsestatus();
		// A header with no usestatus is treated as TEMPORARY.
		usestatus = (usestatus==null)?SuProPayUsestatus.TEMPORARY:usestatus;
		//预付款的话需要判断是否已经核销完，如果核销完了就不能进行下一步操作
		Long paytype = suProPay.getPaytype();
		if(paytype == null) {
			showMessage("错误","请选择付款类型后再由结算单生成！");return;
		}
		// For paytype 3, the header must be FORMAL and still have an unmatched balance: total_out
		// must exceed total_lines + payexmoney, with nulls as zero. For example, 1000 against 800
		// + 200 is blocked, while 1000 against 700 + 200 proceeds.
		if(paytype.equals(3L)){
			if(!usestatus.equals(SuProPayUsestatus.FORMAL)){
				showMessage("警告","你录入的是预付款,只能是确定时才勾结算单!");return;
			}
			BigDecimal total_out = suProPay.getTotal_out()==null?BigDecimal.ZERO:suProPay.getTotal_out();//付款金额
			BigDecimal total_lines = suProPay.getTotal_lines()==null?BigDecimal.ZERO:suProPay.getTotal_lines();
			BigDecimal payexmoney = suProPay.getPayexmoney()==null?BigDecimal.ZERO:suProPay.getPayexmoney();
			if(DoubleArith.compareTo(total_out, DoubleArith.add(total_lines,payexmoney))<=0 ){
				showMessage("警告","预付款已经核销完，你不能再次核销！");return;
			}
		}else{
			//已保存的单据必须选择供应商才能由结算单生成
			int status = suProPay.getDbStatus();
			if(status == EOTConstant.DBSTATUS_SAVED.intValue()){
				Long supplyid = suProPay.getSupplyid();
				if(supplyid == null){
					showMessage("错误","请选择供应商之后再由结算单生成");return;
				}
			}
			if(!usestatus.equals(SuProPayUsestatus.TEMPORARY)){
				showMessage("警告","你录入的不是预付款,只能是临时状态才勾结算单!");return;
			}
		}

		Long settletypeid = suProPay.getSettletypeid();
		if(settletypeid == null) {
			showMessage("错误","请选择付款方式后再由结算单生成");return;
		}
		
		//得到已经保存了的采购付款细单列表，对于未保存的单据给予提示
		List<SuProPayDtl> dtlList = (List<SuProPayDtl>)getFinalEventList();
		for (SuProPayDtl suProPayDtl : dtlList) {
			int payflag = suProPayDtl.getDbStatus();
			if(payflag != EOTConstant.DBSTATUS_SAVED.intValue()){
				showMessage("提示","存在尚未保存的细单，请先进行保存！");
				return;
			}
		}
		// -1 matches the nvl(model.agentid,-1) filter, so a header without an agent picks
		// settlement rows that have no agent.
		if(agentid==null) agentid=-1L;
		//参数准备
		BlendSuSetDtlTmpPicker blendSuSetDtlTmpPicker = new BlendSuSetDtlTmpPicker();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		//向querylist中添加默认的过滤条件，供应商，委托单位，分公司
		querylist.add(HighQuery.createHighQuery("model.supplyid", suProPay.getSupplyid()));
	    querylist.add(HighQuery.createHighQuery("nvl(model.agentid,-1)", agentid));
	    // The entry filter uses ErpClientUserManager's entry, not the header's.
	    querylist.add(HighQuery.createHighQuery("model.entryid", ErpClientUserManager.getEntry().getEntryid()));
	    
		blendSuSetDtlTmpPicker.appendExtraWheres(querylist);
		blendSuSetDtlTmpPicker.showView(); 
		// The picked rows are read straight after showView. A null or empty result ends the
		// command without changes.
		List result = blendSuSetDtlTmpPicker.getReultList();
		if(result == null||result.size()==0)
			return;
		
		for (int r = 0;r<result.size();r++) {
			// Each picked row becomes one line. Quantity comes from getThisQty, and total_line is
			// copied from getThistotal instead of being recomputed as qty × price.
			BlendSuSetDtlTmp suBlendSuSetDtlTmp = (BlendSuSetDtlTmp) result.get(r);
			SuProSetmentDtl suProSetmentDtl = suBlendSuSetDtlTmp.getSuProSetmentDtl();
			Goods goods = suProSetmentDtl.getGoods();
			SuProSetment suProSetment = suBlendSuSetDtlTmp.getSuProSetment();
			BigDecimal goodsqty = suBlendSuSetDtlTmp.getThisQty();
			BigDecimal unitprice = suProSetmentDtl.getUnitprice();
			Employee supplyerMan = suProSetmentDtl.getSupplyerMan();
			Dept dept = suProSetmentDtl.getDept();
			String invno = suProSetmentDtl.getInvno();
			String invoinfo = suProSetment.getInvoinfo();
			Date sucredate = suProSetmentDtl.getSucredate();
			//根据结算单主表的发票号码起止生成
			String startinvno = suProSetment.getStartinvno();
			String endinvno = suProSetment.getEndinvno();
			
			SuProPayDtl suProPayDtl1 = new SuProPayDtl();
			suProPayDtl1.setGoods(goods);
			suProPayDtl1.setGoodsid(suProSetmentDtl.getGoodsid());
			suProPayDtl1.setUnitprice(unitprice);
			suProPayDtl1.setGoodsqty(goodsqty);
			suProPayDtl1.setTotal_line(suBlendSuSetDtlTmp.getThistotal());
			suProPayDtl1.setSupplyerMan(supplyerMan);
			// The settlement line must carry a supplyer man and a dept, or these calls throw.
			suProPayDtl1.setSupplyerid(supplyerMan.getEmployeeId());
			suProPayDtl1.setDept(dept);
			suProPayDtl1.setDeptid(dept.getDeptId());
			suProPayDtl1.setCorrectflag(0L);//默认非更正 
			suProPayDtl1.setInvalidflag(0L);
			suProPayDtl1.setInvno(invno);
			//按照主表的发票号段来生成发票号段
			suProPayDtl1.setStartinvno(startinvno);
			suProPayDtl1.setEndinvno(endinvno);
			suProPayDtl1.setInvoinfo(invoinfo);
			suProPayDtl1.setSucredate(sucredate);
			suProPayDtl1.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			// The new line is marked NEW in both status fields, linked to the header by payid,
			// added to the data store and passed to handleNewObject. It stays unsaved until the
			// user saves.
			suProPayDtl1.setDbStatus(EOTConstant.DBSTATUS_NEW);
			suProPayDtl1.setSusetdtlid(suProSetmentDtl.getSusetdtlid());
			suProPayDtl1.setSuProPay(suProPay);		
			suProPayDtl1.setPayid(suProPay.getPayid());//主表ID
			getDataStore().add(suProPayDtl1);
			handleNewObject(suProPayDtl1);
		}		
	}

	public EOTEntity beforeNew() {
		// A header must be selected in the parent, or the setters below throw.
		SuProPay suProPay = (SuProPay)getParentForm().getSelectData();
		SuProPayDtl suProPayDtl = new SuProPayDtl();
		suProPayDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suProPayDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	    suProPayDtl.setSuProPay(suProPay);
	    suProPayDtl.setPayid(suProPay.getPayid());//关联ID
		return suProPayDtl;
	}
	
	public EOTForm getPropertyForm() {
		EOTForm formFactory = null;
		// A fresh SuProPayDtlForm is built on every call.
		formFactory = new SuProPayDtlForm(new SuProPayDtl(), "suProPayDtl");
		return formFactory;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hides this table's new, save and query commands, so lines come only from blendSuset.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}


	public String getParentRelateName() {
		// payid is the field that links each line to its parent header.
		return "payid";
	}
	
	public boolean canModify(){
		SuProPay suProPay = (SuProPay)getParentForm().getFormObject();
		Long paytype = suProPay.getPaytype(); 
		SuProPayDtl suProPayDtl = (SuProPayDtl)getFormObject();
		Long invalidflag = suProPayDtl.getInvalidflag()==null?0L:suProPayDtl.getInvalidflag();
		// Lines of a non-prepayment header (paytype null or not 3) are editable only while the
		// header is TEMPORARY. Lines of a paytype 3 header skip this status check.
		if(paytype == null || !paytype.equals(3L)){//非预付款只有临时状态才能修改
			if(suProPay.getUsestatus()==null||!suProPay.getUsestatus().equals(SuProPayUsestatus.TEMPORARY)){
				return false;
			}
		}
		// An invalidated line is never editable, whatever the header's state.
		if(invalidflag.equals(1L)){//已经作废的不能修改
			return false;
		}
		if(!isWfEditable(suProPay)) return false;
		return true;
	}
	
	public boolean canDelete(){
		SuProPay suProPay = (SuProPay)getParentForm().getFormObject();
		SuProPayDtl suProPayDtl = (SuProPayDtl)getFormObject();
		Long invalidflag = suProPayDtl.getInvalidflag()==null?0L:suProPayDtl.getInvalidflag();
		// Deletion needs a TEMPORARY header, a line not flagged invalid and isWfEditable. Any
		// failed check shows the same temporary-status message.
		if(suProPay.getUsestatus()!=null&&suProPay.getUsestatus().equals(SuProPayUsestatus.TEMPORARY)){
			if(!invalidflag.equals(1L)&&isWfEditable(suProPay)) return true;
		}
		showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory
		.getLogger(SuProPayDtlTableForm.class);
}
