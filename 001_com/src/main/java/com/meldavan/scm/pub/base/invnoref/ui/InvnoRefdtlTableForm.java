/*
 * Table of detail rows under the selected master, with rules drawn from that master. Rows arrive
 * in two ways: through the New button, which is allowed only for reference class 1, or through a
 * blend command. The blend command lets the user pick items for the master's comid, looks up the
 * related item, class, detail and company records by id, and adds one new row per pick. A second
 * command opens a content-detail picker filtered by the chosen row's invid. Edit and delete follow
 * the master's usestatus.
 */
package com.meldavan.scm.pub.base.invnoref.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.fincom.domain.BlendFinCom;
import com.meldavan.scm.pub.base.fincom.domain.FinComDtl;
import com.meldavan.scm.pub.base.finneed.FinCom;
import com.meldavan.scm.pub.base.invnoref.Invclass;
import com.meldavan.scm.pub.base.invnoref.Invkmmx;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRef;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl;
import com.meldavan.scm.pub.base.invnoref.picker.ContentdtlPicker;
import com.meldavan.scm.pub.picker.BlendFinComPicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class InvnoRefdtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public InvnoRefdtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public InvnoRefdtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every visible column can be used as a filter.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * There is no child table below the detail rows.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		InvnoRefdtl invnoRefdtl = new InvnoRefdtl();
		invnoRefdtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		invnoRefdtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return invnoRefdtl;
	}
	
	/**
	 * Detail rows link to their master through invid.
	 */
	public String getParentRelateName(){
		return "invid";
	}
	
	@Override
	protected void registerCommands(){
		// Both custom commands must be registered here before doExecuteCommand can receive their
		// ids.
		this.addCommand("blendFinCom");
		this.addCommand("lookcontentdtl");
		super.registerCommands();
	}
	

	@Override
	public void doExecuteCommand(String commandId) {
		if ("blendFinCom".equals(commandId)) {
			blendFinCom();
		}
		if ("lookcontentdtl".equals(commandId)) {
			lookcontentdtl();
		}
		super.doExecuteCommand(commandId);
	}


	public void lookcontentdtl() {
		// Requires exactly one selected detail row. Its invid then filters the picker; for
		// example, invid 42 gives "{alias}.invid = 42".
		List<InvnoRefdtl> invnoRefdtllist = this.getSelectDataList();
		if(ObjectHelper.isNULL(invnoRefdtllist)){
			this.showMessage("提示", "请先选择一条明细！");
			return;
		}else if(invnoRefdtllist.size()>1){
			this.showMessage("提示", "每次只能选择一条明细操作！");
			return;
		}
		Long invid = invnoRefdtllist.get(0).getInvid();
		ContentdtlPicker picker = new ContentdtlPicker();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		String wheres = "{alias}.invid = " + invid;
		HighQuery query = HighQuery.createHighQuery("sql_wheres",wheres);
		querylist.add(query);
		picker.appendExtraWheres(querylist);
		picker.setAutoSelect(true);
		picker.showView();
	}

	public void blendFinCom() {
		List<InvnoRef> selectlist = this.getParentForm().getSelectDataList();
		// Works only when exactly one master is selected; otherwise it returns without a message.
		if(selectlist!=null&&selectlist.size()==1){
			InvnoRef invnoRef = selectlist.get(0);
			Long docid = invnoRef.getInvid();
			// A null refclass counts as 1, so a master with no refclass is sent to the New button
			// instead.
			Long refclass = invnoRef.getRefclass()==null?1l:invnoRef.getRefclass();
			if(refclass.equals(1L)){   //管理费用引用
				this.showMessage("提示", "管理费用请使用新增按钮！");
				return;
			}
			List<InvnoRefdtl> dtlList = getFinalEventList();
			for(InvnoRefdtl invInddtl :dtlList){
				// Every existing detail row must already be saved before new rows are blended in.
				if(invInddtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
					this.showMessage("提示", "有未保存的细单，请先进行保存！");
					return;
				}
			}
			Long usestatus = invnoRef.getUsestatus();
			usestatus = usestatus==null?0l:usestatus;
			// Only usestatus 0 (null counts as 0) or 3 allows blending.
			if(!usestatus.equals(0l)&&!usestatus.equals(3l)){
				this.showMessage("提示", "不是临时状态，不能勾兑提票申请单据!");
				return;
			}
			BlendFinComPicker blendFinComPicker = new BlendFinComPicker();
			List<HighQuery> list = new ArrayList<HighQuery>();
			// The picker is limited to the master's comid; the " 1=1" condition adds no
			// restriction.
			list.add(HighQuery.createHighQuery("model.comid",invnoRef.getComid()));
			list.add(HighQuery.createHighQuery("sql_wheres", " 1=1"));
			blendFinComPicker.appendExtraWheres(list);
			blendFinComPicker.showView();
			// Picked rows are read after showView returns. A null or empty result ends here with
			// no change.
			List result = blendFinComPicker.getReultList();
			if(result==null||result.size()==0){
				return;
			}
			for (int r=0;r<result.size();r++){
				BlendFinCom bendSu = (BlendFinCom) result.get(r); 
				BigDecimal total_line = bendSu.getThistotal();//本次发票使用金额
				BigDecimal maxMoney = bendSu.getCantotal();//发票最大使用金额
				// Stops at the first pick whose amount exceeds its cantotal. Rows already added
				// earlier in this loop stay in the data store.
				if(maxMoney.compareTo(total_line)<0){//发票金额小于本次金额
					this.showMessage("提示", "超出最大勾兑金额!");
					return;
				}
				Long bxxmid = bendSu.getBxxmid();
				Long xmmxid = bendSu.getInvnocont();
				// Each lookup fills a related object by id and leaves it null when the query
				// returns nothing.
				String comhql = "select * from BMS_FINKM_INFO_V2 where xmmxid="+xmmxid;
				List<Map<String, Object>> Clist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,comhql,null,Invkmmx.class);
				Invkmmx invkmmx1 = null;
				if (Clist != null && Clist.size() > 0){
					 invkmmx1 = (Invkmmx) Clist.get(0);
					}
				String chql = "select * from BMS_FINKM_INFO_V2 where bxxmid="+bxxmid;
				List<Map<String, Object>> Blist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,chql,null,Invclass.class);
				Invclass invclass1 =null;
				if (Blist != null && Blist.size() > 0){
					invclass1 = (Invclass) Blist.get(0);
					}
				Long dtlid = bendSu.getDtlid();
				String xhql = "select * from BMS_FINCOM_DTL where dtlid="+dtlid;
				List<Map<String, Object>> Xlist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,xhql,null,FinComDtl.class);
				FinComDtl finComDtl = null;
				if(Xlist!=null&&Xlist.size()>0){
					finComDtl = (FinComDtl) Xlist.get(0);
				}
				Long comid = bendSu.getNeedcomid();
				String fcomhql = "select * from BMS_FINCOM where comid="+comid;
				List<Map<String, Object>> Fclist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,fcomhql,null,FinCom.class);
				FinCom finCom = null;
				if(Fclist!=null&&Fclist.size()>0){
					finCom = (FinCom) Fclist.get(0);
				}
				//循环明细,赋值给发票台账
				InvnoRefdtl invnoRefdtl = new InvnoRefdtl();
				invnoRefdtl.setFincomdtlid(bendSu.getDtlid());
				invnoRefdtl.setInvid(docid);
				invnoRefdtl.setInvcontent(bendSu.getInvnocont());
				invnoRefdtl.setInvclass(bendSu.getBxxmid());
				invnoRefdtl.setTotal_line(total_line);
				invnoRefdtl.setInvkmmx1(invkmmx1);
				invnoRefdtl.setInvclass1(invclass1);
				invnoRefdtl.setFincomdtl(finComDtl);
				invnoRefdtl.setMemosm("小额公司费用");
				invnoRefdtl.setReqcomid(comid);
				invnoRefdtl.setFincom(finCom);
				// The back amount is 5% of the line total, rounded half-up to two decimals. For
				// example, 123.45 × 0.05 = 6.1725, which gives 6.17.
				invnoRefdtl.setBack_total_line(total_line.multiply(new BigDecimal("0.05")).setScale(2, BigDecimal.ROUND_HALF_UP));
				// The row goes into the table's store and is then passed to handleNewObject as a
				// new object; it is not saved here.
				getDataStore().add(invnoRefdtl);
				handleNewObject(invnoRefdtl);
			}
			
		}else{
			return;
		}
	}
	
	@Override
	public boolean canNew(){
		InvnoRef saCustomerinfodoc = (InvnoRef)this.getParentForm().getSelectData();
		Long usestatus = saCustomerinfodoc.getUsestatus();
		Long refclass = saCustomerinfodoc.getRefclass()==null?1L:saCustomerinfodoc.getRefclass(); 
		if(refclass.equals(1L)){  //管理费用
			if(usestatus!=null&&!usestatus.equals(2L)&&!usestatus.equals(4L)&&!usestatus.equals(5L)) {
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	@Override
	public boolean canModify(){
		InvnoRef cdSadoc = (InvnoRef)this.getParentForm().getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if(usestatus!=null&&!usestatus.equals(2L)&&!usestatus.equals(4L)&&!usestatus.equals(5L)) {
			return true;
		}else{
			return false; 
		}
	}
	
	@Override
	public boolean canDelete(){
		InvnoRef cdSadoc = (InvnoRef)this.getParentForm().getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if(usestatus!=null&&!usestatus.equals(2L)&&!usestatus.equals(4L)&&!usestatus.equals(5L)) {
			return true;
		}else{
			return false;
		}
	}
	
	public boolean isMybatisQuery(){
		return true;
	}

	/**
	 * 补充不可见命令
	 */
	 @Override
	 protected Vector<String> getUnVisibleCommand() {
	 	// Hides the save and query commands before the superclass builds its list.
	 	addUnVisibleCommand(getSaveCommandId());
	 	addUnVisibleCommand(getQueryCommandId());
	 	return super.getUnVisibleCommand();
	 }
 
	/**
	 * All detail rows of a master are shown on one unpaged table.
	 */
	public boolean isUsePagination() {
		return false;
	}

	@Override
	public EOTForm getPropertyForm() {
		// The fixed id "invnoRefdtl" matches the model id used by the detail view.
		return new InvnoRefdtlForm(new InvnoRefdtl(),"invnoRefdtl");
	}
}
