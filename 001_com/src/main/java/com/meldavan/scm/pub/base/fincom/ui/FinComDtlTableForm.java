/*
 * Detail table of FinComDtl lines under the selected FinComDoc header, linked to it through docid.
 * The new, save and query commands are hidden. Instead, blendFinNeed builds lines from picked
 * BlendFinNeed records, and genSaInvno collects invoice data in a dialog and sends the chosen line
 * to the server. Both paths, like edit and delete, require the header to be in use status 0.
 */
package com.meldavan.scm.pub.base.fincom.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.fincom.domain.BlendFinNeed;
import com.meldavan.scm.pub.base.fincom.domain.FinComDoc;
import com.meldavan.scm.pub.base.fincom.domain.FinComDtl;
import com.meldavan.scm.pub.base.finneed.FinCom;
import com.meldavan.scm.pub.base.finneed.domain.FinNeedDtl;
import com.meldavan.scm.pub.picker.BlendFinNeedPicker;
import com.meldavan.scm.sa.order.saset.domain.InvoInfoTemp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FinComDtlTableForm extends EOTTableForm implements ApplicationListener {

	public FinComDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public FinComDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}


	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List registerLocalCommands = super.registerLocalCommands();
		return registerLocalCommands;
	}

	// 设置默认值
	@Override
	public EOTEntity beforeNew() {
		FinComDtl finComDtl = new FinComDtl();
		finComDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);// 临时->0
		finComDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return finComDtl;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hiding new, save and query leaves blendFinNeed as the way this table gains rows.
		this.addUnVisibleCommand(getNewFormObjectCommandId());
        this.addUnVisibleCommand(getSaveCommandId());
        this.addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public boolean canModify() {
		
		FinComDoc suHighMoneyDoc = (FinComDoc)this.getParentForm().getSelectData();
		
		// Needs both a workflow-editable header and a header status of exactly 0; unlike the
		// header table, this compares with the literal 0.
		if(this.isWfEditable(suHighMoneyDoc) && suHighMoneyDoc.getUsestatus() == 0){
			return true;
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		
		FinComDoc suHighMoneyDoc = (FinComDoc)this.getParentForm().getSelectData();
		
		if(this.isWfEditable(suHighMoneyDoc) && suHighMoneyDoc.getUsestatus() == 0){
			return true;
		}
		return false;
	}
	
	@Override
	protected void registerCommands() {
		addCommand("blendFinNeed");
		addCommand("genSaInvno");
		addCommand("MotifySaInvno");
		super.registerCommands();
	}


	public void doExecuteCommand(String commandId) {
		if ("blendFinNeed".equals(commandId)) {
			blendFinNeed();
		}
		else if ("genSaInvno".equals(commandId)) {
			genSaInvno();
		}	
		super.doExecuteCommand(commandId);
	}
	
	private void genSaInvno() {
		List<FinComDtl> finComDtls = getSelectDataList();
		List<FinComDoc> selectlist = this.getParentForm().getSelectDataList();
		// Requires exactly one selected header and exactly one selected line. A wrong header count
		// exits silently, while a wrong line count shows a prompt.
		if(selectlist==null || selectlist.size()!=1){
			return ;
		}	
		FinComDoc findoc = selectlist.get(0);
		if (finComDtls==null || finComDtls.size()<1){
			this.showMessage("提示", "请选择单据进行操作");
			return;
		}
		if (finComDtls.size()>1){
			this.showMessage("提示", "请选择一条单据进行操作");
			return;
		}
		
		FinComDtl finComDtl = finComDtls.get(0);
		
		//检查标识状态
		Long usestatus =  findoc.getUsestatus();
		// A null header status is treated as 0, the temporary state, so only such headers accept
		// invoice entry.
		if (usestatus == null){
			usestatus =  0L;
		}
		if (!usestatus.equals(0L)){
			this.showMessage("提示", "总单不是临时状态不允许录入发票信息");
			return;
		}
		
		//发票录入信息
		FinInvoInfoDialog dlg = new FinInvoInfoDialog();
		dlg.showDialog();
		InvoInfoTemp invoInfoTemp = dlg.getInvoInfoTemp();
		if(invoInfoTemp==null){
			return;
		}
		//生成提票单据
		String info = invoInfoTemp.getStartinvnoStr();
		if(info==null||info.equals("")){
			return;
		}
		//如果底单没有保存先保存一次
		if(finComDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
			this.saveSilent();
		}
		
		List<FinComDtl> list = (List<FinComDtl>) this.getSelectDataList();
		// The server command receives the dialog data under the key invoInfoTemp, along with the
		// selected lines.
		Map reqParamMap = new HashMap();
		reqParamMap.put("invoInfoTemp", invoInfoTemp);
		//提交服务端处理
		sendToServer("genSaInvno", reqParamMap, list);
	}
	
	public void blendFinNeed() {
		//取主表数据
		List<FinComDoc> selectlist = this.getParentForm().getSelectDataList();
		// Blending needs one selected header, no unsaved lines anywhere in the table, and header
		// status 0 (null counts as 0). Every failure except the header count shows a prompt.
		if(selectlist==null || selectlist.size()!=1){
			return ;
		}
		FinComDoc suHighMoneyDoc =  selectlist.get(0);	
		Long docid = suHighMoneyDoc.getDocid();
		//有未保存的细单时提示先保存
		List<FinComDtl> dtlList = getFinalEventList();
		for(FinComDtl invInddtl:dtlList){
			if(invInddtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
				showMessage("提示", "有未保存的细单，请先进行保存！");
				return;
			}
		}
		Long usestatus =  suHighMoneyDoc.getUsestatus();
		usestatus = (usestatus == null ? 0L : usestatus); 
		if (!usestatus.equals(0L)){
			showMessage("提示", "不是临时状态，不能勾兑提票申请单据!");
			return;
		}
		
		//选择勾兑
		BlendFinNeedPicker blendFinNeedPicker = new BlendFinNeedPicker();
		//加入查询条件
		List<HighQuery> list = new ArrayList<HighQuery>();
		// The always-true sql_wheres condition adds no real filter to the picker's query.
		list.add(HighQuery.createHighQuery("sql_wheres", " 1=1"));
		blendFinNeedPicker.appendExtraWheres(list);
		
		blendFinNeedPicker.showView();	
		List result = blendFinNeedPicker.getReultList();
		if (result==null || result.size()==0)return;
		for (int r=0;r<result.size();r++)
		{
			BlendFinNeed bendSu = (BlendFinNeed) result.get(r);
			BigDecimal total_line = bendSu.getThistotal();
			//最大勾兑金额
			BigDecimal maxMoney = bendSu.getCantotal();
			//校验大于最大勾兑金额 
			int i = maxMoney.compareTo(total_line);
			// Each picked record's thistotal must not exceed cantotal. For example, cantotal 100
			// and thistotal 120 gives compareTo -1, a prompt and a return, and lines already added
			// from earlier records stay in the table.
			if(i<0){
				//超出限制
				showMessage("提示", "超出最大勾兑金额!");
				return ;
			}
			
			Long needtlid = bendSu.getNeedtlid();
			Long comid = bendSu.getNeedcomid();
			// Loads the need detail by needtlid so the new line can carry it, then fills that
			// detail's comname from the BMS_FINCOM row whose comid matches needcomid.
			String godshql = " from FinNeedDtl as t where needtlid="+needtlid+"";
			List<Map<String, Object>> Glist = this.doQueryOnClient( EOTConstant.QUERY_STRING_TYPE_HQL, godshql,null,FinNeedDtl.class);
			FinNeedDtl finNeedDtl = null;
			if (Glist!=null&&Glist.size()>0){
				finNeedDtl = (FinNeedDtl) Glist.get(0);
			}
			
			String comhql = "select * from BMS_FINCOM where comid="+comid+"";
			List<Map<String, Object>> Clist = this.doQueryOnClient( EOTConstant.QUERY_STRING_TYPE_SQL, comhql,null,FinCom.class);
			FinCom finCom = null;
			if (Clist!=null&&Clist.size()>0){
				finCom = (FinCom) Clist.get(0);
				String comname = finCom.getComname();
				finNeedDtl.setComname(comname);
			}

			
			//add新的细单
			FinComDtl invInddtl = new FinComDtl();
			//通过key关联需求细单
			invInddtl.setNeedtlid(bendSu.getNeedtlid());
			//提票开票申请表
			invInddtl.setDocid(docid);
			// The new line links to the header by docid and to the need detail by needtlid, takes
			// thistotal as total_line, and is added to the data store and passed to
			// handleNewObject.
			invInddtl.setNeedcomid(bendSu.getNeedcomid());
			invInddtl.setTotal_line(total_line);
			invInddtl.setFinneeddtl(finNeedDtl);
			getDataStore().add(invInddtl);
			handleNewObject(invInddtl);
		}
	}
	
	public String getParentRelateName() throws Exception {
		// docid is the column that ties these lines to the selected header.
		return "docid";
	}
	
	public boolean isMybatisQuery(){
		return true;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new FinComDtlForm(new FinComDtl(), "finComDtl");
	}
}
