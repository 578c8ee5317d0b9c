/*
 * Provides the detail grid of a supplier settlement. It lists the settlement lines of the master
 * row selected in the parent form and decides when those lines may be edited or deleted. Two
 * custom commands are routed through doExecuteCommand. blendSuDoc lets the user pick purchase
 * detail lines with BlendSuPicker and turns each unsettled one into a new settlement line, with
 * tax, cost and customs amounts split out. genSuInvno collects invoice data from a dialog and
 * sends the selected lines to the server. Both commands read the parent form's current master, and
 * they act only once that master and its lines are saved; blending also requires the master to be
 * temporary with workflow status zero.
 */
package com.meldavan.scm.su.base.suprosetment.ui;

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
import com.meldavan.scm.pub.constant.SuProSetmentUsestatus;
import com.meldavan.scm.pub.picker.BlendSuPicker;
import com.meldavan.scm.pub.service.CostHelper;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;
import com.meldavan.scm.su.base.suprosetment.domain.InvoInfo;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.su.order.sudoc.domain.BlendSu;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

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
 * Detail rows are tied to the master through the susetdocid relation and are loaded with MyBatis,
 * as the overrides below declare.
 */
public class SuProSetmentDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public SuProSetmentDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuProSetmentDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * The filter columns are all column property names, so filtering searches every column of the
	 * grid.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
    /**
     * Adds the blendSuDoc command ahead of the inherited standard commands.
     */
    protected void registerCommands(){
        addCommand("blendSuDoc");
        super.registerCommands();
    }

    /**
     * A custom id runs its handler first, and every id, custom or not, is then still passed to the
     * superclass dispatcher.
     */
    public void doExecuteCommand(String commandId) {
        if ("blendSuDoc".equals(commandId)) {
            blendSuDoc();
        } else if ("genSuInvno".equals(commandId)){
        	genSuInvno();
        }
        super.doExecuteCommand(commandId);
    }
    
    /**
     * Checks run in this order: master saved, every selected line saved, a selection present,
     * master not voided. Each failure shows a prompt and stops before the dialog opens.
     */
    private void genSuInvno() {
    	SuProSetment suProSetment = (SuProSetment)getParentForm().getSelectData();
    	if(suProSetment.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
    		showMessage("提示", "所选总单没有保存，请先进行保存！");
    		return;
    	} 
        List<SuProSetmentDtl> suProSetmentDtls = getSelectDataList();
        for (SuProSetmentDtl suProSetmentDtl: suProSetmentDtls){
        	if(suProSetmentDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
        		showMessage("提示","所选细单尚未全部保存，请先进行保存！");
        		return;
        	}
        }
        if(ObjectHelper.isNULL(suProSetmentDtls)){
        	showMessage("提示","请选择要生成发票的细单！");
        	return;
        }
        // A null use status counts as 0, which is treated as voided, so a master with no status
        // cannot produce invoices.
        Long usestatus = suProSetment.getUsestatus()==null?0l:suProSetment.getUsestatus();
        if(usestatus.equals(0l)){
        	showMessage("提示","此单据已作废，不能生成发票！");
        	return ;
        }
		// The invoice data is read after showDialog returns. A null result, or a missing date,
		// start invoice number or invoice code, ends the command silently with no prompt.
		InvoInfoDialog dlg = new InvoInfoDialog();
		dlg.showDialog();
		InvoInfo invoInfo  = dlg.getInvoInfo();
		if(invoInfo == null) return;
		Date date = invoInfo.getDateStr();
		if(date == null) return;
		String info = invoInfo.getStartinvnoStr();
		if(info == null || info.equals("")) return;
		String billcode = invoInfo.getInvcodeStr();
		if(billcode == null || billcode.equals("")) return;
		// Only the InvoInfo goes into the parameter map; the selected detail lines travel as the
		// payload of the genSuInvno server call.
		Map reqParamMap = new HashMap();
		reqParamMap.put("invoInfo", invoInfo);
        sendToServer("genSuInvno", reqParamMap, suProSetmentDtls);
		
	}

	/**
	 * Builds settlement lines from purchase lines picked by the user, appends them to this grid as
	 * new rows, and then warns about pending out-move details for the same goods.
	 */
	public void blendSuDoc() {
        List<SuProSetment> dataStoreList = getParentForm().getFinalEventList();
        if (dataStoreList == null || dataStoreList.size() < 1) {
            return;
        }
        List<SuProSetment> selectlist = getParentForm().getSelectDataList();
        if (selectlist == null || selectlist.size() < 1) {
            return;
        }
        // Only the first selected master is used, even when several are selected.
        SuProSetment suProSetment = selectlist.get(0);
        Long supplyid=suProSetment.getSupplyid();
        Long agentid=suProSetment.getAgentid();
        Long entryid = suProSetment.getEntryid();
        
        if (supplyid == null)
        {
            showMessage("提示","请先录入供应商！");
            return;
        }
        
        // Every line in the grid must be saved, not only the selected ones.
        List<SuProSetmentDtl> dtlList=(List<SuProSetmentDtl>)getFinalEventList();
        for (SuProSetmentDtl dtl:dtlList)
        {
        	if(dtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
        		showMessage("提示","有未保存的细单，请先进行保存！");
        		return ;
        	}
        }
        Long usestatus = suProSetment.getUsestatus();
        Long wf_status = suProSetment.getWf_status()==null?0l:suProSetment.getWf_status();
        // Blending is allowed only for a TEMPORARY master whose workflow status is 0 or null; any
        // other combination is rejected with a prompt.
        usestatus = usestatus==null?0l:usestatus;
        if (usestatus.equals(SuProSetmentUsestatus.TEMPORARY) && wf_status.equals(0l)) {
            //do nothing;
        } else {
            showMessage("提示","不是临时状态，不能由采购单生成结算单!");
            return;
        }
        
        // -1 matches the nvl(...,-1) used in the queries, so a missing agent compares equal to
        // rows whose agentid is null.
        if (agentid == null ) {
            //供货商为空，则附为-1
            agentid = -1l;
        }
        BlendSuPicker blendSuPicker = new BlendSuPicker();
        List<HighQuery> list = new ArrayList<HighQuery>();
    	// An agent filter is added to the picker only when this configuration row exists for the
    	// master's entry.
    	String sql = "SELECT * FROM Sys_Npbusi_Config WHERE keyword='HideSaAgent' AND nvl(VALUE,0)=0 and entryid= "+entryid;
        List<Map> dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, addAppParams(), null);
        if(dtllist==null || dtllist.size()==0){
        }else{
        	// With agent -1 no agent filter is added, so the picker shows lines of every agent for
        	// the supplier.
        	if (!agentid.equals(-1l)) {
        		list.add(HighQuery.createHighQuery("nvl(model.agentid,-1)", agentid));
        	}
        }
    	
    	// The supplier and entry filters always apply.
    	list.add(HighQuery.createHighQuery("model.supplyid", supplyid));
    	list.add(HighQuery.createHighQuery("model.entryid", entryid));
        blendSuPicker.appendExtraWheres(list);
        blendSuPicker.showView();
        // If nothing is picked, no lines are created and the out-move check is skipped.
        List result = blendSuPicker.getReultList();
        if (result==null || result.size()==0) {
            //nothing to do;
            return;
        }
        List goodsids = new ArrayList();
        // The list is seeded with -2 so the IN list below is never empty, and each distinct goods
        // id is appended. For example, goods 5 and then 8 give "-2,5,8".
        String goodsidstr = "-2";
        for (int i = 0; i < result.size(); i++) {
            BlendSu bendSu = (BlendSu)result.get(i);
            SuDtl suDtl=bendSu.getSuDtl();
            Date sucredate=bendSu.getSuDoc().getCredate();
            BigDecimal unitprice = suDtl.getUnitprice();
            if (ObjectHelper.isNULL(unitprice)) {
                unitprice = BigDecimal.ZERO;
            }
            // The quantity and total come from the amounts picked for this settlement, not from
            // the whole purchase line.
            BigDecimal goodsqty = bendSu.getThisQty();
            BigDecimal total_line = bendSu.getThistotal();
            BigDecimal settledmoney=suDtl.getSettledmoney();
            settledmoney=settledmoney==null?BigDecimal.ZERO:settledmoney;
            BigDecimal	total_lineOfSuDtl=suDtl.getTotal_line()==null?BigDecimal.ZERO:suDtl.getTotal_line();
            // A purchase line whose total equals its settled money is already fully settled and is
            // skipped. Null values count as zero, so a line with neither value is skipped too.
            if(total_lineOfSuDtl.compareTo(settledmoney)==0){
            	continue;
            }
            suDtl.getSuDoc();
            Goods goods= suDtl.getGoods();
            Long sutypeid =bendSu.getSuDoc().getSutypeid();
            Employee supplyerMan=suDtl.getSupplyerMan();
            goodsqty = ObjectHelper.isNULL(goodsqty) ? BigDecimal.ZERO : goodsqty;
            BigDecimal taxrate=suDtl.getTaxrate();
            BigDecimal taxmoney;
            taxrate = ObjectHelper.isNULL(taxrate) ? BigDecimal.ZERO : taxrate;
            Dept dept=suDtl.getDept();
            BigDecimal costingprice=suDtl.getCostingprice();
            costingprice=ObjectHelper.isNULL(costingprice) ? BigDecimal.ZERO : costingprice;
            BigDecimal costingmoney=DecimalHelper.multi(costingprice,goodsqty,2);
            
            /** 关税总额=关税税率*结算总金额*汇率 */
            BigDecimal customstax = goods.getCustomstax();
        	customstax=ObjectHelper.isNULL(customstax) ? BigDecimal.ZERO : customstax;
        	BigDecimal exchange = suProSetment.getExchange();
        	exchange=ObjectHelper.isNULL(exchange) ? BigDecimal.ZERO : exchange;
            // Customs amount = customs rate × picked total × master exchange rate, and a null rate
            // or exchange gives zero. For example, 0.1 × 113 × 1 = 11.3.
            BigDecimal customsmoney = BigDecimalUtil.multiply(BigDecimalUtil.multiply(customstax, total_line),exchange);
        	
            // The picked total is treated as tax-inclusive: cost is total / (1 + taxrate) to 2
            // places, and tax is the remainder. For example, 113 at 0.13 gives cost 100.00 and tax
            // 13.00, so cost plus tax always equals the total.
            costingmoney = DecimalHelper.divide(total_line, BigDecimalUtil.add(BigDecimal.ONE, taxrate), 2);
            taxmoney = DecimalHelper.sub(total_line, costingmoney, 2);
            BigDecimal expensecost = BigDecimal.ZERO;
            // Buy cost is derived by CostHelper from the net cost, with an expense cost of zero.
            BigDecimal buycost = CostHelper.getBuycost(costingmoney,expensecost);
            
            // A blended line starts as TEMPORARY and is flagged new in both its EOT status and its
            // DB status.
            SuProSetmentDtl suProSetmentDtl=new SuProSetmentDtl();
            suProSetmentDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
            suProSetmentDtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
            suProSetmentDtl.setUsestatus(SuProSetmentUsestatus.TEMPORARY);
            suProSetmentDtl.setSutypeid(sutypeid);
            suProSetmentDtl.setSuDtl(suDtl);
            suProSetmentDtl.setSucredate(sucredate);
            suProSetmentDtl.setSudocdtlid(suDtl.getSudocdtlid());
            suProSetmentDtl.setGoods(goods);
            suProSetmentDtl.setGoodsid(goods.getGoodsid());
            suProSetmentDtl.setSupplyerMan(supplyerMan);
            suProSetmentDtl.setSupplyerid(supplyerMan.getEmployeeId());
            if (dept == null || dept.getDeptId() == null ) {
            }else{
            	suProSetmentDtl.setDept(dept);
            	suProSetmentDtl.setDeptid(dept.getDeptId());
            }
            // If the purchase line has no department, the department of the supplier's employee is
            // looked up by HQL instead. If that lookup finds nothing, the line keeps no
            // department.
            if ((dept == null || dept.getDeptId() == null )&& (supplyerMan != null && supplyerMan.getEmployeeId() != null)){
            	String hql = "select dept from Dept as dept,Employee emp where emp.deptid = dept.deptId and emp.employeeId=:employeeid";
                Map params = new HashMap();
                params.put("employeeid", supplyerMan.getEmployeeId());
                List deptList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Dept.class);
                if (deptList != null && deptList.size() > 0 && deptList.get(0) != null) {
                	Dept supplyerDept = (Dept)deptList.get(0);
                	suProSetmentDtl.setDept(supplyerDept);
                	suProSetmentDtl.setDeptid(supplyerDept.getDeptId());
                }
            	
            }
            
            suProSetmentDtl.setTaxrate(taxrate);
            suProSetmentDtl.setUnitprice(unitprice);
            suProSetmentDtl.setGoodsqty(goodsqty);
            // Multiplying by one at scale 2 rounds the total and the cost to two decimals.
            suProSetmentDtl.setTotal_line(DecimalHelper.multi(total_line, BigDecimal.ONE, 2));
            suProSetmentDtl.setCost(DecimalHelper.multi(costingmoney, BigDecimal.ONE, 2));
            suProSetmentDtl.setPaymethod(suDtl.getPaymethod());//付款方式
            suProSetmentDtl.setPaylimit(suDtl.getPaylimit());//付款账期
            suProSetmentDtl.setPlnpaydate(suDtl.getPlnpaydate());//计划付款日期
            suProSetmentDtl.setCorrectflag(0l);//生成的是正常结算数据，非修正结算数据
            
            suProSetmentDtl.setSuunitprice(unitprice); //初始化原单价，拷贝采购单单价
            suProSetmentDtl.setCostprice(costingprice);//成本价
            // A null high-price flag counts as 0. Only flag 1 copies the base and taxes unit
            // prices and their totals (price × picked quantity, 2 places); a null taxes price
            // counts as zero for its total.
            Long highpriceflag = suDtl.getHighpriceflag();
            if (null == highpriceflag )
            {
            	highpriceflag = 0l;
            }
            if (highpriceflag.equals(1l))
            {
            	 BigDecimal taxe = suDtl.getTaxesunitprice() == null? BigDecimal.ZERO : suDtl.getTaxesunitprice();
            	 suProSetmentDtl.setBaseprice(suDtl.getBaseprice());
                 suProSetmentDtl.setBase_total_line(DecimalHelper.multi(suDtl.getBaseprice(), goodsqty, 2));               
                 suProSetmentDtl.setTaxesunitprice(suDtl.getTaxesunitprice());
                 suProSetmentDtl.setTaxes_total_line(DecimalHelper.multi(taxe, goodsqty, 2));
            }
            suProSetmentDtl.setHighpriceflag(highpriceflag);
            // The customs rate and amount are set only when the computed amount is not null, and
            // the amount is rounded to two places first.
            if(!ObjectHelper.isNULL(customsmoney)){
            	suProSetmentDtl.setCustomstax(customstax);//关税税率
            	customsmoney = DecimalHelper.multi(customsmoney, BigDecimal.ONE, 2);
                suProSetmentDtl.setCustomsmoney(customsmoney);//关税金额
            }            
            
            suProSetmentDtl.setTaxmoney(taxmoney);
            suProSetmentDtl.setBuycost(buycost);
            suProSetmentDtl.setSuProSetment(suProSetment);
            suProSetmentDtl.setSusetdocid(suProSetment.getSusetdocid());
            // Each line is added to the store and passed to handleNewObject one at a time, so
            // every picked purchase line becomes its own grid row.
            getDataStore().add(suProSetmentDtl);
            handleNewObject(suProSetmentDtl);
            if (!goodsids.contains(goods.getGoodsid())) {
            	goodsids.add(goods.getGoodsid());
                goodsidstr +=","+goods.getGoodsid();
            }
        }
        if (agentid == null ) {
            //供货商为空，则附为-1
            agentid = -1l;
        }
		// After all lines are added, this looks for StMvoutOrder details with use status 1 and
		// reservestatus 1 for the same supplier, agent and blended goods. Any match produces a
		// prompt listing the goods ids, and the lines already added stay in the grid either way.
		String hql = "select b from StMvoutOrder as a,StMvoutOrderDtl as b where a.moveid=b.moveid and a.usestatus=1 and " +
				" b.supplyid=:supplyid and nvl(b.agentid,-1)=:agentid and b.goodsid in("+goodsidstr+") "+
				" and nvl(b.reservestatus,0)=1";
        Map params=new HashMap();
        params.put("supplyid", supplyid);
        params.put("agentid", agentid);
        List mvoutdtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, StMvoutOrderDtl.class);
        if (mvoutdtllist != null && mvoutdtllist.size()>0 && mvoutdtllist.get(0) != null) {
        	List goodsids2 = new ArrayList();
        	for (int i = 0; i < mvoutdtllist.size(); i++) {
				StMvoutOrderDtl stMvoutOrderDtl = (StMvoutOrderDtl)mvoutdtllist.get(i);
				Long goodsid = stMvoutOrderDtl.getGoodsid();
				// Goods ids are collected without duplicates, so each goods appears once in the
				// prompt.
				if (!goodsids2.contains(goodsid)) {
					goodsids2.add(goodsid);
				}
        	}
        	if(goodsids2!=null && goodsids2.size()>0)
        		showMessage("提示","货品ID"+goodsids2.toString()+"存在没有补差的抽检单，需要处理");
        	return;
        }

    }

    /**
     * Template for rows created by the generic new action. It is linked to the parent's selected
     * master and uses USESTATUS_INITIAL rather than the TEMPORARY status given to blended lines.
     */
    public EOTEntity beforeNew() {
        SuProSetmentDtl suProSetmentDtl = new SuProSetmentDtl();
        suProSetmentDtl.setSuProSetment((SuProSetment) getParentForm().getSelectData());
        suProSetmentDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        suProSetmentDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return suProSetmentDtl;
    }

    public EOTForm getPropertyForm() {
        return new SuProSetmentDtlForm(new SuProSetmentDtl(), "suProSetmentDtl");
    }

    /**
     * Hides the new, save and query buttons of the grid, so rows are normally added through
     * blendSuDoc.
     */
    protected Vector<String> getUnVisibleCommand() {
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getQueryCommandId());
        return super.getUnVisibleCommand();
    }

    public boolean isMybatisQuery() {
        return true;
    }

    /**
     * Names the column that ties detail rows to the master; blendSuDoc fills it from the master's
     * susetdocid.
     */
    public String getParentRelateName() {
        return "susetdocid";
    }

    /**
     * Editing is allowed only when the master is TEMPORARY, the line's invalid flag is not 1 (null
     * counts as 0), and the workflow still allows edits.
     */
    public boolean canModify() {
        SuProSetment suProSetment = (SuProSetment) getParentForm().getFormObject();
        SuProSetmentDtl suProSetmentDtl = (SuProSetmentDtl) getFormObject();
        Long invalidflag = suProSetmentDtl.getInvalidflag()==null ? 0l :suProSetmentDtl.getInvalidflag();
        if (suProSetment.getUsestatus() != null &&
        		suProSetment.getUsestatus().equals(SuProSetmentUsestatus.TEMPORARY)
        		&& !invalidflag.equals(1l)
        		&&  this.isWfEditable(suProSetment))  {
            return true ;
        }
        return false;
    }
    
    /**
     * Applies the same rule as canModify, but reads the parent's selected data instead of its form
     * object, and shows a prompt when deletion is refused.
     */
    public boolean canDelete() {
        SuProSetment suProSetment = (SuProSetment)getParentForm().getSelectData();
        SuProSetmentDtl suProSetmentDtl = (SuProSetmentDtl)getFormObject();
        Long invalidflag = suProSetmentDtl.getInvalidflag()==null ? 0l :suProSetmentDtl.getInvalidflag();
        if (suProSetment.getUsestatus() != null &&
        		suProSetment.getUsestatus().equals(SuProSetmentUsestatus.TEMPORARY)
        		&& !invalidflag.equals(1l)
        		&& this.isWfEditable(suProSetment)) {
            return true;
        }
        showMessage("提示","请选择临时状态的单据进行删除！");
        return false;
    }

    // 需要合计的列
    protected Vector<String> getSumColumns() {
        // The cost and tax columns are summed. Because each line's tax is its total minus its
        // cost, the two sums together equal the sum of line totals.
        Vector v = new Vector();
        v.add("cost");
        v.add("taxmoney");
        return v;
    }
    private Logger logger = LoggerFactory.getLogger(SuProSetmentDtlTableForm.class);
}
