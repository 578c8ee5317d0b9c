/*
 * Shows the InvInddtl detail lines of the InvInd document selected in the parent form, and lets
 * the user change or delete them only while that document is workflow-editable and has usestatus
 * 0. The blendSuInv command checks the single selected parent and opens a BlendSuPickerForreq
 * filtered by its supplier, its entry and its company's dsflag. Each BlendInvReq row picked there
 * becomes a new InvInddtl that is added to the data store. The commitInv command sends the
 * selected lines to the server. Both commands are handled in doExecuteCommand, which then always
 * hands the same id on to the superclass.
 */
package com.meldavan.scm.su.base.invindustry.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
import com.meldavan.scm.pub.picker.BlendSuPickerForreq;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.invindustry.domain.BlendInvReq;
import com.meldavan.scm.su.base.invindustry.domain.InvInd;
import com.meldavan.scm.su.base.invindustry.domain.InvInddtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class InvInddtlTableForm extends EOTTableForm implements
		ApplicationListener {

	
	public InvInddtlTableForm(HierarchicalFormModel parentFormModel,
			String property,String formId) {
		super(parentFormModel, property,formId);
	}

	public InvInddtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
		
		
	}

	/**
	 * Returns null, so this table has no nested child table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	
	/**
	 * Every displayed column property can be used as a filter.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected java.util.List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * 重载new方法，可以向结果中注入如缺省值等初始信息
	 */
	public EOTEntity beforeNew(){
		// New rows start with the initial use status and the NEW eot status.
		InvInddtl invInddtl = new InvInddtl();
		invInddtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		invInddtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return invInddtl;
	}
	/**
	 * 隐藏按钮
	 */
	protected Vector<String> getUnVisibleCommand(){
		addUnVisibleCommand(this.getNewFormObjectCommandId());//创建按钮
		addUnVisibleCommand(this.getSaveCommandId());//保存
		addUnVisibleCommand(this.getQueryCommandId());//查询
		return super.getUnVisibleCommand();
	}
	
	
	public boolean canModify() {
		// The line rule depends only on the parent document: it must be workflow-editable and its
		// usestatus must be exactly 0.
		InvInd suHighMoneyDoc = (InvInd)this.getParentForm().getSelectData();
		
		if (this.isWfEditable(suHighMoneyDoc)&&suHighMoneyDoc.getUsestatus().longValue()==0L)
			return true;
		return false;
	}
	
	public boolean canDelete() {
		// Deleting follows the same parent-based rule as canModify.
		InvInd suHighMoneyDoc = (InvInd)this.getParentForm().getSelectData();
		
		if (this.isWfEditable(suHighMoneyDoc)&&suHighMoneyDoc.getUsestatus().longValue()==0L)
			return true;
		return false;
	}
	
	protected void registerCommands(){
		// These ids must be registered before super.registerCommands so the commands exist when
		// doExecuteCommand receives them.
		addCommand("blendSuInv");//添加发票明细
		addCommand("commitInv");//提交开票申请
		super.registerCommands();
	}

	
	public void doExecuteCommand(final String commandId) {
		// The two custom ids are checked independently, and super.doExecuteCommand runs afterwards
		// for every id, including these two.
		if ("blendSuInv".equals(commandId)) {
			blendSuInv();// 添加对应发票单据
		}
		if("commitInv".equals(commandId)){
			commitInv(commandId);//提交开票申请
		}
		super.doExecuteCommand(commandId);
	}
	/**
	 * 提交开票申请
	 * @param commandId
	 */
	private void commitInv(String commandId) {
		 List selectDataList = getSelectDataList();
		// A null or empty selection only shows a prompt, and nothing is sent.
		if (selectDataList==null||selectDataList.size()<1) {
			showMessage("提示", "请选择数据进行操作！");
			return;
		}
		// 参数的数据
		Map params = new HashMap();
		// 把选中的数据传入到服务器端
		sendToServer("commitInv", selectDataList);
	}
	@SuppressWarnings("unchecked")
	public void blendSuInv() {
		//获取主表单据
		List<InvInd> selectlist = getParentForm().getSelectDataList();
		// Only exactly one selected parent document is handled. No selection or several selections
		// end the command silently.
		if (selectlist != null && selectlist.size() == 1) {
			InvInd suHighMoneyDoc = selectlist.get(0);
			// 供应商ID
			Long supplyid = suHighMoneyDoc.getSupplyid();
			// 基准ID
			Long entryid = suHighMoneyDoc.getEntryid();
			// 主表单据ID
			Long docid = suHighMoneyDoc.getDocid();
			// 操作公司
			Long comid =suHighMoneyDoc.getCompid();
			// dsflag stays 0 unless an InvnoCom row is found whose invnocomid equals the
			// document's compid and whose dsflag is not null. The value then filters the picker.
			Long dsflag = 0L;
			String comhql = " from InvnoCom as t where invnocomid="+comid;
			List<Map<String, Object>> Comlist = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, comhql, null,
					InvnoCom.class);
			InvnoCom invnoCom = null;
			if( Comlist != null  &&  Comlist.size()>0){
				invnoCom = (InvnoCom) Comlist.get(0);
				 dsflag= (invnoCom.getDsflag()== null ? 0l  : invnoCom.getDsflag().longValue());
			}
			// The supplier is checked first and the company second, and each missing value stops
			// the command with its own message.
			if (supplyid==null) {
				showMessage("提示", "请先录入供应商！");	
				return ;
			}  if (comid==null) {
				showMessage("提示", "请先录入小额公司！");	
				return ;
			}
			List<InvInddtl> dtlList = this.getFinalEventList();

			// A single line whose dbStatus is not SAVED stops the whole command, so picked rows
			// are never mixed with unsaved edits.
			for (InvInddtl invInddtl : dtlList) {
				if (invInddtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
					this.showMessage("提示", "有未保存的细单，请先进行保存！");
					return;
				}
			}
			//只有临时状态的单据才能勾兑
			Long usestatus =suHighMoneyDoc.getUsestatus() ;
			// A null usestatus counts as 0, which means temporary and is allowed.
			usestatus = (usestatus ==null ? 0l : usestatus.longValue());
			if (!usestatus.equals(0l)) {
				showMessage("提示", "不是临时状态，不能勾兑提票申请单据!");	
				return ;
			}

			BlendSuPickerForreq blendSuPickerForreq = new BlendSuPickerForreq();
			List<HighQuery> list = new ArrayList<HighQuery>();
			list.add(HighQuery.createHighQuery("model.supplyid", supplyid));
			list.add(HighQuery.createHighQuery("model.entryid", suHighMoneyDoc.getEntryid()));
			list.add(HighQuery.createHighQuery("model.dsflag", dsflag));
			//只能查出可退金额不为零的数据
			list.add(HighQuery.createHighQuery("sql_wheres", " model.canbackmoney!=0"));
			blendSuPickerForreq.appendExtraWheres(list);
			blendSuPickerForreq.showView();
			List result = blendSuPickerForreq.getReultList();
			// If the picker is cancelled or returns nothing, no lines are added.
			if (result == null || result.size() == 0)
				return;

			for (int r = 0; r < result.size(); r++) {
				//数据数据类型进行转换
				BlendInvReq bendSu = (BlendInvReq) result.get(r);
				// 勾兑单据日期
				Date sucredate = bendSu.getSudate();
				// 勾兑单价
				BigDecimal unitprice = bendSu.getUnitprice();
				// 税率
				BigDecimal sjbl = (bendSu.getSjbl()== null ? BigDecimal.ZERO : bendSu.getSjbl());
				if (ObjectHelper.isNULL(unitprice))
					unitprice = BigDecimal.ZERO;
				// 实际勾兑数量
				BigDecimal goodsqty = bendSu.getThisQty();
				// 实际勾兑金额
				BigDecimal total_line = bendSu.getThistotal();
				//最大可用发票金额= 可退金额-已提金额
				BigDecimal maxMoney = bendSu.getBackmoney().subtract(bendSu.getUsebackmoney());
				//如果实际勾兑金额大于最大可用发票金额，返回
				if(maxMoney.compareTo(total_line)<0){
					showMessage("提示", "超出最大勾兑金额!");	
					return ;
				}
				//商品ID
				Long goodsid = bendSu.getGoodsid();

				// Loads the Goods entity for the line. If no row is found, goods stays null.
				String godshql = " from Goods as t where goodsid="+goodsid;
				List<Map<String, Object>> Glist = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, godshql, null,
						Goods.class);
				Goods goods = null;
				if( Glist != null  &&  Glist.size()>0){
					goods = (Goods) Glist.get(0);
				}
				//添加明细开始
				InvInddtl invInddtl = new InvInddtl();
				// backmoney is set to thistotal - candiffmoney and actotal to thistotal. For
				// example, a thistotal of 1000 with a candiffmoney of 30 gives a backmoney of 970
				// and an actotal of 1000.
				invInddtl.setSudtlid(bendSu.getSudtlid());
				invInddtl.setDocid(docid);
				invInddtl.setGoodsid(bendSu.getGoodsid());
				//退款数量
				invInddtl.setGoodsqty(goodsqty);
				//退款金额 = 实际勾兑金额 - 可用差额
				invInddtl.setBackmoney(total_line.subtract(bendSu.getCandiffmoney()));
				//实际退款金额
				invInddtl.setActotal(total_line);
				//可用差额
				invInddtl.setDiffmoney(bendSu.getCandiffmoney());
				invInddtl.setUnitprice(unitprice);
				// The input employee is the current ERP client user, and credate is the server's
				// date rather than the local clock.
				invInddtl.setInputmanid(ErpClientUserManager.getEmployee()
						.getEmployeeId());
				invInddtl
						.setCredate(this.getServerSysdate());
				//退款价
				invInddtl.setBackprice(bendSu.getBackprice());
				//商品
				invInddtl.setGoods(goods);
				//单据日期 
				
				invInddtl.setSudate(sucredate);
				//开票需求明细ID
				invInddtl.setInvreqdtlid(bendSu.getDtlid());
				//开票要求-开票内容
				invInddtl.setInvnocont(bendSu.getInvcontentname());
				//开票要求-单价
				invInddtl.setTaxeunit(bendSu.getTaxeunit());
				//开票要求-发票类型
				invInddtl.setInvtype(bendSu.getInvtype());
				//开票要求-退款天数
				invInddtl.setBackdays(bendSu.getBackdays());
				//开票要求- 税率
				invInddtl.setTaxebl(sjbl);
				//审批等级
				BigDecimal diffmoney =(bendSu.getCandiffmoney()==null?BigDecimal.ZERO:bendSu.getCandiffmoney());
				// Level 1 needs diffmoney > -100 and a tax rate below 0.2. Otherwise, diffmoney >
				// -1000 with a rate below 0.23 gives level 2, and anything else gives level 3. For
				// example, -50 at 0.13 gives 1, -500 at 0.13 gives 2, and -50 at 0.25 gives 3. A
				// null candiffmoney counts as 0.
				if(diffmoney.compareTo(new BigDecimal("-1000"))>0&& sjbl.compareTo( new BigDecimal("0.23")) < 0){
					if(diffmoney.compareTo( new BigDecimal("-100")) > 0 && sjbl.compareTo( new BigDecimal("0.2")) < 0){
						invInddtl.setSplevel(1L);
					}else{
						invInddtl.setSplevel(2L);
					}
					
				}else{
					invInddtl.setSplevel(3L);
				}
				// Finds earlier lines with the same entry, supplier, company and goods. Only the
				// first row's recinvcompany and fjreq are copied onto the new line, and if no row
				// is found both stay unset.
				String sql = "SELECT dtl.* FROM BMS_SU_HIGHINV_Dtl dtl,BMS_SU_HIGHINV_Doc doc  WHERE dtl.docid=doc.docid AND doc.entryid=:entryid  AND doc.supplyid=:supplyid and dtl.invnocomid=:invnocomid AND dtl.goodsid=:goodsid ";
				EOTMap params = new EOTMap();
				params.put("goodsid", goodsid);//商品ID  
				params.put("supplyid", supplyid);// 供应商ID
				params.put("entryid", entryid);// 基准ID
				params.put("invnocomid", comid);// 公司ID
				
				List<Map> comlist = doQueryOnClient(	EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,
						null);
				if( comlist != null  &&  comlist.size()>0){
					EOTMap temp = (EOTMap)comlist.get(0);
					temp.getBigDecimal("taxeunit");
					temp.getLong("invtype");
					String recinvcompany = temp.getString("recinvcompany");
					String fjreq = temp.getString("fjreq");
					invInddtl.setRecinvcompany(recinvcompany);
					invInddtl.setFjreq(fjreq);
				}
				// Adds the line to the data store and then passes it to handleNewObject.
				this.getDataStore().add(invInddtl);
				handleNewObject(invInddtl);
			}

		}
	}
	public String getParentRelateName() throws Exception {
		// Detail rows are linked to the parent document through docid.
		return "docid";
	}
	
	public boolean isMybatisQuery(){
		return true;
	}
	public EOTForm getPropertyForm() {
		// Edits one line in an InvInddtlForm built on a blank InvInddtl under the id "invInddtl".
		return new InvInddtlForm(new InvInddtl(), "invInddtl");
	}

	
}
