/*
 * A detail grid for sales-return request lines whose rows hang off the request row selected in the
 * parent form. Every create, edit and delete check reads that parent row's usestatus and workflow
 * editability. Command ids go through doExecuteCommand to local handlers. The blendSales path
 * opens a picker filtered by the parent's customer, store, storage and, optionally, department,
 * area and agent. It turns each picked shipment line into a new detail row carrying returnable
 * quantity, prices and line totals. The invalidate and WMS-cancel paths check the selection and
 * then hand the command to the server.
 */
package com.meldavan.scm.sa.order.saretrequest.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.busistatusquery.ui.BusiStatusQueryDialog;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.picker.BlendSalesPicker;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.order.saretrequest.domain.BlendSales;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.st.io.domain.IORecordDetail;

import java.math.BigDecimal;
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
import org.springframework.richclient.command.ActionCommand;

public class SaRetRequestDtlTableForm extends EOTTableForm implements ApplicationListener{
	public SaRetRequestDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaRetRequestDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}
    
    /**
     * Filtering is offered on every column the grid shows.
     */
    public String[] getFilterCols(){
   	 	return this.getColumnPropertyNames();
    }

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		return null;
	}
	
	/**
	 * The parent row is fetched by the parent's selected index, so a parent request must be
	 * selected before a new line is made. The new line starts with usestatus 1, quantity zero and
	 * NEW status, and is linked to that request.
	 */
	public EOTEntity beforeNew(){
		//获取主表的当前记录，给子表的关联字段set相应的值
		
		EventList finalEventList = getParentForm().getFinalEventList();
		int selectedIndex = getParentForm().getSelectedIndex();
		//主表单内容
		SaRetRequest saRetRequest = (SaRetRequest)finalEventList.get(selectedIndex);
		
		SaRetRequestDtl saRetRequestDtl = new SaRetRequestDtl();
		saRetRequestDtl.setUsestatus(1l);
		saRetRequestDtl.setSaleqty(new BigDecimal(0));	//数量
		saRetRequestDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);		//默认状态为新增
		saRetRequestDtl.setSaRetRequest(saRetRequest);		
		
		return saRetRequestDtl;
	}
	
	
	/**
	 * Each call builds a fresh property form bound to a blank detail entity, so no state is shared
	 * between callers.
	 */
	public EOTForm getPropertyForm(){
		return new SaRetRequestDtlForm(new SaRetRequestDtl(),"saRetRequestDtl");
	}

	public void registRoleOpParams(){
		this.addRoleOpParam(new EOTRoleOpParam("showadd", "", "", "显示新增按钮"));
		super.registRoleOpParams();
	}
	
	/**
	 * The new-row command is hidden unless the role parameter "showadd" is exactly "1"; null or
	 * any other value hides it. Save and query are hidden for this grid in every case.
	 */
	protected Vector<String> getUnVisibleCommand() {
		String showadd = getRoleOpParams("showadd");
		if(showadd == null || !"1".equals(showadd)) {
			addUnVisibleCommand(getNewFormObjectCommandId());
		}
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	

	/**
	 * Inserting at index 0 places blendSales ahead of the inherited local commands.
	 */
	protected List registerLocalCommands(){
		ActionCommand lot = createActionCommand("blendSales");
		List list = super.registerLocalCommands();
		list.add(0,lot);
		
		return list;
	}
	
	@Override
	protected void registerCommands(){
		/**作废*/
		addCommand("invalid");
		addCommand("queryBusiStatus");
		addCommand("dtlCancelToWms");
		super.registerCommands();
	}
	
	/**
	 * After a matching handler runs, the superclass still receives the same id, and it receives
	 * every id that matches none of these branches.
	 */
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("blendSales")) {
			this.blendSales(commandId);
		} else if (commandId.equals("invalid")){
			this.invalid(commandId);
		}else if("dtlCancelToWms".equals(commandId)) {
			this.dtlCancelToWms(commandId);
		}else if("queryBusiStatus".equals(commandId)) {
			this.queryBusiStatus(commandId);
		}  
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Exactly one detail must be selected. The status dialog is keyed by that row's fetchdtlid
	 * with business type 7.
	 */
	private void queryBusiStatus(String commandId) {
		List<SaRetRequestDtl> dtlList =(List<SaRetRequestDtl>) getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)) {
			showMessage("提示","请先选择您要操作的细单！");
			return;
		}
		if(dtlList.size()>1) {
			showMessage("提示","请选择一条单据进行查询！");
			return;
		}
		SaRetRequestDtl saRetRequestDtl =dtlList.get(0);
		Long fetchdtlid =saRetRequestDtl.getFetchdtlid();
		BusiStatusQueryDialog dlg = new BusiStatusQueryDialog();
		dlg.setDocid(fetchdtlid);
		dlg.setBusitype(7l);
		dlg.showDialog();
	}
	
	/**
	 * Only a non-empty selection is checked here; the command id alone is passed to sendToServer.
	 */
	private void dtlCancelToWms(String commandId){
		List selectlist = (List) getSelectDataList();
		if(ObjectHelper.isNULL(selectlist)) {
			showMessage("提示","请先选择您要操作的细单！");
			return;
		}
		sendToServer(commandId);
	}
	
	/**
	 * Several gates must pass in order: the grid has rows, exactly one row is selected, every row
	 * in the grid (not only the selected one) is saved, and the parent is neither invalided nor
	 * temporary.
	 */
	private void invalid(String commandId){
		List dataStoreList = (List)this.getFinalEventList();
		if(dataStoreList == null || dataStoreList.size() < 1){
			this.showMessage("提示", "请先选择销退申请单细单再作废!");
			return;
		}
		List selectlist = (List) this.getSelectDataList();		
		
		if(selectlist == null || selectlist.size() != 1){
			this.showMessage("提示", "请先选择销退申请单细单再作废!");
			return;
		}
		for(int i = 0 ; i < dataStoreList.size() ; i++){
			SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl)dataStoreList.get(i);
			if(saRetRequestDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
				this.showMessage("提示", "没有保存不能作废,请先保存!");
				return;
			}
		}
		List<SaRetRequest> doclist = (List<SaRetRequest>)getParentForm().getFinalEventList();
		SaRetRequest saRetRequest = doclist.get(getParentForm().getSelectedIndex());
		Long usestatus = saRetRequest.getUsestatus();
		if(usestatus.equals(PubConstant.saRetReq.DOC_USESTATUS_INVALIDED)
				|| usestatus.equals(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY)){
			this.showMessage("提示", "只有正常状态的单据才可以作废！");
			return;
		}
		
		// Only selected lines still in the not-arrived state are sent. If the one selected line is
		// in another state, an empty list goes to the server.
		List<SaRetRequestDtl> reqlist =  new ArrayList();
		for(int i = 0 ; i < selectlist.size() ; i++){
			SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl)selectlist.get(i);
			if(saRetRequestDtl.getUsestatus().equals(PubConstant.saRetReq.DTL_USESTATUS_NOTARRIVED)){
				reqlist.add(saRetRequestDtl);
			}
		}
	
		sendToServer(commandId, reqlist);
	}
	
	/**
	 * Several gates must pass before the picker opens: exactly one parent request is selected, it
	 * is temporary, it is workflow-editable, and it has a customer.
	 */
	@SuppressWarnings("unchecked")
	private void blendSales(String commandId) {
		List<SaRetRequest> dataStoreList = getParentForm().getFinalEventList();
		if(dataStoreList == null || dataStoreList.size() < 1){
			this.showMessage("提示", "请先选择一条销退申请总单!");
			return;
		}
		List<SaRetRequest> selectlist = (List<SaRetRequest>) getParentForm().getSelectDataList();	
		if(selectlist == null || selectlist.size() != 1)
		{
			this.showMessage("提示", "请先选择一条销退申请总单!");
			return;
		}
		
		SaRetRequest saRetRequest = selectlist.get(0);
		Long companyid = saRetRequest.getCompanyid();//客户
		Long agentid = saRetRequest.getAgentid();//业务代表
		Long salerid= saRetRequest.getSalerid();//参与人
		Long entryid = saRetRequest.getEntryid();//门店
		Long usestatus = saRetRequest.getUsestatus();//用途状态
		Long deptid = saRetRequest.getDeptid();
		Long saarea = saRetRequest.getSaarea();
		Long storageid = saRetRequest.getStorageid();//仓库
		
		// A null usestatus becomes 0, which fails the temporary check below rather than throwing.
		usestatus = usestatus==null?0:usestatus;
		if(!usestatus.equals(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY))
		{
			showMessage("错误","只有临时状态的总单记录才能由销售发货单生成！");
			return;
		}
		if(!isWfEditable(saRetRequest)){
			showMessage("提示","单据已经送审，不能由销售发货单生成！");
			return;
		}
		// A negative customer id is treated the same as a missing one.
		if(companyid==null || companyid<0){
			showMessage("提示","请先录入客户信息！");
			return;
		}
		// The -1 matches the nvl(tmp.agentid,-1) filter below, so a request with no agent picks
		// shipment lines whose agent is null.
		if(agentid == null){
			agentid =-1l; //无 业务代表
		}
		
		Map paramMap = new HashMap();
		BlendSalesPicker bsp = new BlendSalesPicker(null ,"1");
		
		List<HighQuery> list = new ArrayList<HighQuery>();
		list.add(HighQuery.createHighQuery("tmp.customid", companyid));
		list.add(HighQuery.createHighQuery("tmp.entryid", entryid));
		
		String yDeptid="";
		String start_saarea="";
		// Both parameters are read before either filter is added. If either read throws, neither
		// the department nor the area filter is applied and the picker opens without them.
		try {
			 yDeptid = getSubSysParam(entryid, "yDeptid");
			 start_saarea = getSubSysParam(getSubsystemid(), "start_saarea");
			if(yDeptid != null&&yDeptid.equals("1")){
				list.add(HighQuery.createHighQuery("tmp.deptid", deptid));
			}
			if(start_saarea != null&&start_saarea.equals("1"))
				list.add(HighQuery.createHighQuery("tmp.saarea", saarea));
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
		// The agent filter is added only when this store has a HideSaAgent config row whose value
		// is null or 0.
		String sql = "SELECT * FROM Sys_Npbusi_Config WHERE keyword='HideSaAgent' AND nvl(VALUE,0)=0 and entryid= " + entryid;
		List<Map> dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, addAppParams(), null);  
		if( dtllist!=null && dtllist.size()!=0 )
		{
			list.add(HighQuery.createHighQuery("nvl(tmp.agentid,-1)", agentid));
		}
		list.add(HighQuery.createHighQuery("tmp.storageid", storageid));
		
		bsp.appendExtraWheres(list);
		bsp.showView();
		List result = bsp.getReultList();
		// A null result ends the command without adding rows; an empty list simply adds none.
		if(result == null)
			return;
		
		// The property form is used here only for the licence check. Goods that fail the check are
		// skipped silently and produce no row.
		SaRetRequestDtlForm rdForm = (SaRetRequestDtlForm)this.getPropertyForm();
		for(int i = 0 ; i < result.size() ; i++){
			BlendSales blendSales = (BlendSales)result.get(i);
			SalesShippingDtl saDtl = blendSales.getSalesShippingDtl();
			//获取发货单
			SalesShipping saDoc = blendSales.getSalesShipping();
			Long goodsId = saDtl.getGoods().getGoodsid();
			//必须判断商品合规
			boolean flag = rdForm.checkLicenseWithGoods(goodsId,saRetRequest.getCompanyid(),saRetRequest.getEntryid());
			
			if(!flag)
				continue;
			IORecordDetail iodtl = blendSales.getiORecordDetail();
			// A null returned quantity counts as zero, so the whole outbound quantity is
			// returnable.
			BigDecimal backQty = blendSales.getBackqty()==null?BigDecimal.ZERO:blendSales.getBackqty();
			SaRetRequestDtl dtlnew = new SaRetRequestDtl();
			dtlnew.setGoodsid(goodsId);
			dtlnew.setGoods(saDtl.getGoods());
			
			dtlnew.setUsestatus(PubConstant.saRetReq.DTL_USESTATUS_NOTARRIVED);
			dtlnew.setBatchNumber(iodtl.getBatchNumber());
			dtlnew.setBatchid(iodtl.getBatchNumber().getBatchid());
			dtlnew.setLotNumber(iodtl.getLotNumber());
			dtlnew.setLotid(iodtl.getLotNumber().getLotid());
			dtlnew.setGoodsStatus(iodtl.getGoodsStatus());
			dtlnew.setSaleqty(saDtl.getGoodsqty());
			dtlnew.setGoodsstatusid(iodtl.getGoodsStatus().getGoodsstatusid());
			dtlnew.setDtlmemo(saDtl.getDtlmemo());					//备注（细单）
			dtlnew.setGoodsDetail(iodtl.getGoodsDetail());
			dtlnew.setGoodsdtlid(iodtl.getGoodsDetail().getGoodsdtlid());
			dtlnew.setPriceType(saDtl.getPriceType());
			dtlnew.setPriceid(saDtl.getPriceType().getPriceid());
			dtlnew.setSaledtlid(saDtl.getSalesdtlid());
			dtlnew.setUnitprice(saDtl.getUnitprice());
			dtlnew.setBatchprice(blendSales.getBatchprice());
			dtlnew.setSaRetRequest(saRetRequest);
			dtlnew.setIodtlid(iodtl.getIodtlid());
			dtlnew.setCustomdiscount(saDtl.getCustomdiscount());
			dtlnew.setHighpriceflag(saDtl.getHighpriceflag());  //高价标志
			dtlnew.setCkdate(saDoc.getConfirmdate());
			dtlnew.setSahighid(saDtl.getSa_highid());
			//可退数量=细单实际出库-已退货数
			BigDecimal canFetQty = DoubleArith.sub(iodtl.getDtlgoodsqty(),backQty);
			dtlnew.setGoodsqty(canFetQty);
			//数量=可退数量
			dtlnew.setCanBackQty(canFetQty);
			// Line totals are price × returnable quantity rounded to 2 places, e.g. 2.50 × 7 =
			// 17.50. The taxed and base totals are set only when their unit price is present.
			BigDecimal total_line = DecimalHelper.multi(saDtl.getUnitprice(),canFetQty,2);;
			dtlnew.setTotal_line(total_line);
			if(saDtl.getTaxesunitprice()!=null){
				dtlnew.setTaxesunitprice(saDtl.getTaxesunitprice());
				dtlnew.setTaxes_total_line(DecimalHelper.multi(saDtl.getTaxesunitprice(),canFetQty,2));
			}if(saDtl.getBaseprice()!=null){
				dtlnew.setBaseprice(saDtl.getBaseprice());
				dtlnew.setBase_total_line(DecimalHelper.multi(saDtl.getBaseprice(),canFetQty,2));
			}
			//生成批号
			Long seqValue = getSeqValue("WMS_BATCHNO_SEQ");
			String format = String.format("%012d", seqValue);
			dtlnew.setBatchno("WMS-"+format);
			
			// The row is added to the data store and then passed to handleNewObject, so the grid
			// treats it as a new, unsaved line.
			this.getDataStore().add(dtlnew);
			this.handleNewObject(dtlnew);
		}
	
	}

	/**
	 * Detail rows link to the parent request through the fetchid property.
	 */
	public String getParentRelateName() {
		return "fetchid";
	}

	/**
	 * Adding lines is allowed only while the parent is temporary and still workflow-editable. Each
	 * refusal shows a message and returns false.
	 */
	public boolean canNew(){
		EventList finalEventList = getParentForm().getFinalEventList();
		SaRetRequest saRetRequest = (SaRetRequest)finalEventList.get(getParentForm().getSelectedIndex());
	
		if(saRetRequest.getUsestatus()!=null 
				&& saRetRequest.getUsestatus().equals(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY)){
			if(!isWfEditable(saRetRequest)){
				showMessage("提示","单据已经送审，不允许新增细单！");
				return false;
			}			
		}else{
			showMessage("提示","总单不是临时状态，不允许新增细单！");
			return false;
		}
		
		return true;
	}
	
	/**
	 * Deleting uses the same rules as canNew but refuses silently.
	 */
	public boolean canDelete(){
		
		EventList finalEventList = getParentForm().getFinalEventList();
		
		SaRetRequest saRetRequest = (SaRetRequest)finalEventList.get(getParentForm().getSelectedIndex());
		
		
		if(saRetRequest.getUsestatus()!=null 
				&& saRetRequest.getUsestatus().equals(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY)){
			if(!isWfEditable(saRetRequest)){
				return false;
			}
			
		}else
			return false;
		
		return true;
	}
	
	/**
	 * Editing also refuses when wf_status is set to anything other than 5 or 3, and that check
	 * runs before the general editability check.
	 */
	@Override
	public boolean canModify() {
		EventList finalEventList = getParentForm().getFinalEventList();
		SaRetRequest saRetRequest = (SaRetRequest)finalEventList.get(getParentForm().getSelectedIndex());
		if(saRetRequest.getUsestatus()!=null 
				&& saRetRequest.getUsestatus().equals(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY)){
			if(saRetRequest.getWf_status()!=null &&saRetRequest.getWf_status()!=5l&&saRetRequest.getWf_status()!=3l){
				return false;
			}
			if(!isWfEditable(saRetRequest)){
				return false;
			}
		}else
			return false;
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(SaRetRequestDtlTableForm.class);

    public String getNamespace() {
		return getDefaultNamespace();
	}

	public String getQueryId() {
		return getDefaultQueryId("SaRetRequestDtl");
	}
	
	
	/**
	 * batchprice is hidden when the current employee id appears in the comma-separated isHidePrice
	 * subsystem parameter. If reading that parameter fails, the decision falls back to the
	 * superclass.
	 */
	@SuppressWarnings("unused")
	@Override
	public Boolean isHideField(String field) {
		if("batchprice".equals(field)) {
			Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
			try {
				String isHidePrice = getSubSysParam(getSubsystemid(), "isHidePrice");
				String[] result = isHidePrice.split(",");
				for(int i=0;i<result.length;i++) {
					if(employeeid.toString().equals(result[i])) {
						return true;
					}
				}
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
    	return super.isHideField(field);
    }

	
}
