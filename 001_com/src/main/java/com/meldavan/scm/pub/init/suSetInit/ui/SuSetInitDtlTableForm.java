/*
 * Client-side detail grid for a supplier settlement opening document, whose rows are
 * SuProSetmentDtl lines tied to the parent form's selected SuProSetment through susetdocid. The
 * blendSuDoc command lets the user pick purchase lines and turns each line that is not fully
 * settled into a new detail row with tax, cost and customs amounts. It then queries for related
 * transfer-out lines that need attention. The genSuInvno command checks that the parent and the
 * selected rows are saved and active, collects invoice data from a dialog and passes the work to
 * the server. canModify and canDelete both allow edits only while the parent is temporary, the row
 * is not flagged invalid and the workflow allows editing.
 */
package com.meldavan.scm.pub.init.suSetInit.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuProSetmentUsestatus;
import com.meldavan.scm.pub.picker.BlendSuPicker;
import com.meldavan.scm.pub.service.CostHelper;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;
import com.meldavan.scm.su.base.suprosetment.domain.InvoInfo;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.su.order.sudoc.domain.BlendSu;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.base.suprosetment.ui.InvoInfoDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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
 * 供应商结算期初单<br>
 */
public class SuSetInitDtlTableForm extends EOTTableForm implements  ApplicationListener {
	/**
	 * Used when the grid sits inside a parent form model, so rows come from the parent's property.
	 */
	public SuSetInitDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Standalone form over its own data store, as built by SuSetInitDtlView.
	 */
	public SuSetInitDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returning null means no nested grid is built under these detail rows.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
		new EOTDataStore();
		//不创建子表单
		return null;
	}

	@Override
	protected void registerCommands() {
		addCommand("blendSuDoc");
		addCommand("invalid");
		addCommand("genSuInvno");
		super.registerCommands();
	}

	/**
	 * 自定义按钮时执行方法
	 */
	public void doExecuteCommand(String commandId) {
		// Custom commands run first, and the call then always falls through to the base handler as
		// well.
		if ("blendSuDoc".equals(commandId))
			this.blendSuDoc();
		else if("genSuInvno".equals(commandId))
			this.genSuInvno();
		super.doExecuteCommand(commandId);
	}

	/**
	 * Preconditions are checked in order: parent saved, every selected row saved, a non-empty
	 * selection, and a parent usestatus other than 0 (null counts as 0). A missing invoice date,
	 * number or code ends the method silently, with no message.
	 */
	private void genSuInvno() {
		SuProSetment suProSetment = (SuProSetment) getParentForm().getSelectData();
		if (suProSetment.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
			showMessage("提示", "所选总单没有保存，请先进行保存！");
			return;
		}

		List<SuProSetmentDtl> suProSetmentDtls = this.getSelectDataList();
		for (SuProSetmentDtl suProSetmentDtl : suProSetmentDtls) {
			if(suProSetmentDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()){
				showMessage("提示", "所选细单尚未全部保存，请先进行保存！");
				return;
			}
		}

		if (ObjectHelper.isNULL(suProSetmentDtls)) {
			showMessage("提示", "请选择要生成发票的细单！");
			return;
		}

		Long usestatus = suProSetment.getUsestatus() == null ? 0L:suProSetment.getUsestatus();
		if (usestatus.equals(0L)) {
			showMessage("提示", "此单据已作废，不能生成发票！");
			return;
		}
		final InvoInfoDialog dlg = new InvoInfoDialog();
		dlg.showDialog();//开票信息
		InvoInfo invoInfo = dlg.getInvoInfo();
		if(invoInfo == null){
			return;
		}
		Date date =invoInfo.getDateStr();
		if(date == null){
			return;
		}
		String info = invoInfo.getStartinvnoStr();//发票号
		if(info == null || info.equals("")){
			return;
		}
		String billcode = invoInfo.getInvcodeStr();//发票代码
		if(billcode == null || billcode.equals("")){
			return;
		}
		Map reqParamMap = new HashMap();
		reqParamMap.put("invoInfo", invoInfo);
		// The invoice data goes in the parameter map and the selected rows go as the payload; the
		// server does the actual work.
		this.sendToServer("genSuInvno", reqParamMap,suProSetmentDtls);
	}

	/**
	 * 由采购单生成结算细单
	 */
	public void blendSuDoc() {
		// Nothing is done unless the parent grid has data and a selection; only the first selected
		// parent is used.
		List<SuProSetment> dataStoreList=getParentForm().getFinalEventList();
		if(dataStoreList==null||dataStoreList.size()<1){
			return;
		}
		Long supplyid,agentid,entryid;
		List<SuProSetment> selectlist = getParentForm().getSelectDataList();
		if(selectlist==null || selectlist.size()<1){
			return;
		}
		SuProSetment suProSetment=selectlist.get(0);
		supplyid=suProSetment.getSupplyid();
		agentid=suProSetment.getAgentid();
		entryid=suProSetment.getEntryid();
		//首先判断供应商是否为空
		if(supplyid==null){
			showMessage("提示", "请先录入供应商！");
			return;
		}
		
		List<SuProSetmentDtl> dtlList=getFinalEventList();
		// All existing rows, not just the selected ones, must be saved before new rows are
		// appended.
		for(SuProSetmentDtl suProSetmentDtl:dtlList){
			if(suProSetmentDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
				showMessage("提示", "有未保存的细单，请先进行保存！");
				return;
			}
		}
		
		Long usestatus = suProSetment.getUsestatus();
		usestatus=usestatus==null?0L:usestatus;
		if(!usestatus.equals(SuProSetmentUsestatus.TEMPORARY)){
			showMessage("提示", "不是临时状态，不能由采购单生成结算单!");
			return;
		}
		
		// -1 matches the nvl(model.agentid,-1) filter below, so a parent without an agent finds
		// purchase lines that have no agent.
		if(agentid==null){
			agentid=-1L;
		}
		
		BlendSuPicker blendSuPicker = new BlendSuPicker();
		//把这个查询放入PICKER中
		List<HighQuery> list=new ArrayList<HighQuery>();
		list.add(HighQuery.createHighQuery("model.supplyid", supplyid));
		list.add(HighQuery.createHighQuery("nvl(model.agentid,-1)", agentid));
		list.add(HighQuery.createHighQuery("model.entryid", entryid));
		// The picker is limited to purchase lines with the same supplier, agent and entryid as the
		// parent.
		blendSuPicker.appendExtraWheres(list);
		blendSuPicker.showView();
		List result = blendSuPicker.getReultList();
		if(result == null || result.size() == 0)
			return;
		List list2 = new ArrayList();
		// The list is seeded with -2 so that the IN clause below always has at least one value,
		// even if no row is created; goods 5 and 8 give "-2,5,8".
		String goodsids = "-2";//一开始为-2
		for(int r=0;r<result.size();r++){
			BlendSu bendSu = (BlendSu)result.get(r);
			SuDtl suDtl = bendSu.getSuDtl();
			Date sucredate = bendSu.getSuDoc().getCredate();
			BigDecimal unitprice = suDtl.getUnitprice();//无税单价
			if (ObjectHelper.isNULL(unitprice)) {
				unitprice = BigDecimal.ZERO;
			}
			BigDecimal goodsqty = bendSu.getThisQty();
			BigDecimal total_line = bendSu.getThistotal();
			BigDecimal settledmoney = suDtl.getSettledmoney();
			settledmoney = settledmoney == null?BigDecimal.ZERO:settledmoney;
			BigDecimal total_lineOfSuDtl = suDtl.getTotal_line()==null?BigDecimal.ZERO:suDtl.getTotal_line();
			// Only purchase lines whose line total differs from the amount already settled become
			// settlement rows; a line with total 100 and settled 100 is skipped.
			if(total_lineOfSuDtl.compareTo(settledmoney)!=0) {
				suDtl.getSuDoc();
				Goods goods = suDtl.getGoods();
				Long sutypeid = bendSu.getSuDoc().getSutypeid();
				Employee supplyerMan = suDtl.getSupplyerMan();
				if (ObjectHelper.isNULL(goodsqty))
					goodsqty = BigDecimal.ZERO;
				BigDecimal taxrate = suDtl.getTaxrate();//税率
				if (ObjectHelper.isNULL(taxrate))
					taxrate = BigDecimal.ZERO;
				Dept dept = suDtl.getDept();
				BigDecimal costingprice = suDtl.getCostingprice();
				if (ObjectHelper.isNULL(costingprice))
					costingprice = BigDecimal.ZERO;
				//结算单上的成本金额保留2位
				BigDecimal costingmoney = DecimalHelper.multi(costingprice,
						goodsqty, 2);
				BigDecimal customstax = goods.getCustomstax();
				if (ObjectHelper.isNULL(customstax))
					customstax = BigDecimal.ZERO;
				BigDecimal exchange = suProSetment.getExchange();
				if (ObjectHelper.isNULL(exchange))
					exchange = BigDecimal.ZERO;
				//关税金额 = 关税税率 * 拆分后的价税金额 * 结算汇率
				BigDecimal customsmoney = BigDecimalUtil.multiply(BigDecimalUtil.multiply(customstax,total_line), exchange);
				
				// This value replaces the costing-price product above, so the row's cost is the
				// net amount: 113 / (1 + 0.13) = 100.00, and the tax is 113 − 100.00 = 13.00.
				costingmoney = DecimalHelper.divide(total_line, BigDecimalUtil.add(BigDecimal.ONE,taxrate), 2);//无税金额 = 价税金额 / (1+税率)
				
				BigDecimal taxmoney = DecimalHelper.sub(total_line, costingmoney, 2);//税金额 = 价税金额 - 无税金额
				BigDecimal expensecost = BigDecimal.ZERO;//不考虑费用
				BigDecimal buycost = CostHelper.getBuycost(costingmoney, expensecost);
				SuProSetmentDtl suProSetmentDtl = new SuProSetmentDtl();
				suProSetmentDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				suProSetmentDtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
				suProSetmentDtl.setUsestatus(SuProSetmentUsestatus.TEMPORARY);
				suProSetmentDtl.setSutypeid(sutypeid);
				suProSetmentDtl.setSuDtl(suDtl);//采购细单
				suProSetmentDtl.setSucredate(sucredate);//采购单的创建日期
				suProSetmentDtl.setSudocdtlid(suDtl.getSudocdtlid());
				suProSetmentDtl.setGoods(goods);
				suProSetmentDtl.setGoodsid(goods.getGoodsid());
				suProSetmentDtl.setSupplyerMan(supplyerMan);
				suProSetmentDtl.setSupplyerid(supplyerMan == null ? null : supplyerMan.getEmployeeId());
				// The department comes from the purchase line if it has one; otherwise it is
				// looked up through the buyer employee's deptid. If neither exists, the row gets
				// no department.
				if(dept != null && dept.getDeptId() != null){
					suProSetmentDtl.setDept(dept);
					suProSetmentDtl.setDeptid(dept.getDeptId());
				}else if(supplyerMan!=null && supplyerMan.getEmployeeId() != null){
					String hql ="select dept from Dept as dept,Employee emp where emp.deptid = dept.deptId and emp.employeeId=:employeeid";
					Map params = new HashMap();
					params.put("employeeid", supplyerMan.getEmployeeId());
					List deptList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Dept.class);
					if(deptList!=null && deptList.size()>0 && deptList.get(0)!=null){
						Dept supplyerDept = (Dept)deptList.get(0);
						suProSetmentDtl.setDept(supplyerDept);
						suProSetmentDtl.setDeptid(supplyerDept.getDeptId());
					}
				}
				suProSetmentDtl.setTaxrate(taxrate);//税率
				suProSetmentDtl.setUnitprice(unitprice);
				suProSetmentDtl.setGoodsqty(goodsqty);//送货数量
				// Multiplying by one with scale 2 only rounds the value to 2 decimal places.
				suProSetmentDtl.setTotal_line(DecimalHelper.multi(total_line, BigDecimal.ONE, 2));
				suProSetmentDtl.setCost(DecimalHelper.multi(costingmoney, BigDecimal.ONE,2));
                
				
				suProSetmentDtl.setPaymethod(suDtl.getPaymethod());//付款方式
				suProSetmentDtl.setPaylimit(suDtl.getPaylimit());//付款条件
				suProSetmentDtl.setPlnpaydate(suDtl.getPlnpaydate());//应付款日期
				suProSetmentDtl.setCorrectflag(0L);//无校正标记
				suProSetmentDtl.setSuunitprice(unitprice);
				
				suProSetmentDtl.setCostprice(costingprice);
				Long highpriceflag = suDtl.getHighpriceflag();
				if(highpriceflag == null){
					highpriceflag = 0L;
				}
				// Only high-price lines (flag 1) carry base and tax-inclusive unit prices, each
				// extended by the delivered quantity.
				if(highpriceflag.equals(1L)){
					suProSetmentDtl.setBaseprice(suDtl.getBaseprice());
					suProSetmentDtl.setBase_total_line(DecimalHelper.multi(suDtl.getBaseprice(), goodsqty, 2));
					suProSetmentDtl.setTaxesunitprice(suDtl.getTaxesunitprice());
					suProSetmentDtl.setTaxes_total_line(DecimalHelper.multi(suDtl.getTaxesunitprice(), goodsqty, 2));
				}
				suProSetmentDtl.setHighpriceflag(highpriceflag);//高价标志
				
				if (!ObjectHelper.isNULL(customsmoney)) {
					suProSetmentDtl.setCustomstax(customstax);
					customsmoney = DecimalHelper.multi(customsmoney, BigDecimal.ONE,2);
					suProSetmentDtl.setCustomsmoney(customsmoney);
				}
				suProSetmentDtl.setTaxmoney(taxmoney);//税金额
				suProSetmentDtl.setBuycost(buycost);
				suProSetmentDtl.setSuProSetment(suProSetment);
				suProSetmentDtl.setSusetdocid(suProSetment.getSusetdocid());
				// The row is added to the store as new and unsaved, so the user must save it
				// afterwards.
				getDataStore().add(suProSetmentDtl);
				handleNewObject(suProSetmentDtl);
				
				//如果集合中没有Goodsid，相当于Distinct，则同时加入
				if(!list2.contains(goods.getGoodsid())){
					list2.add(goods.getGoodsid());
					goodsids = goodsids + ","+ goods.getGoodsid();
				}
			}
		}
		if(agentid==null){
			agentid=-1L;
		}
		// Finds active transfer-out lines for the same supplier and agent, for the goods just
		// added, whose reservestatus is 1 (null counts as 0). Their distinct goods ids are
		// reported to the user as a warning only.
		String hql = "select b from StMvoutOrder as a,StMvoutOrderDtl as b where a.moveid=b.moveid and a.usestatus=1 and  b.supplyid=:supplyid and nvl(b.agentid,-1)=:agentid and b.goodsid in("+ goodsids + ") "+ " and nvl(b.reservestatus,0)=1";
		Map params = new HashMap();
		params.put("supplyid",supplyid);
		params.put("agentid",agentid);
		List mvoutdtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, StMvoutOrderDtl.class);
		if(mvoutdtllist != null && mvoutdtllist.size() >0 && mvoutdtllist.get(0) != null){
			List goodsids2 = new ArrayList();
			for(int i = 0;i < mvoutdtllist.size();i++){
				StMvoutOrderDtl stMvoutOrderDtl = (StMvoutOrderDtl)mvoutdtllist.get(i);
				Long goodsid = stMvoutOrderDtl.getGoodsid();
				if(!goodsids2.contains(goodsid)){
					goodsids2.add(goodsid);
				}
			}
			if(goodsids2!=null && goodsids2.size() > 0)
				showMessage("提示", "货品ID"+goodsids2.toString()+"存在没有补差的抽检单，需要处理");
		}
	}
	
	/**
	 * A new row is linked to the parent's selected document and starts with the initial use
	 * status.
	 */
	public EOTEntity beforeNew() {
		SuProSetmentDtl suProSetmentDtl = new SuProSetmentDtl();
		suProSetmentDtl.setSuProSetment((SuProSetment)getParentForm().getSelectData());
		suProSetmentDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suProSetmentDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suProSetmentDtl;
	}

	public EOTForm getPropertyForm() {
		return new SuSetInitDtlForm(new SuProSetmentDtl(), "suSetInitDtl");
	}

	/**
	 * The New, Save and Query buttons are hidden, so rows enter through blendSuDoc and are saved
	 * from the parent.
	 */
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Foreign key that ties each detail row to its parent document.
	 */
	public String getParentRelateName(){
		return "susetdocid";
	}
	
	/**
	 * Editing needs a temporary parent, an invalidflag other than 1 (null counts as 0) and
	 * workflow permission.
	 */
	public boolean canModify(){
		SuProSetment suProSetment = (SuProSetment)getParentForm().getFormObject();
		SuProSetmentDtl suProSetmentDtl = (SuProSetmentDtl)getFormObject();
		Long invalidflag = suProSetmentDtl.getInvalidflag()==null?0L:suProSetmentDtl.getInvalidflag();
		if(suProSetment.getUsestatus()!=null 
				&& suProSetment.getUsestatus().equals(PubConstant.suProSetmentUsestatus.TEMPORARY)
				&& !invalidflag.equals(1L)
			    && isWfEditable(suProSetment))
			return true;
		else
			return false;
	}

	/**
	 * Uses the same rule as canModify, but reads the parent's selection instead of its form object
	 * and shows a message when deletion is refused.
	 */
	public boolean canDelete() {
		SuProSetment suProSetment = (SuProSetment)getParentForm().getSelectData();
		SuProSetmentDtl suProSetmentDtl = (SuProSetmentDtl)getFormObject();
		Long invalidflag = suProSetmentDtl.getInvalidflag()==null?0L:suProSetmentDtl.getInvalidflag();
		if(suProSetment.getUsestatus()!=null 
				&& suProSetment.getUsestatus().equals(PubConstant.suProSetmentUsestatus.TEMPORARY)
				&& !invalidflag.equals(1L)
				&& isWfEditable(suProSetment))
		return true;
		else
			showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}

	/**
	 * These two columns are totalled in the grid.
	 */
	protected Vector<String> getSumColumns() {
		Vector v = new Vector();
		v.add("cost");
		v.add("taxmoney");
		return v;
	}
	private Logger logger = LoggerFactory.getLogger(SuSetInitDtlTableForm.class);
	/**
	 * Rows are loaded through the MyBatis query named by getQueryId.
	 */
	public boolean isMybatisQuery(){
		return true;
	}
	public String getQueryId(){
		return this.getDefaultQueryId("SuProSetmentDtl");
	}
	
}
