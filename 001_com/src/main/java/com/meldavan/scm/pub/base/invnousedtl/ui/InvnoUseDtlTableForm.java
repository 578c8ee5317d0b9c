/*
 * Table of InvnoUseDtl rows under the InvnoUse selected in the parent form, with a nested
 * InvnoUseDtlList child table. Rows are edited through InvnoUseDtlForm and linked to the master by
 * useinvid. Editing and deleting are allowed only while the master is workflow-editable with
 * usestatus 0. The blendInvno and patchInvno commands check the master, open a picker filtered on
 * its salerid, and turn each picked entry into a new row in the data store.
 */
package com.meldavan.scm.pub.base.invnousedtl.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.invnonew.domain.InvNew;
import com.meldavan.scm.pub.base.invnonew.invnonewdtl.domain.InvnewDtl;
import com.meldavan.scm.pub.base.invnouse.domain.InvnoUse;
import com.meldavan.scm.pub.base.invnousedtl.domain.BlendInvno;
import com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl;
import com.meldavan.scm.pub.base.invnousedtl.domain.PatchInvno;
import com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList;
import com.meldavan.scm.pub.base.invnousedtllist.ui.InvnoUseDtlListForm;
import com.meldavan.scm.pub.base.invnousedtllist.ui.InvnoUseDtlListTableForm;
import com.meldavan.scm.pub.picker.BlendInvnoPicker;
import com.meldavan.scm.pub.picker.PatchInvnoPicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JSplitPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class InvnoUseDtlTableForm extends EOTTableForm implements ApplicationListener {
	//~ Constructors -----------------------------------------------------------

	/**
	 * Creates a new InvnoUseDtlTableForm object.
	 */
	public InvnoUseDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Creates a new InvnoUseDtlTableForm object.
	 */
	public InvnoUseDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	//~ Methods ----------------------------------------------------------------

	public String[] getFilterCols() {

		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
		EOTDataStore dataStore4 = new EOTDataStore();
		// The child table gets its own empty data store and is wired both ways: setParentForm lets
		// it reach this table's selection and addChildForm registers it with this form.
		InvnoUseDtlListTableForm invnoUseDtlListTableForm =new InvnoUseDtlListTableForm(dataStore4, "invnoUseDtlList");
		invnoUseDtlListTableForm.setPropertyForm(new InvnoUseDtlListForm(new InvnoUseDtlList(), "invnoUseDtlList"));
		invnoUseDtlListTableForm.setParentForm(this);
		addChildForm(invnoUseDtlListTableForm);
		return null;
	}
	
	@Override
	public void registRoleOpParams() {
		// InvnoUseDtlForm reads this parameter through getRoleOpParams and treats only the value
		// "1" as granting paydate editing.
		addRoleOpParam(new EOTRoleOpParam("paydateEditable", "", "", "付款日期可编辑"));
	}

	@Override
	protected List registerLocalCommands() {
		List rst = super.registerLocalCommands();

		return rst;
	}
	
	@Override
	public EOTEntity beforeNew() {
		InvnoUseDtl invnoUseDtl = new InvnoUseDtl();
		
		// New rows start in the initial use status and new EOT status, and take the master's
		// useinvid so they belong to the selected InvnoUse.
		invnoUseDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		invnoUseDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		InvnoUse invnoUse = (InvnoUse) this.getParentForm().getSelectData();
		//填充总单ID
		invnoUseDtl.setUseinvid(invnoUse.getUseinvid());
		return invnoUseDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		
		return new InvnoUseDtlForm(new InvnoUseDtl(), "invnoUseDtl");
	}

	public String getParentRelateName() throws Exception {
		
		// Names the property that links detail rows to the master, matching the useinvid set in
		// beforeNew.
		return "useinvid";
	}


	@Override
	public boolean canModify() {
		//检查当前发票总单的状态
		InvnoUse invnoUse = (InvnoUse)this.getParentForm().getSelectData();
		// Editing needs both the workflow check and a master usestatus of 0; canDelete applies the
		// same rule.
		if(isWfEditable(invnoUse) && invnoUse.getUsestatus().longValue()==0 ){
			return true;
		}
		
		return false;
	}

	@Override
	public boolean canDelete() {
		InvnoUse invnoUse=(InvnoUse) this.getParentForm().getSelectData();
		if(isWfEditable(invnoUse) && invnoUse.getUsestatus().longValue()==0){
			return true;
		}
		return false;
	}

	@Override
	protected void registerCommands() {

		addCommand("blendInvno");
		addCommand("patchInvno");
		// These ids must match the ones tested in doExecuteCommand.
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {

		if ("blendInvno".equals(commandId)) {
			blendInvno();
		} else if ("patchInvno".equals(commandId)) {
			patchInvno();
		}

		// The superclass handler runs for every command id, including the two handled above.
		super.doExecuteCommand(commandId);
	}


	/**
	 * Adds rows that refer to other InvnoUse masters. It needs one selected master with a salerid
	 * and fee type 3, all current rows saved, and usestatus and wf_status both 0, with null
	 * counting as 0. Each picked PatchInvno becomes a row whose usetotal is getThistotal. Its
	 * bdtotal is the referenced master's usetotal and its patchuseinvid is that master's id.
	 */
	@SuppressWarnings("unchecked")
	public void patchInvno() {
		
		List<InvnoUse> selectlist = this.getParentForm().getSelectDataList();
		// With zero or several masters selected the command does nothing and shows no message.
		if (selectlist == null || selectlist.size() != 1)
		{
			return;
		}
		
		InvnoUse invnoUse = selectlist.get(0);
		Long salerid = invnoUse.getSalerid();
		Long feetype = invnoUse.getFeetype();
		
		if (salerid == null )
		{
			this.showMessage("提示", "请先录入总单信息！");
			return;
		}
		if (feetype.longValue() != 3L) {
			this.showMessage("提示", "发票类型不正确，请重新选择！");
			return;
		}

		List<InvnoUseDtl> dtlList = getFinalEventList();
		for (InvnoUseDtl invnoUseDtl : dtlList) {
			// Any row not yet saved aborts the command, so picked rows are only added to a fully
			// saved list.
			if (invnoUseDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "有未保存的细单，请先进行保存！");
				return;
			}
		}


		//当前总单状态
		Long usestatus=invnoUse.getUsestatus();
		Long wfstatus=invnoUse.getWf_status();
		
		//单位
		Long entryid = invnoUse.getEntryid();
		
		//如果是bpm等待批的状态不能进行勾选汇总
		usestatus=usestatus==null?0:usestatus;
		wfstatus=wfstatus==null?0:wfstatus;
		if(!usestatus.equals(0L) || !wfstatus.equals(0L) ){
			this.showMessage("提示", "不是临时状态，不能勾兑发票记录!");
			return;	
		}
		
		
		
		PatchInvnoPicker blendInvno = new PatchInvnoPicker();
		List<HighQuery> list = new ArrayList<HighQuery>();
		
		
		// For entryid 181 the picker filters on exact salerid and entryid; otherwise a raw SQL
		// condition matches rows whose hbid (or salerid when hbid is null) or salerid equals the
		// saler, e.g. salerid 42 gives "nvl(model.hbid,model.salerid)=42 or model.salerid=42".
		if(entryid.equals(181L)){
			// 填充供应条件
			list.add(HighQuery.createHighQuery("model.salerid", salerid));
			//填充单位条件
			list.add(HighQuery.createHighQuery("model.entryid", entryid));
		}else{
			
			String sqlwhere="nvl(model.hbid,model.salerid)="+salerid+" or model.salerid="+salerid;				
			// 填充供应条件
			list.add(HighQuery.createHighQuery("sql_wheres", sqlwhere ));
			
		}
		
		
		blendInvno.appendExtraWheres(list);
		
		blendInvno.showView();

		// The picker's result is read right after showView; a null or empty result ends the
		// command with no rows added.
		List result = blendInvno.getReultList();

		if (result == null || result.size() == 0)
		{
			return;
		}

		for (int r = 0; r < result.size(); r++) {

			PatchInvno bendSu = (PatchInvno) result.get(r);
			BigDecimal total_line = bendSu.getThistotal();
			
			BigDecimal backMoneyOfSu =bendSu.getTotal()==null?BigDecimal.ZERO:bendSu.getTotal();
			
			BigDecimal maxMoney = backMoneyOfSu ;
			
			// Each picked entry's getThistotal must not exceed its getTotal (null counts as 0),
			// e.g. total 50 with thistotal 60 stops here; rows from earlier entries in the same
			// pick have already been added.
			if ((maxMoney.compareTo(total_line)) < 0) {
				this.showMessage("提示", "超出最大勾兑金额!");
				return;
			} 
			
			Long useinvid = bendSu.getUseinvid();

			String invhql = "from InvnoUse as t where t.useinvid = :useinvid";
			Map map=new HashMap();
			map.put("useinvid", useinvid);
			List invdtllist = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, invhql, map,
						InvnoUse.class);
			
			// The HQL lookup by useinvid takes its first match as the referenced master.
			InvnoUse invnoUse1 = (InvnoUse) invdtllist.get(0);

			InvnoUseDtl invnoUseDtl = new InvnoUseDtl();
			
			invnoUseDtl.setUsetotal(total_line);
			invnoUseDtl.setBdtotal(invnoUse1.getUsetotal());
			invnoUseDtl.setPatchuseinvid(invnoUse1.getUseinvid());
			
			//添加一行
			getDataStore().add(invnoUseDtl);
			// Each row is added to the data store and then passed to handleNewObject, one entry at
			// a time.
			handleNewObject(invnoUseDtl);
			

		}

	}
	
	/**
	 * Uses the same checks as patchInvno, except that the fee type must be present and not 3. It
	 * picks BlendInvno entries for the master's salerid and entryid whose useflag is 0 or null.
	 * For each one it loads the InvnewDtl and InvNew to attach to the new row.
	 */
	@SuppressWarnings("unchecked")
	public void blendInvno() {

		List<InvnoUse> selectlist = this.getParentForm().getSelectDataList();
		if (selectlist == null || selectlist.size() != 1)
		{
			return;
		}
		
		InvnoUse invnoUse = selectlist.get(0);
		Long salerid = invnoUse.getSalerid();
		Long feetype = invnoUse.getFeetype();
		
		if (salerid == null )
		{
			this.showMessage("提示", "请先录入总单信息！");
			return;
		}
		
		if (feetype == null || feetype.longValue() == 3L) {
			this.showMessage("提示", "发票类型不正确，请重新选择！");
			return;
		}
		

		List<InvnoUseDtl> dtlList = getFinalEventList();
		for (InvnoUseDtl invnoUseDtl : dtlList) {
			if (invnoUseDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "有未保存的细单，请先进行保存！");
				return;
			}
		}


		//当前总单状态
		Long usestatus=invnoUse.getUsestatus();
		Long wfstatus=invnoUse.getWf_status();
		
		//单位
		Long entryid = invnoUse.getEntryid();
		
		//如果是bpm等待批的状态不能进行勾选汇总
		usestatus=usestatus==null?0:usestatus;
		wfstatus=wfstatus==null?0:wfstatus;
		if(!usestatus.equals(0L) || !wfstatus.equals(0L) ){
			this.showMessage("提示", "不是临时状态，不能勾兑发票记录!");
			return;	
		}
		
		
		
		BlendInvnoPicker blendInvno = new BlendInvnoPicker();
		List<HighQuery> list = new ArrayList<HighQuery>();
		// 填充供应条件
		list.add(HighQuery.createHighQuery("model.salerid", salerid));
		//填充单位条件
		list.add(HighQuery.createHighQuery("model.entryid", entryid));
		// 填充其他
		String sql_wheres = " nvl(model.useflag,0)=0";
		// The nvl default keeps entries with a null useflag selectable.
		list.add(HighQuery.createHighQuery("sql_wheres", sql_wheres));
		
		
		blendInvno.appendExtraWheres(list);
		blendInvno.showView();

		List result = blendInvno.getReultList();

		if (result == null || result.size() == 0)
		{
			return;
		}

		for (int r = 0; r < result.size(); r++) {

			BlendInvno bendSu = (BlendInvno) result.get(r);
			BigDecimal total_line = bendSu.getThistotal();
			
			BigDecimal backMoneyOfSu =bendSu.getTotal_line()==null?BigDecimal.ZERO:bendSu.getTotal_line();
			
			BigDecimal maxMoney = backMoneyOfSu ;
			
			// Same limit as in patchInvno, measured against getTotal_line instead of getTotal.
			if ((maxMoney.compareTo(total_line)) < 0) {
				this.showMessage("提示", "超出最大勾兑金额!");
				return;
			} 
			
			Long invid = bendSu.getInvid();
			Long invdtlid = bendSu.getInvdtlid();

			String invDtlhql = "from InvnewDtl as t where t.invdtlid = :invdtlid";
			String invhql = "from InvNew as t where t.invid = :invid";
			Map map=new HashMap();
			map.put("invdtlid", invdtlid);
			
			List invdtllist = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, invDtlhql, map,
						InvnewDtl.class);
			
			// Both lookups take their first result; attaching them to the row lets InvnoUseDtlForm
			// read invnewdtl.total_line in onCheck.
			InvnewDtl invnewdtl = (InvnewDtl) invdtllist.get(0);

			Map map1=new HashMap();
			map1.put("invid", invid);
				List invlist = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, invhql, map1,
						InvNew.class);
				
			InvNew invnew = (InvNew) invlist.get(0);

			BigDecimal xs=new BigDecimal("1.06");
			InvnoUseDtl invnoUseDtl = new InvnoUseDtl();
			invnoUseDtl.setInvdtlid(bendSu.getInvdtlid());
			invnoUseDtl.setInvid(bendSu.getInvid());
			// For fee types 11 and 6 usetotal is split as in InvnoUseDtlForm, e.g. thistotal
			// 100.00 gives 100.00/1.06 = 94.34 and bdtotal 5.66; other types leave bdtotal unset.
			if (feetype.equals(11L) || feetype.equals(6L)) {
				BigDecimal total_line_1=total_line.divide(xs, 2, BigDecimal.ROUND_HALF_UP);
				BigDecimal bdtotal = total_line.subtract(total_line_1);
				invnoUseDtl.setUsetotal(total_line);
				invnoUseDtl.setBdtotal(bdtotal);
			}else{
				invnoUseDtl.setUsetotal(total_line);
			}
			
			invnoUseDtl.setInvnew(invnew);
			invnoUseDtl.setInvnewdtl(invnewdtl);
			
			//添加一行
			getDataStore().add(invnoUseDtl);
			handleNewObject(invnoUseDtl);
			

		}

	}
	
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hides the inherited new, save and query commands before returning the base set of hidden
		// command ids.
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		
		return super.getUnVisibleCommand();
	}
	
	public JSplitPane getSplitter() {
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		// The divider of the horizontal split sits 400 pixels from the left.
		jSplitPane.setDividerLocation(400);
		return jSplitPane;
	}



}
