/*
 * Drives the master table of supply requests. It adds confirm and unconfirm commands, builds a
 * detail table form for each master, fills defaults for a new request from server lookups, and
 * limits queries and edits by status. A new row is seeded in beforeNew through findPlacepoint and
 * findDisCenter. Both send a Courier request to the server and return null unless the reply holds
 * an object with its id set. Confirm and unconfirm refuse to run while any row in the final event
 * list is not in the saved database status, then check the selected rows before sending the
 * command and the selection to the server. Modify and delete are allowed only for rows in the
 * temporary use status.
 */
package com.meldavan.scm.retail.base.reqsupply.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.GpcsReqType;
import com.meldavan.scm.pub.constant.ReqSupplyUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupply;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupplyDtl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ReqSupplyTableForm extends EOTTableForm implements ApplicationListener{

	public ReqSupplyTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public ReqSupplyTableForm(EOTDataStore dataStore,String formId)
	{
		super(dataStore,formId);
	}
	
    /**
     * Filtering uses every column property of the table.
     */
    public String[] getFilterCols() 
    {
    	return getColumnPropertyNames();
    }
	
	/**
	 * Each call builds a fresh data store and a detail table form paired with a detail property
	 * form, links it back to this form as parent and registers it as a child; confirm later reads
	 * the detail rows from the child data map under the same reqSupplyDtl key.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList) 
	{
		EOTDataStore dataStore = new EOTDataStore();
		ReqSupplyDtlTableForm dtlTableForm = new ReqSupplyDtlTableForm(dataStore,"reqSupplyDtl");
		ReqSupplyDtlForm dtlForm = new ReqSupplyDtlForm(new ReqSupplyDtl(), "reqSupplyDtl");
		dtlTableForm.setPropertyForm(dtlForm);
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}
	
	
	@Override
	protected List registerLocalCommands() {
		
		return super.registerLocalCommands();
	}
	
	/**
	 * The two ids are added before the base commands are registered.
	 */
	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}
	
	/**
	 * Confirm and unconfirm run their own checks first, but the base handler is still called
	 * afterwards for every command id, these two included.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		}else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	
	/**
	 * Reverts confirmed requests. Every loaded row must be saved and every selected row must have
	 * use status 1; a single failing row stops the whole command with a message, and nothing is
	 * sent.
	 */
	private void unconfirm(String commandId){
		List<ReqSupply> dataList = (List<ReqSupply>)getFinalEventList();
		for(ReqSupply reqSupply:dataList){
			int dbStatus=reqSupply.getDbStatus();
			if(dbStatus!=EOTConstant.DBSTATUS_SAVED){
				showMessage("", "请先保存！");
				return;
			}
		}
		// The selection is fetched twice, once typed for the checks and once as the raw list
		// passed to the server.
		List<ReqSupply> list=getSelectDataList();
		List listreq=getSelectDataList();
		if(list!=null&&list.size()>0){
			for (ReqSupply reqSupply : list) {
				Long usestatus=reqSupply.getUsestatus();
				if(!usestatus.equals(1L)){
					this.showMessage("提示", "请选择确定状态的单据进行确认！");
					return;
				}
			}
			sendToServer(commandId,listreq);
		}else{
			showMessage("提示", "请选择单据进行回退确认！");
			return ;
		}
		
	}
	
	/**
	 * Confirms temporary requests. After the saved-status check over all rows, each selected row
	 * must be temporary and must have at least one detail row in the child map under its temporary
	 * id; otherwise a message is shown and nothing is sent.
	 */
	private void confirm(String commandId){
		List<ReqSupply> dataList = (List<ReqSupply>)getFinalEventList();
		for(ReqSupply reqSupply:dataList){
			int dbStatus=reqSupply.getDbStatus();
			if(dbStatus!=EOTConstant.DBSTATUS_SAVED){
				showMessage("", "请先保存！");
				return;
			}
		}
		List<ReqSupply> list=getSelectDataList();
		List listreq=getSelectDataList();
		if(list!=null&&list.size()>0){
			for (ReqSupply reqSupply : list) {
				Long usestatus=reqSupply.getUsestatus();
				if(!usestatus.equals(ReqSupplyUsestatus.TEMPORARY)){
					this.showMessage("提示", "请选择临时状态的单据进行确认！");
					return;
				}
				Map map = (Map) this.getChildsDataMap().get("reqSupplyDtl");
				List lists=(List) map.get(reqSupply.getEot_tmpid());
				// Collects the goods ids already seen for this master. For example, details with
				// goods 5, 7, 5 keep [5, 7] and show one message naming goods 5, after which the
				// loop goes on and the request is still sent.
				ArrayList<Long> gdslst=new ArrayList();
				if(lists.size()>0){
					for(int i=0;i<lists.size();i++){
						ReqSupplyDtl reqSupplydtl=(ReqSupplyDtl) lists.get(i);
						Long goodsid=reqSupplydtl.getGoods().getGoodsid();
						if(!gdslst.contains(goodsid))
						{
							gdslst.add(goodsid);
						}else{
							this.showMessage("提示","请货单ID="+reqSupply.getReqsupplyid()+"的总单下，"+"ID="+goodsid+"的货品重复，请直接修改请货数量！");
						}
					}
				}else{
					this.showMessage("警告", "该总单没有细单");
					return;
				}
			}
			sendToServer(commandId, listreq);
		}else{
			this.showMessage("提示", "请选择单据进行确认！");
			return ;
		}
	}
	
	/**
	 * Builds a new request in temporary status with deliver method and urgent flag set to 0, the
	 * request type for this screen, the current employee as requester and the server date.
	 */
	@Override
	public EOTEntity beforeNew() {
		ReqSupply reqSupply=new ReqSupply();
		reqSupply.setUsestatus(ReqSupplyUsestatus.TEMPORARY);
		reqSupply.setDelivermethod(0L);
		reqSupply.setReqtype(GpcsReqType.FROMREQSUPPLY);
		reqSupply.setUrgentflag(0L);
		reqSupply.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		reqSupply.setReqMan(ErpClientUserManager.getEmployee());
		reqSupply.setReqmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		reqSupply.setReqdate(EOTServerHelper.getServerSysDate());;
		// When no store is found only a message is shown, and the request is returned without
		// store, storage or distribution center.
		PlacepointDtl placepointDtl=findPlacepoint();
		if(placepointDtl==null){
			this.showMessage("提示", "未查询到当前人员对应的门店信息,请检查");
		}
		if(placepointDtl!=null){
			reqSupply.setPlacepointdtl(placepointDtl);
			reqSupply.setPlacepointid(placepointDtl.getPlacepointid());
			Long storageid=placepointDtl.getStorageid();
			// The storage id is concatenated into the HQL text; the first result of the query is
			// used.
			String hql="From Storage as s where s.storageid="+storageid;
			List storagelist=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Storage.class);
			if(storagelist!=null&&storagelist.size()>0){
				Storage storage=(Storage)storagelist.get(0);
				if(storage!=null){
					reqSupply.setReqstorage(storage);
					reqSupply.setReqstorageid(storage.getStorageid());
				}else{
					this.showMessage("提示", "未查询到门店对应保管账信息,请检查");	
				}
			}else{
				this.showMessage("提示", "未查询到门店对应保管账信息,请检查");	
			}
			Long placepointid=placepointDtl.getPlacepointid();
			// The distribution center is looked up by the store id and is left unset, with a
			// message, if the server returns none.
			DistributCenter distributCenter=findDisCenter(placepointid);
			if(distributCenter!=null){
				reqSupply.setDistributCenter(distributCenter);
				reqSupply.setPlacecenterid(distributCenter.getPlacecenterid());
			}else{
				this.showMessage("提示", "未查询到门店对应调配中心信息,请检查");	
			}
		}
		return reqSupply;
	}

	/**
	 * Returns a new property form bound to a blank request on each call.
	 */
	public EOTForm getPropertyForm() {
		return new ReqSupplyForm(new ReqSupply(), "reqSupply");
	}
	
	/**
	 * 查询当前人员对应的门店
	 */
	public PlacepointDtl findPlacepoint() {
		Map<String, Object> paramMap=null;
		PlacepointDtl placepointDtl=null;
		Courier reqCourier=new Courier();
		EOTReqHelper reqHelper=new EOTReqHelper();
		// The request courier carries no parameters; the store is read from the reply map under
		// placepointDtl.
		Courier respCourier=reqHelper.sendRequest(reqCourier, "eotserver", "placepointDtl_findPlacepoint");
		paramMap=respCourier.getParamMap();
		if(paramMap!=null){
			placepointDtl=(PlacepointDtl) paramMap.get("placepointDtl");
		}
		if(placepointDtl!=null&&placepointDtl.getPlacepointid()!=null){
			return placepointDtl;
		}else{
			return null;
		}
	}
	
	/**
	 * 查询门店对应的调配中心
	 * @param placepointid 门店id
	 */
	public DistributCenter findDisCenter(Long placepointid) {
		Map<String, Object> paramMap=null;
		DistributCenter distributCenter=null;
		Courier reqCourier=new Courier();
		EOTReqHelper reqHelper=new EOTReqHelper();
		reqCourier.addObject("placepointid", placepointid);
		// Sends the store id and reads distributCenter from the reply; a center without a center
		// id counts as not found.
		Courier respCourier=reqHelper.sendRequest(reqCourier, "eotserver", "reqSupply_findDisCenter");
		paramMap=respCourier.getParamMap();
		if(paramMap!=null){
			distributCenter=(DistributCenter) paramMap.get("distributCenter");
		}
		if(distributCenter!=null&&distributCenter.getPlacecenterid()!=null){
			return distributCenter;
		}else{
			return null;
		}
	}
	
	/**
	 * Adds two filters to the base ones: request type not equal to the new-shop type, and store id
	 * equal to the current user's store, so the list holds only that store's requests.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		PlacepointDtl placepoint = findPlacepoint();
		Long placepointid = placepoint.getPlacepointid();
		
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("reqtype");
		query.setValue1(GpcsReqType.FROMNEWSHOP);
		query.setType("<>");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		query = new HighQuery();
		query.setProperties("placepointdtl.placepointid");
		query.setValue1(placepointid);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}
	
	/**
	 * Rows with a null use status are treated as not modifiable.
	 */
	@Override
	public boolean canModify() {
		ReqSupply reqSupply = (ReqSupply)getFormObject();
		if (reqSupply.getUsestatus()!=null && reqSupply.getUsestatus().equals(ReqSupplyUsestatus.TEMPORARY)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Same rule as canModify, but a refused delete also shows a message.
	 */
	@Override
	public boolean canDelete() {
		ReqSupply reqSupply = (ReqSupply)getFormObject();
		if (reqSupply.getUsestatus()!=null && reqSupply.getUsestatus().equals(ReqSupplyUsestatus.TEMPORARY)) {
			return true;
		}
		this.showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}
	
	private Logger logger=LoggerFactory.getLogger(ReqSupplyTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}
	
}
