/*
 * Maintains purchase high-price policy rows (SuHighSet) under the SuAgreement selected in the
 * parent form, with a nested SaHighSet table as a child. New rows are prefilled from the parent
 * agreement and a bid price read by SQL. Commands work on the selected rows: submit (songshen),
 * change status, copy on the server, and set prices in bulk through a dialog. Modify, delete and
 * new are allowed only by the row's usestatus and by the workflow state of the row and its parent,
 * checked through isCanMorD. The pricemap field carries the dialog's values back to inputPrice.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JSplitPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class SuHighSetDtlTableForm extends EOTTableForm implements ApplicationListener {
	/**
	 * Set to null just before the price dialog opens and filled only by its onFinish, so a
	 * non-null value afterwards means the user confirmed. It holds four BigDecimal entries:
	 * baseprice, highmoney, taxesunit and backprice.
	 */
	private Map pricemap;
	public SuHighSetDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public SuHighSetDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {

        /*****************子情况******************/
		EOTDataStore dataStore=new EOTDataStore();
		// The SaHighSet child table gets its own new data store and this form as its parent. It is
		// registered through addChildForm, because the method itself returns null.
		SaHighSetDtlTableForm saHighSetDtlTableForm = new SaHighSetDtlTableForm(dataStore,"saHighSet");
		saHighSetDtlTableForm.setPropertyForm(new SaHighSetDtlForm(new SaHighSet(),"saHighSet"));
		saHighSetDtlTableForm.setParentForm(this);
		addChildForm(saHighSetDtlTableForm);
		
		return null;
	}
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// Needs a SuAgreement selected in the parent form. Entry and input employee come from the
		// logged-in session and the creation date from the server. Agreement, goods and supplier
		// are copied from the parent.
		SuHighSet suHighSet=new SuHighSet();
		suHighSet.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suHighSet.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suHighSet.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		suHighSet.setInputMan(ErpClientUserManager.getEmployee());
		suHighSet.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		suHighSet.setCredate(getServerSysdate());
		SuAgreement suag = (SuAgreement)getParentForm().getSelectData();
		Long agreementid = suag.getAgreementid();
		suHighSet.setAgreementid(agreementid);

		suHighSet.setGoods(suag.getGoods());
		suHighSet.setGoodsid(suag.getGoodsid());
		
		suHighSet.setSupplyer(suag.getSupplyer());
		suHighSet.setSupplyid(suag.getSupplyid());
	
		Long goodsid = suag.getGoodsid();//货品id
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		try {
			// If the subsystem parameter gainbidpriceEntry is set, bid price documents of that
			// entry are searched; otherwise those of the current entry. Only the first row
			// returned is used, and with no rows bidprice stays unset. Any exception, such as a
			// non-numeric parameter in Long.valueOf, is printed and the row is still returned.
			String gainbidpriceEntry = this.getSubSysParam(entryid, "gainbidpriceEntry");
			String sql = "";
			if(!ObjectHelper.isNULL(goodsid) && !ObjectHelper.isNULL(entryid)){
				if(!ObjectHelper.isNULL(gainbidpriceEntry)){
					Long bidentryid = Long.valueOf(gainbidpriceEntry);//中标价格维护单位
					
					sql = "select dtl.price from pub_bid_price_dtl dtl,pub_bid_price_doc doc where dtl.bidid=doc.bidid and doc.entryid="+bidentryid+" and doc.usestatus=1 " +
								"and dtl.goodsid="+goodsid;
					List<Map> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, new HashMap<String, Object>(), null);
					if(list!=null && list.size()>0){
						Map map = (Map)list.get(0);
						// The column is read under the upper-case key PRICE and converted through
						// its string form: "12.50" becomes 12.50, and a null price becomes zero.
						BigDecimal bidprice = ObjectHelper.isNULL(map.get("PRICE"))?BigDecimal.ZERO:new BigDecimal(map.get("PRICE").toString());
						suHighSet.setBidprice(bidprice);
					}
				}else{
					sql = "select dtl.price from pub_bid_price_dtl dtl,pub_bid_price_doc doc where dtl.bidid=doc.bidid and doc.entryid="+entryid+" and doc.usestatus=1 " +
							"and dtl.goodsid="+goodsid;
					List<Map> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, new HashMap<String, Object>(), null);
					if(list!=null && list.size()>0){
						Map map = (Map)list.get(0);
						BigDecimal bidprice = ObjectHelper.isNULL(map.get("PRICE"))?BigDecimal.ZERO:new BigDecimal(map.get("PRICE").toString());
						suHighSet.setBidprice(bidprice);
					}
				}
			}
		
		
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
		return suHighSet;
	}
	
	protected void registerCommands() {
		// These ids must match the strings tested in doExecuteCommand.
		addCommand("songshen");
		addCommand("invalid");
		addCommand("copy");
		
		addCommand("inputPrice");
		super.registerCommands();
	}
	/**
	 * The branches are independent ifs. After any matching branch, super.doExecuteCommand still
	 * runs for every id, including those handled here.
	 */
	public void doExecuteCommand(String commandId) {
		if("confirm".equals(commandId) || "invalid".equals(commandId)){
			this.changeUsestatus(commandId);
		}
		if("songshen".equals(commandId)){
			this.songshen(commandId);
		}
		if("copy".equals(commandId)){
			this.copy(commandId);
		}
		if("inputPrice".equals(commandId)){
			this.inputPrice();
		}
		super.doExecuteCommand(commandId);
	}
	public Map getPricemap() {
		return pricemap;
	}
	public void setPricemap(Map pricemap) {
		this.pricemap = pricemap;
	}
	/**
	 * 维护价格有关信息，对选中的多条数据明细均有效
	 */
	private void inputPrice(){
		
		// Neither the focused row nor the parent agreement may be in approval. Then every selected
		// row must have usestatus 0 (null counts as 0) and must not be in approval. The first row
		// that fails stops the whole batch with a message.
		final SuAgreement suagreement=(SuAgreement)getParentForm().getSelectData();
		SuHighSet su=(SuHighSet)getSelectData();
		boolean bool=isCanMorD(su);
		boolean parbool=isCanMorD(suagreement);
		if(bool&&parbool){
			List<SuHighSet> list=getSelectDataList();
			if(list==null||list.size()==0){
				this.showMessage("提示", "请选中一条数据");
				return;
			}else{
				for(int i=0;i<list.size();i++){
					SuHighSet isa=(SuHighSet)list.get(i);
					Long usestatus = isa.getUsestatus()==null?0l:isa.getUsestatus();
					if(usestatus!=0){
						this.showMessage("提示", "存在正式的单据，销售政策ID为【"+isa.getSuhighpriceid()+"】");
						return;
					}					
					boolean bool1=isCanMorD(isa);
					if(!bool1){
						this.showMessage("提示","正在审批中，不能修改");
						return;
					}
				}
			}
			// The dialog starts from a template that copies goods and agent from the focused row.
			// Its bid price comes from the first pub_bid_price_dtl row for that goods; unlike
			// beforeNew, the query filters only by goodsid.
			SuHighSet newsuHighSet= new SuHighSet();
			newsuHighSet.setGoods(su.getGoods());
			newsuHighSet.setGoodsid(su.getGoodsid());
			newsuHighSet.setAgent(su.getAgent());
			String sql = "select * from pub_bid_price_dtl where goodsid=:goodsid ";
			Map params = new HashMap();
			params.put("goodsid", su.getGoodsid());
			List<Map> goodslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			if(goodslist!=null&&goodslist.size()>0){
				EOTMap temp = (EOTMap)goodslist.get(0);
				BigDecimal price = temp.getBigDecimal("price");
				newsuHighSet.setBidprice(price);
			}
			
			final SuHighSetPriceForm form = new SuHighSetPriceForm(newsuHighSet,
			"suHighSet");
			TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 10));
				return control;
			}
			// Commits the form and puts a fresh map into pricemap, turning null fields into zero,
			// so a blank taxesunit is stored as 0. Returning true lets the dialog close.
			protected boolean onFinish() {
			form.commit();
			SuHighSet suHighSet= (SuHighSet)form.getFormObject();
				try{
					BigDecimal baseprice=suHighSet.getBaseprice()==null?BigDecimal.ZERO:suHighSet.getBaseprice();
					BigDecimal highmoney=suHighSet.getHighmoney()==null?BigDecimal.ZERO:suHighSet.getHighmoney();
					BigDecimal taxesunit=suHighSet.getTaxesunit()==null?BigDecimal.ZERO:suHighSet.getTaxesunit();
					BigDecimal backprice=suHighSet.getBackprice()==null?BigDecimal.ZERO:suHighSet.getBackprice();
					setPricemap(new HashMap());
					pricemap.put("baseprice", baseprice);
					pricemap.put("highmoney", highmoney);
					pricemap.put("taxesunit", taxesunit);
					pricemap.put("backprice", backprice);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return true;
			}
			
			protected void onCancle() {
			}
			protected String getTitle() {
				return "请维护底价及税金信息 ";
			}
			};
			// 取消对话框时不沿用上次录入的价格
			setPricemap(null);
			// pricemap is read right after this call, so values apply only if onFinish has run by
			// the time showDialog returns.
			dialog.showDialog();
			if(pricemap!=null){
				BigDecimal baseprice=(BigDecimal)pricemap.get("baseprice");
				BigDecimal highmoney=(BigDecimal)pricemap.get("highmoney");
				BigDecimal taxesunit=(BigDecimal)pricemap.get("taxesunit");
				BigDecimal backprice=(BigDecimal)pricemap.get("backprice");
				SuHighSet iSuHighSet;
				// The same four values go to every selected row, not only the focused one. Each
				// row gets modified db and eot status, and the parent agreement is marked modified
				// as well.
				for(int j=0;j<list.size();j++){
					iSuHighSet=(SuHighSet)list.get(j);
					iSuHighSet.setBaseprice(baseprice);
					iSuHighSet.setHighmoney(highmoney);
					iSuHighSet.setTaxesunit(taxesunit);
					iSuHighSet.setBackprice(backprice);
					iSuHighSet.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
					iSuHighSet.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
				}
				suagreement.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
				suagreement.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
			}
		}else{//正在审批中，不予修改
			this.showMessage("提示","正在审批中，不能修改");
		}
	
	
	}
	
	/**
	 * The command id ("confirm" or "invalid") is sent as parameter type with all selected rows to
	 * the server action changeUsestatus. With no selection nothing is sent.
	 */
	private void changeUsestatus(String commandId){
		List<SuHighSet> selectDataList = getSelectDataList();
		if(selectDataList!=null && selectDataList.size()>=1){
			Map params = new HashMap();
			params.put("type", commandId);
			this.sendToServer("changeUsestatus", params, selectDataList);
		}else{
			this.showMessage("提示", "请选择数据进行操作！");
		}
	}
	
	/**
	 * The parent agreement must have usestatus 1. For each row, when startProject is "1", any
	 * SaHighSet under it with a null project aborts the whole submission. A row not in initial
	 * status only adds a line to the message. Rows in initial status are checked for an existing
	 * official duplicate. Only rows that pass are sent to the server.
	 */
	private void songshen(String commandId){
		SuAgreement suAgreement = (SuAgreement)getParentForm().getSelectData();
		Long agusestatus=suAgreement.getUsestatus();
		String message="提示\n";
		if(agusestatus!=1){
			showMessage("提示","总单不是正式状态，细单不能送审");
			return;
		}
		List<SuHighSet> selectDataList = getSelectDataList();
		List<SuHighSet> newselectDataList = new ArrayList<SuHighSet>();
		for(int i=0;i<selectDataList.size();i++){
			SuHighSet suHighSet = selectDataList.get(i);
			Long usestatus = suHighSet.getUsestatus();
			//判断项目号是否存在
			Long suhighid=suHighSet.getSuhighpriceid();
			Long entryid=suHighSet.getEntryid();
			try {
	    		String startProject = this.getSubSysParam(entryid, "startProject");
	    		if(startProject!=null && startProject.equals("1")){
	    			String sql1 =  " from SaHighSet as t1 where t1.project is null and t1.suhighpriceid="+suhighid+"";
		    		List list1 = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql1,null, SaHighSet.class);
					if(list1!=null&&list1.size()>0){
						this.showMessage("提示, ID为", suHighSet.getSuhighpriceid()+"的采购政策对应销售存在项目号为空，不能送审!");
						return;
					}
	    		}
	    	} catch (Exception e) {
	    		e.printStackTrace();
	    	}
			if(usestatus==null || !usestatus.equals(EOTConstant.USESTATUS_INITIAL)){
				message += "ID为"+suHighSet.getSuhighpriceid()+"的采购政策不是临时状态，不能送审\n";
			}else{
				//同一货品、供应商、采购部门、采购单元在审核状态不易单重复新增
				Long agentid = suHighSet.getAgentid()==null?-1:suHighSet.getAgentid();
				String sql =  " from SuHighSet as t  where t.goodsid="+suHighSet.getGoodsid()+" and t.usestatus=1 " +
							"and t.supplyid="+suHighSet.getSupplyid()+" and nvl(t.agentid,-1)="+agentid+"and t.entryid="+suHighSet.getEntryid();
				List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql,null, SuHighSet.class);
				if(list!=null && list.size()>0){
					SuHighSet firstsuHighSet = (SuHighSet)list.get(0);
					message+="货品ID"+suHighSet.getGoodsid()+"已有正式状态的采购政策单据【"+firstsuHighSet.getSuhighpriceid()+"】，请作废后再生成新的确定单据\n";
				}else{
					newselectDataList.add(suHighSet);
				}
			}
		}
		// The message is shown only when a line was added after the "提示\n" header.
		if(!message.equals("提示\n")){
			showMessage("提示",message);
		}
		// If every row was rejected, the "select data" prompt is shown as well, after the
		// collected message.
		if(newselectDataList!=null && newselectDataList.size()>=1){
			Map params = new HashMap();
			this.sendToServer("songshen", newselectDataList);
		}else{
			this.showMessage("提示", "请选择数据进行操作！");
		}
	}
	
	/**
	 * Sends the selected rows to the server request suHighSet_copy. When result is true, each
	 * returned entity is added to the table through handleNewObject. When it is false, nothing is
	 * shown.
	 */
	private void copy(String commandId){
		List<SuHighSet> selectDataList = getSelectDataList();
		if(selectDataList!=null && selectDataList.size()>=1){
			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper();
			reqCourier.addObject("selectDataList", selectDataList);
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suHighSet_copy");
			boolean result = (Boolean) respCourier.getParamMap().get("result");
			if(result){
				List<SuHighSet> newlist = (List<SuHighSet>) respCourier.getParamMap().get("entitys");
				for (SuHighSet suHighSet2 : newlist) {
					handleNewObject(suHighSet2);
				}
			}
		}else{
			this.showMessage("提示", "请选择数据进行操作！");
		}
	}

	/**
	 * Returns true when the entity was never submitted, meaning it has no process instance id.
	 * With a process instance id it returns false only when wf_status is 1, with null treated as
	 * 0, so a wf_status of 2 gives true.
	 */
	public boolean isCanMorD(EOTEntity entity) {
		String processInstanceId = entity.getProcessInstanceId();
		if(ObjectHelper.isNULL(processInstanceId)){//未提交
			return true;
		}else{
			Long wf_status = entity.getWf_status()==null? 0:entity.getWf_status();
			if(wf_status.equals(1l)){//审核中
				return false;
			}
			return true;
		}
	}
	@Override
	public boolean canModify() {
		SuAgreement su = (SuAgreement)getParentForm().getSelectData();
		SuHighSet suHighSet = (SuHighSet) getSelectData();
		Long usestatus = suHighSet.getUsestatus();
		if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) 
				&& isWfEditable(suHighSet) && isCanMorD(su)){
			return true;
		}else{
			return false;
		}
	}
	
	@Override
	public boolean canDelete() {
		SuAgreement su = (SuAgreement)getParentForm().getSelectData();
		SuHighSet suHighSet = (SuHighSet) getSelectData();
		Long usestatus = suHighSet.getUsestatus();
		if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) 
				&& isWfEditable(suHighSet) && isCanMorD(su)){
			return true;
		}else{
			return false;
		}
	}
	@Override
	public boolean canNew() {
		SuAgreement su = (SuAgreement)getParentForm().getSelectData();
		Long agreementid = su.getAgreementid();
		
		// New rows are refused for this agreement when it has rows with usestatus -1, modified in
		// the last 3 days, for the listed agent ids. This applies only if no row for those agents
		// has usestatus 0 or more. The user is then told to use copy instead. After that, the
		// parent must not be in approval.
		String sql = "select * from bms_su_high_price  t  where t.usestatus =-1 and modifyday>sysdate-3 and t.agentid in (912,1262) " +
		" and not exists (select 1 from bms_su_high_price t1 where t1.agreementid=t.agreementid and t1.usestatus>=0 and t1.agentid in (912,1262)) " +
		"and t.agreementid="+agreementid;
		List list=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,null,SuHighSet.class);
		if(list!=null && list.size()>0){
			this.showMessage("提示", "当前货品存在示例商/示例商1作废数据不允许新增，请使用复制按钮");
			return false;
		}
		if(!isCanMorD(su)){
			this.showMessage("提示","总单正在审批中，不能新增");
			return false;
		}else{
			return true;
		}
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Adds an entryid filter for the session entry to the parent form's where list, so queries
		// see only the current entry.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		return list;
	}
	
	public boolean isMybatisQuery(){
		return true;
	}
	
	/**
	 * A new form object is built on every call.
	 */
	public EOTForm getPropertyForm() {
		return new SuHighSetDtlForm(new SuHighSet(),"suHighSet");
	}
	/**
	 * Detail rows are linked to the parent by agreementid.
	 */
	public String getParentRelateName() throws Exception {
    	return "agreementid";
	}
	protected Vector<String> getUnVisibleCommand(){
		// The query command is hidden, since rows load through the parent relation.
		this.addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	public JSplitPane getSplitter() {
		// The split is horizontal with the divider at 200 pixels, while getSplitterDividerLocation
		// reports 0.5.
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		jSplitPane.setDividerLocation(200);
		return jSplitPane;
	}
	public Object getSplitterDividerLocation(){
		return 0.5;
	}
	/**
	 * Before the base callback runs, cached SaHighSet child data is cleared for each selected
	 * table row. The current index is then set again so that the child form reloads.
	 */
	public void saveCallBack(Courier respCourier) {
		int[] selectedRows = getTable().getSelectedRows();
		for (int i = 0; i < selectedRows.length; i++) {
			this.clearChilds(selectedRows[i], "saHighSet");
		}
		setSelectedIndex(getSelectedIndex());	
		super.saveCallBack(respCourier);
	}
}
