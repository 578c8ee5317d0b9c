/*
 * Manages the supply return documents (SupplyReturn) of the logged-in user's retail store, with a
 * child table form for their detail lines (SupplyReturnDtl). It adds commands to create returns
 * from return notices, void them, send them for approval, withdraw approval and capture electronic
 * supervision codes. New masters are prefilled from the store's placepoint, its place-to-point
 * link and its distribution center. Most commands first require every selected master to be saved
 * and then check its detail lines, which are read from getChildsDataMap under "supplyReturnDtl"
 * and keyed by the master's eot_tmpid. They then send the selection to the server and copy the
 * returned statuses back onto the local rows.
 */
package com.meldavan.scm.retail.base.supplyreturn.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.common.ecode.InputEcodeFrame;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.constant.PlacereturnUsestatus;
import com.meldavan.scm.pub.constant.PubApproveUsestatus;
import com.meldavan.scm.pub.picker.ReturnNoticePicker;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.distributcenter.domain.PlaceToPoint;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStore;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNotice;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturn;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturnDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * Table form for the return masters; the detail lines live in the child form made by
 * createChildForm and are reached through getChildForm and getChildsDataMap.
 */
public class SupplyReturnTableForm extends EOTTableForm implements ApplicationListener {
	
	/**
	 * Binds this form to a property of a parent form model; everything else is set up by
	 * EOTTableForm.
	 */
	public SupplyReturnTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Standalone variant that works on its own data store under the given form id.
	 */
	public SupplyReturnTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Every column of the table can be used as a filter, because the full column property list is
	 * returned.
	 */
	public String[] getFilterCols() {
        return getColumnPropertyNames();
	}
	
	//关联子表窗体
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList) {
		   // The detail form gets a fresh data store and the form id "supplyReturnDtl". The same
		   // string is the key later used to fetch detail lists from getChildsDataMap, so the two
		   // must stay equal. setParentForm and addChildForm are what make getChildForm() return
		   // this form in the command methods.
		   EOTDataStore dataStore = new EOTDataStore();
		   SupplyReturnDtlTableForm supplyReturnDtlTableForm = new SupplyReturnDtlTableForm(dataStore,"supplyReturnDtl");
		   supplyReturnDtlTableForm.setPropertyForm(new SupplyReturnDtlForm(new SupplyReturnDtl(),"supplyReturnDtl"));
		   supplyReturnDtlTableForm.setParentForm(this);
		   addChildForm(supplyReturnDtlTableForm);
		   return supplyReturnDtlTableForm;
	}

	/**
	 * No local commands are added here; the list comes unchanged from the base form.
	 */
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew(){
		SupplyReturn supplyReturn = new SupplyReturn();
		supplyReturn.setInputflag(1L);
		PlacepointDtl placepointDtl = null;
		DistributCenter distributCenter  = null;
		Long placepointid = null;
		Employee employee = ErpClientUserManager.getEmployee();	
		RetailStore retailStore = ErpClientUserManager.getRetailStore();
		// A store with no placepointid is treated like a missing store and only produces the
		// message.
		if(retailStore!=null && retailStore.getPlacepointid()!=null){
			placepointid = retailStore.getPlacepointid();
			String hql = "From PlacepointDtl as p where p.placepointid=:placepointid";//查询当前配送点述细单
			Map map = new HashMap();
			map.put("placepointid", placepointid);
			List list = (List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, PlacepointDtl.class);
			// Only the first matching row is used, and placepointid is written to the master only
			// when such a row exists.
			if(list.size()>0){
				placepointDtl = (PlacepointDtl)list.get(0);
				supplyReturn.setPlacepointid(placepointid);
			}
			
		}else{
			showMessage("提示", "未查询到当前人员的对应的门店信息,请检查。");
		}
		// Set even when null, so a master without a placepoint shows an empty placepoint.
		supplyReturn.setPlacepointdtl(placepointDtl);
		// The center is looked up only when the placepoint detail was found, because placepointid
		// is the join key.
		if(placepointDtl!=null){
			String hql = "From PlaceToPoint as p where p.placepointid=:placepointid";
			Map map = new HashMap();
			map.put("placepointid", placepointid);
			List list = (List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, PlaceToPoint.class);
			if(list.size()>0){
				PlaceToPoint placeTopoint = (PlaceToPoint)list.get(0);
				Long placecenterid = placeTopoint.getPlacecenterid();
				 hql = "From DistributCenter as d where d.placecenterid=:placecenterid";
				 map = new HashMap();
				 map.put("placecenterid", placecenterid);
				List lists = (List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, DistributCenter.class);
				if(lists.size()>0){
				 distributCenter = (DistributCenter)lists.get(0);
				}
				// Written from the PlaceToPoint row whether or not a DistributCenter row was found
				// for it.
				supplyReturn.setPlacecenterid(placecenterid);  
			}
		}
		supplyReturn.setDistributCenter(distributCenter);
	    supplyReturn.setPlaceMan(employee);
	    supplyReturn.setPlacemandid(employee.getEmployeeId()); 
	    // The date comes from the server clock, so all clients stamp documents the same way.
	    supplyReturn.setPlacedate(EOTServerHelper.getServerSysDate());
	    // Initial use status plus the NEW marker identify this as an unsaved record.
	    supplyReturn.setUsestatus(EOTConstant.USESTATUS_INITIAL);
	    supplyReturn.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return supplyReturn;
	}
	
	/**
	 * Each call returns a new property form bound to a fresh, empty SupplyReturn.
	 */
	public EOTForm getPropertyForm(){
		return new SupplyReturnForm(new SupplyReturn(),"supplyReturn");
	}
	
	public List<HighQuery> appendExtraWheres() {
		// Adds the store restriction to the inherited query conditions. Without a retail store an
		// equality condition on placepointid is appended. With a store, a raw SQL fragment limits
		// rows to that store's placepoint and excludes masters with inputflag 4.
		List<HighQuery> querylist = super.appendExtraWheres();
        HighQuery query = new HighQuery();
        //判断地点是否为空
        if(ErpClientUserManager.getRetailStore()==null){
	        query.setProperties("placepointid");
	        query.setValue1(false);
	        query.setType("=");
	        query.setSelect(true);
	        query.setClassType(Long.class);
	        querylist.add(query);
        }else{
	        // Example: placepointid 101 yields "{alias}.placepointid=101 and {alias}.inputflag <>
	        // 4". The {alias} token is left in place for the query layer.
	        String wheres = new StringBuilder("{alias}.placepointid=").append(ErpClientUserManager.getRetailStore().getPlacepointid()).append(" and ").append("{alias}.inputflag <> ").append(4).toString();
	    	query.setProperties("sql_wheres");
	        query.setValue1(wheres);
	        query.setType("=");
	        query.setSelect(true);
	        query.setClassType(Long.class);
	        querylist.add(query);
        }
        return querylist;
	}

	@Override
	public boolean canModify() {
		SupplyReturn supplyReturn = (SupplyReturn)this.getFormObject();
		Long placereturnid = supplyReturn.getPlacereturnid();
		String hql  = new StringBuilder ("From SupplyReturnDtl as dtl where dtl.placereturnid=").append(placereturnid).toString();
		List dtllist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, SupplyReturnDtl.class);
		int cnt = 0;
		if(dtllist.size()>0){
			for(int i = 0;i<dtllist.size();i++){
		        SupplyReturnDtl placeDtl = (SupplyReturnDtl) dtllist.get(i);
				if(placeDtl.getUsestatus().equals(PlacereturnUsestatus.TEMPORARY)&&placeDtl.getApprovestatus().equals(PubApproveUsestatus.APPROVESTATUS_INIT)){
					cnt++;
				}	
			}
		}
		// Example: 3 rows of which 2 qualify gives cnt 2, not 3, so editing is refused without a
		// message.
		if (cnt==dtllist.size()) {
			return true;
		}else{
			return false;
		}
	}
	
	@Override
	public boolean canDelete() {
		SupplyReturn supplyReturn = (SupplyReturn)this.getFormObject();
		Long placereturnid = supplyReturn.getPlacereturnid();
		String hql  = new StringBuilder ("From SupplyReturnDtl as dtl where dtl.placereturnid=").append(placereturnid).toString();
		List dtllist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, SupplyReturnDtl.class);
		int cnt = 0;
		if(dtllist.size()>0){
			for(int i = 0;i<dtllist.size();i++){
		        SupplyReturnDtl placeDtl = (SupplyReturnDtl) dtllist.get(i);
				if(placeDtl.getUsestatus().equals(PlacereturnUsestatus.TEMPORARY)&&placeDtl.getApprovestatus().equals(PubApproveUsestatus.APPROVESTATUS_INIT)){
					cnt++;
				}	
			}
		}
		// An empty detail list passes, so a master without details can be deleted.
		if (cnt==dtllist.size()) {
			return true;
		}else{
			showMessage("提示", "配送调拨细单使用状态不是临时状态或者审批状态不是初始状态,不允许删除");
			return false;
		}
	}
	
	@Override
	protected void registerCommands() {
		addCommand("invalid");
        addCommand("blendReNotice");
        addCommand("sendApprove");
        addCommand("backsendApprove");
        addCommand("inputEcode");
        super.registerCommands();
	}	
	
	public void registRoleOpParams() {	
		// canInputEcode and canInvalid are checked by inputEcode and invalid, which proceed only
		// when the stored value is exactly "1".
		this.addRoleOpParam(
				new EOTRoleOpParam("canInputEcode","","",""));//是否可以采集电子监管码
		this.addRoleOpParam(
				new EOTRoleOpParam("canInvalid","","",""));//是否可以作废
		super.registRoleOpParams();
	}
	
	public void doExecuteCommand(String commandId) {
		// Routes the custom commands to their handlers. super.doExecuteCommand runs afterwards for
		// every id, the custom ones included, so the base form still handles its own ids.
		if(commandId.equals("sendApprove")){			
			sendApprove(commandId);			
		}else if(commandId.equals("backsendApprove")){			
			backsendApprove(commandId);			
		}else if(commandId.equals("inputEcode")){			
			inputEcode(commandId);			
		}else if(commandId.equals("invalid")){			
		    invalid(commandId);			
		}else if(commandId.equals("blendReNotice")){		
			blendReNotice(commandId);
		}
	
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Creates return details from return notices picked by the user. With nothing selected, one
	 * new master is built per picked notice. With a selection, each selected master must be saved
	 * and have inputflag 2. A master with no details, or with only TEMPORARY details, gets new
	 * details added to it. Any non-temporary detail stops the command.
	 */
	private void blendReNotice(String commandId) {
        List<SupplyReturn> dataList = getSelectDataList();
        // No selection: new masters are built from the user's own store placepoint, looked up the
        // same way as in beforeNew.
        if (dataList.size() == 0) {
        	Long placepointid = null;
        	PlacepointDtl placepointDtl = null;
    		DistributCenter distributCenter  = null;
    		Employee employee = ErpClientUserManager.getEmployee();	
    		RetailStore retailStore = ErpClientUserManager.getRetailStore();
    		if(retailStore!=null && retailStore.getPlacepointid()!=null){
    			placepointid = retailStore.getPlacepointid();
    			String hql = "From PlacepointDtl as p where p.placepointid=:placepointid";//查询当前配送点述细单
    			Map map = new HashMap();
    			map.put("placepointid", placepointid);
    			List list = (List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, PlacepointDtl.class);
    			if(list.size()>0){
    				placepointDtl = (PlacepointDtl)list.get(0);
    			}
    			
    		}else{
    			showMessage("提示", "未查询到当前人员的对应的门店信息,请检查。");
    		}
    		Long placecenterid = null;
    		if(placepointDtl!=null){
    			String hql = "From PlaceToPoint as p where p.placepointid=:placepointid";
    			Map map = new HashMap();
    			map.put("placepointid", placepointid);
    			List list = (List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, PlaceToPoint.class);
    			if(list.size()>0){
    				PlaceToPoint placeTopoint = (PlaceToPoint)list.get(0);
    				// Unlike beforeNew, the center comes from the PlaceToPoint association instead
    				// of a separate DistributCenter query.
    				distributCenter = placeTopoint.getDistributCenter();
    				placecenterid = placeTopoint.getPlacecenterid();
    			}
    		}
    		// Without a placepoint detail there is no storage to read stock from, so the command
    		// ends after the earlier message.
    		if(placepointDtl==null){
    			return;
    		}
    		placepointDtl.getStorage();
            Long storageid = placepointDtl.getStorageid();
            // The picker is limited to notices of type 2 in formal status (usestatus 1), plus the
            // stock and placepoint filter below.
            ReturnNoticePicker picker = new ReturnNoticePicker();
            List<HighQuery> querylist = new ArrayList<HighQuery>();
            HighQuery query = new HighQuery();
            query.setProperties("noticetype");
            query.setValue1(2L);// 查询供应链通知退货单
            query.setType("=");
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
            query = new HighQuery();
            query.setProperties("usestatus");
            query.setValue1(1L);//查询正式单
            query.setType("=");
            query.setSelect(true);
            query.setClassType(Long.class);
            querylist.add(query);
            query = new HighQuery();
            query.setProperties("sql_wheres");
            // A notice is listed only if three things hold. The storage's summed busiqty for the
            // notice's goods and lot is above zero. gpcs_return_notice_dtl has no row for this
            // notice and placepoint. gpcs_return_notice_point links the notice to this placepoint.
            query.setValue1(new StringBuilder(" ((select nvl(sum(t.busiqty), 0) from bms_st_qty_lst t  where t.goodsid={alias}.goodsid and t.storageid=").append(storageid).append(" "). //
                    append("and t.lotid={alias}.lotid )>0  and not exists(select 1 from gpcs_return_notice_dtl b where b.noticeid={alias}.noticeid and "). //
                    append("b.placepointid=").append(placepointid ).append(" ) and exists(select 1 from gpcs_return_notice_point p where p.noticeid={alias}.noticeid and p.placepointid=" ).append(placepointid).append(" ) )").toString());
            query.setSelect(true);
            querylist.add(query);
            picker.appendExtraWheres(querylist);
            picker.showView();
            // A null result list ends the command without creating anything.
            List result = picker.getReultList();
            if (result == null)
                return;
            // Each picked notice becomes its own master; its stock rows become that master's
            // details.
            for(int i=0;i<result.size();i++){
            	PriceType priceType = null;
            	// The first price type whose wholeresaleflag is 9 is used as the detail's place
            	// price type. It is queried again for every notice.
            	String hql = "From PriceType as p  where p.wholeresaleflag=:wholeresaleflag";
    			Map map = new HashMap();
    			map.put("wholeresaleflag", 9L);
    			List list1 = (List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, PriceType.class);
    			if(list1.size()>0){
    				priceType = (PriceType)list1.get(0);
    			}
    			ReturnNotice returnNotice = (ReturnNotice)result.get(i);
    			   Long noticeid = returnNotice.getNoticeid();
	     	       LotNumber lotNubmer = returnNotice.getLotNumber();
		    	   Goods goods = returnNotice.getGoods();
		    	   Long goodsid = goods.getGoodsid();
		    	   BigDecimal resalePrice =null;
			  	   // The resale price is the PRICE of the first row in ngpcs_all_price_v with
			  	   // wholeresaleflag 2 for this goods and placepoint. It stays null when there is
			  	   // no row or the PRICE is null.
			  	   String sql ="select PRICEID,PRICENAME,PRICE from ngpcs_all_price_v where wholeresaleflag=2 and GOODSID="+goodsid+" and PLACEPOINTID="+placepointid;
		    	   List<Map> resalelist = (List<Map>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
		    	   if(resalelist.size()>0){
		    		  Map resalemap = resalelist.get(0);
		    		  BigDecimal prices = (BigDecimal) resalemap.get("PRICE");
		    		  if(prices!=null){
		    			  resalePrice = prices;
		    		  }
		    	   }
		      	   returnNotice.getNewgoodsStatus();	      
		           Long lotid = returnNotice.getLotid();
		           // Stock rows for the notice's goods and lot in the placepoint's storage. Each
		           // row with a positive business quantity becomes one detail line.
		           hql = "From StQtyLst as t where t.goodsid=:goodsid and t.storageid=:storageid and t.lotid=:lotid";
		           Map maps = new HashMap();
		           maps.put("goodsid", goodsid);
		           maps.put("storageid", storageid);
		           maps.put("lotid", lotid);
		           // The brace after the query opens a plain block, so the master below is always
		           // created, even when no stock row qualifies.
		           List qtylist = (List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, maps, StQtyLst.class);{		           
	    	   SupplyReturn supplyReturn = new SupplyReturn();
	    	   supplyReturn.setDistributCenter(distributCenter);
	    	   if(placecenterid!=null){
	    		   supplyReturn.setPlacecenterid(placecenterid);
	    	   }
	    	   supplyReturn.setPlacepointdtl(placepointDtl);
	    	   // placepointid is taken from the placepoint detail found above, not from the retail
	    	   // store directly.
	    	   supplyReturn.setPlacepointid(placepointDtl.getPlacepointid());
	    	   supplyReturn.setInputflag(2L);//通知退货
	    	   supplyReturn.setPlaceMan(employee);
	           supplyReturn.setPlacemandid(employee.getEmployeeId());
	           supplyReturn.setPlacedate(EOTServerHelper.getServerSysDate());
	           supplyReturn.setUsestatus(EOTConstant.USESTATUS_INITIAL);
	           supplyReturn.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	           getDataStore().add(supplyReturn);
	           handleNewObject(supplyReturn); // 因为这里不走query 所以主表新对象需要使用新增方法产生一个tmpid代表新记录的id，之后才能添加子表记录
	           // A null busiqty is treated as zero, and rows at or below zero are skipped without
	           // creating a detail.
	           for(int j = 0;j<qtylist.size();j++){
	        	   StQtyLst stQtyLst = (StQtyLst)qtylist.get(j);
	        	   BatchNumber batchNumber = stQtyLst.getBatchNumber();
	        	   StPos stPos = stQtyLst.getStPos();
	        	   BigDecimal busiqty = stQtyLst.getBusiqty();
	        	   if(busiqty == null){
		       		busiqty = BigDecimal.ZERO;
		       	}
		       	if(busiqty.compareTo(BigDecimal.ZERO) <= 0){
		       		continue;
		       	}
	        	// A batch without a unit price ends the whole command. Masters and details already
	        	// added to the data stores in earlier iterations are not removed.
	        	BigDecimal unitPrice = batchNumber.getUnitprice();
	        	 if(unitPrice==null){
	        		 showMessage("提示", "没有取到货品的批次价请检查"); 
	                 return;
	        	 }
	        	SupplyReturnDtl supplyReturnDtl = new SupplyReturnDtl();
	        	supplyReturnDtl.setFromnoticeid(noticeid);
	        	supplyReturnDtl.setStPos(stPos);
	        	supplyReturnDtl.setPosid(stQtyLst.getPosid());
	        	supplyReturnDtl.setBatchNumber(batchNumber);
	        	supplyReturnDtl.setBatchid(stQtyLst.getBatchid());
	        	supplyReturnDtl.setGoodsStatus(stQtyLst.getGoodsStatus());
	        	supplyReturnDtl.setGoodsstatusid(stQtyLst.getGoodsstatusid());
	        	//获取通知单上的数据
                supplyReturnDtl.setLotNumber(lotNubmer);
                supplyReturnDtl.setLotid(returnNotice.getLotid());
                supplyReturnDtl.setGoods(goods);
                supplyReturnDtl.setGoodsid(returnNotice.getGoodsid());
                supplyReturnDtl.setGoodsDetail(stQtyLst.getGoodsDetail());
                supplyReturnDtl.setGoodsdtlid(stQtyLst.getGoodsdetailid());
                //明细默认为其他
                supplyReturnDtl.setBackwhyid(5L);                          
	        	// The batch unit price becomes the place price. The line amount is the product of
	        	// unit price and quantity as computed by DoubleArith.mul; for example, price 12.5
	        	// and quantity 4 give 50.
	        	supplyReturnDtl.setPlaceprice(unitPrice);
	        	supplyReturnDtl.setPlacepriceType(priceType);
	        	supplyReturnDtl.setPlacepriceid(priceType.getPriceid());
	        	supplyReturnDtl.setSupplyReturn(supplyReturn);
	        	supplyReturnDtl.setPlacereturnid(supplyReturn.getPlacereturnid());
	        	supplyReturnDtl.setPlacemoney(DoubleArith.mul(unitPrice,busiqty));
	        	supplyReturnDtl.setGoodsqty(busiqty);
	        	supplyReturnDtl.setResaleprice(resalePrice);
	        	// New lines start TEMPORARY and in initial approval state, which are the states
	        	// canModify, canDelete and sendApprove expect.
	        	supplyReturnDtl.setUsestatus(PlacereturnUsestatus.TEMPORARY);
	        	supplyReturnDtl.setApprovestatus(PubApproveUsestatus.APPROVESTATUS_INIT);
	        	supplyReturnDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	        	// The detail is added to the child form's store first, then registered as new
	        	// there, in the same order used for the master above.
	        	this.getChildForm().getDataStore().add(supplyReturnDtl);
	        	this.getChildForm().handleNewObject(supplyReturnDtl);
	           }
	          }
            }
        	}else{
		        // Every selected master is checked in turn. The first one that is unsaved or not
		        // of notice type (inputflag 2) stops the command with a message.
		        for (SupplyReturn supplyReturn : dataList) {
		        	int dbStatus = supplyReturn.getDbStatus(); //已经保存
		            if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
		                showMessage("", "请先保存！");
		                return;
		            }
		            Long inputflag = supplyReturn.getInputflag();	           
		            if(!inputflag.equals(2L)){
		            	showMessage("提示", "总单不是通知退货类型不允许查看通知");
		            	return;
		            }
		            // Detail lines already loaded for this master, taken from the child data map
		            // by its eot_tmpid.
		            Map map = (Map)getChildsDataMap().get("supplyReturnDtl"); 
			        List lists = (List)map.get(supplyReturn.getEot_tmpid());
			        // Master without details: new lines are added to this existing master instead
			        // of creating a new one.
			        if(lists.size()<=0){
			        	//新增的细单部分
			        	PlacepointDtl placepointDtl = supplyReturn.getPlacepointdtl();	
			        	// The placepoint used here comes from the server through findPlacepoint
			        	// and replaces the one stored on the master.
			        	placepointDtl =findPlacepoint();
			        	Long placepointid = placepointDtl.getPlacepointid();
			            placepointDtl.getStorage();
			            Long storageid = placepointDtl.getStorageid();
			            ReturnNoticePicker picker = new ReturnNoticePicker();
			            List<HighQuery> querylist = new ArrayList<HighQuery>();
			            HighQuery query = new HighQuery();
			            query.setProperties("noticetype");
			            query.setValue1(2L);// 查询供应链通知退货单
			            query.setType("=");
			            query.setSelect(true);
			            query.setClassType(Long.class);
			            querylist.add(query);
			            query = new HighQuery();
			            query.setProperties("usestatus");
			            query.setValue1(1L);//查询正式单
			            query.setType("=");
			            query.setSelect(true);
			            query.setClassType(Long.class);
			            querylist.add(query);
			            query = new HighQuery();
			            query.setProperties("sql_wheres");
			            query.setValue1(new StringBuilder(" ((select nvl(sum(t.busiqty), 0) from bms_st_qty_lst t  where t.goodsid={alias}.goodsid and t.storageid=").append(storageid).append(" "). //
			                    append("and t.lotid={alias}.lotid )>0  and not exists(select 1 from gpcs_return_notice_dtl b where b.noticeid={alias}.noticeid and "). //
			                    append("b.placepointid=").append(placepointid ).append(" ) and exists(select 1 from gpcs_return_notice_point p where p.noticeid={alias}.noticeid  and p.placepointid=" ).append(placepointid).append(" ) )").toString());
			            query.setSelect(true);
			            querylist.add(query);
			            picker.appendExtraWheres(querylist);
			            picker.showView();
			            List result = picker.getReultList();
			            if (result == null)
			                return;
			            for(int i=0;i<result.size();i++){
			            	PriceType priceType = null;
			            	String hql = "From PriceType as p  where p.wholeresaleflag=:wholeresaleflag";
			    			Map mapss = new HashMap();
			    			mapss.put("wholeresaleflag", 9L);
			    			List list1 = (List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, mapss, PriceType.class);
			    			if(list1.size()>0){
			    				priceType = (PriceType)list1.get(0);
			    			}
			    			ReturnNotice returnNotice = (ReturnNotice)result.get(i);
			    			   Long noticeid = returnNotice.getNoticeid();
				     	       LotNumber lotNubmer = returnNotice.getLotNumber();
					    	   Goods goods = returnNotice.getGoods();
					    	   // In this path goodsid comes from the notice's own id field rather
					    	   // than from the Goods object.
					    	   Long goodsid = returnNotice.getGoodsid();
					    	   BigDecimal resalePrice =null;
				    	   	  	String sql ="select PRICEID,PRICENAME,PRICE from ngpcs_all_price_v where wholeresaleflag=2 and GOODSID="+goodsid+" and PLACEPOINTID="+placepointid;
				    	   	   List<Map> resalelist = (List<Map>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
					    	   if(resalelist.size()>0){
					    		  Map resalemap = resalelist.get(0);
					    		  BigDecimal prices = (BigDecimal) resalemap.get("PRICE");
					    		  if(prices!=null){
					    			  resalePrice = prices;
					    		  }
					    	   }
					    	   
				      	       Long lotid = returnNotice.getLotid();
				              hql = "From StQtyLst as t where t.goodsid=:goodsid and t.storageid=:storageid and t.lotid=:lotid";
				              Map maps = new HashMap();
				              maps.put("goodsid", goodsid);
				              maps.put("storageid", storageid);
				              maps.put("lotid", lotid);
				              List qtylist = (List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, maps, StQtyLst.class);{
				            	 // Same rule as for new masters: each stock row with a positive
				            	 // busiqty becomes a line, and a missing batch unit price ends the
				            	 // command.
				            	 for(int j = 0;j<qtylist.size();j++){
						        	   StQtyLst stQtyLst = (StQtyLst)qtylist.get(j);
						        	   BatchNumber batchNumber = stQtyLst.getBatchNumber();
						        	   Long batchid = stQtyLst.getBatchid();
						        	   StPos stPos = stQtyLst.getStPos();
						        	   Long posid = stQtyLst.getPosid();
						        	   BigDecimal busiqty = stQtyLst.getBusiqty();
						        	   if(busiqty == null){
							       		busiqty = BigDecimal.ZERO;
							       	    }
							       	 if(busiqty.compareTo(BigDecimal.ZERO) <= 0){
							       		continue;
							       	 }
						        	BigDecimal unitPrice = batchNumber.getUnitprice();
						        	   if(unitPrice==null){
						        	   		showMessage("提示", "没有取到货品的批次价请检查"); 
						                    return;
						        	   }
						        	SupplyReturnDtl supplyReturnDtl = new SupplyReturnDtl();
						        	supplyReturnDtl.setStPos(stPos);
						        	supplyReturnDtl.setPosid(posid);
						        	supplyReturnDtl.setFromnoticeid(noticeid);
						        	supplyReturnDtl.setBatchNumber(batchNumber);
						        	supplyReturnDtl.setBatchid(batchid);
						        	supplyReturnDtl.setGoodsStatus(stQtyLst.getGoodsStatus());
						        	supplyReturnDtl.setGoodsstatusid(stQtyLst.getGoodsstatusid());
				  	               //获取通知单上的数据
				  	                supplyReturnDtl.setLotNumber(lotNubmer);
				  	                supplyReturnDtl.setLotid(lotid);
				  	                supplyReturnDtl.setGoods(goods);
				  	                supplyReturnDtl.setGoodsid(goodsid);
				  	                supplyReturnDtl.setGoodsDetail(stQtyLst.getGoodsDetail());
				  	                supplyReturnDtl.setGoodsdtlid(stQtyLst.getGoodsdetailid());
				  	  			  //明细默认为其他
				  	                supplyReturnDtl.setBackwhyid(5L);      			    		  
						        	supplyReturnDtl.setPlaceprice(unitPrice);
						        	supplyReturnDtl.setPlacepriceType(priceType);
						        	supplyReturnDtl.setPlacepriceid(priceType.getPriceid());
						        	// Lines are attached to the selected, already saved master and
						        	// carry its placereturnid.
						        	supplyReturnDtl.setSupplyReturn(supplyReturn);
						        	
						        	supplyReturnDtl.setPlacereturnid(supplyReturn.getPlacereturnid());
						        	supplyReturnDtl.setPlacemoney(DoubleArith.mul(unitPrice,busiqty));
						        	supplyReturnDtl.setGoodsqty(busiqty);
						        	supplyReturnDtl.setResaleprice(resalePrice);
						        	supplyReturnDtl.setUsestatus(PlacereturnUsestatus.TEMPORARY);
						        	supplyReturnDtl.setApprovestatus(PubApproveUsestatus.APPROVESTATUS_INIT);
						        	supplyReturnDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
						        	this.getChildForm().getDataStore().add(supplyReturnDtl);
						        	this.getChildForm().handleNewObject(supplyReturnDtl);
						           }
			            	 
			            }
			        	
			        }
		        }else{
		        	 // Counts details that are not TEMPORARY. A single such line blocks adding
		        	 // further notice lines to this master.
		        	 Long cnt = 0L;
		        	 for(int i = 0;i<lists.size();i++){
		        		 SupplyReturnDtl supplyReturnDtl = (SupplyReturnDtl) lists.get(i);
		        		 Long usestatus = supplyReturnDtl.getUsestatus();
		        		 if(!usestatus.equals(PlacereturnUsestatus.TEMPORARY)){
		        			 cnt ++;
		        		 }
		        	 }	        	 
		        	 if (cnt!=0L) {
		        		 showMessage("提示", "总单下的细单不是临时状态,不允许由查看通知生产");
		        		 return;
		        	 }else{
		        	// All existing lines are temporary, so new lines are appended next to them,
		        	// using the placepoint returned by findPlacepoint.
		        	PlacepointDtl placepointDtl = supplyReturn.getPlacepointdtl();	
		        	placepointDtl =findPlacepoint();
		        	Long placepointid = placepointDtl.getPlacepointid();
		            placepointDtl.getStorage();
		            Long storageid = placepointDtl.getStorageid();
		            ReturnNoticePicker picker = new ReturnNoticePicker();
		            List<HighQuery> querylist = new ArrayList<HighQuery>();
		            HighQuery query = new HighQuery();
		            query.setProperties("noticetype");
		            query.setValue1(2L);// 查询供应链通知退货单
		            query.setType("=");
		            query.setSelect(true);
		            query.setClassType(Long.class);
		            querylist.add(query);
		            query = new HighQuery();
		            query.setProperties("usestatus");
		            query.setValue1(1L);//查询正式单
		            query.setType("=");
		            query.setSelect(true);
		            query.setClassType(Long.class);
		            querylist.add(query);
		            query = new HighQuery();
		            query.setProperties("sql_wheres");
		            query.setValue1(new StringBuilder(" ((select nvl(sum(t.busiqty), 0) from bms_st_qty_lst t  where t.goodsid={alias}.goodsid and t.storageid=").append(storageid).append(" "). //
		                    append("and t.lotid={alias}.lotid )>0  and not exists(select 1 from gpcs_return_notice_dtl b where b.noticeid={alias}.noticeid and "). //
		                    append("b.placepointid=").append(placepointid ).append(" ) and exists(select 1 from gpcs_return_notice_point p where p.noticeid={alias}.noticeid  and p.placepointid=" ).append(placepointid).append(" ) )").toString());
		            query.setSelect(true);
		            querylist.add(query);
		            picker.appendExtraWheres(querylist);
		            picker.showView();
		            List result = picker.getReultList();
		            if (result == null)
		                return;
		            for(int i=0;i<result.size();i++){
		            	PriceType priceType = null;
		            	String hql = "From PriceType as p  where p.wholeresaleflag=:wholeresaleflag";
		    			Map mapss = new HashMap();
		    			mapss.put("wholeresaleflag", 9L);
		    			List list1 = (List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, mapss, PriceType.class);
		    			if(list1.size()>0){
		    				priceType = (PriceType)list1.get(0);
		    			}
		    			ReturnNotice returnNotice = (ReturnNotice)result.get(i);
		    			   Long noticeid = returnNotice.getNoticeid();
			     	       LotNumber lotNubmer = returnNotice.getLotNumber();
				    	   Goods goods = returnNotice.getGoods();
				    	   Long goodsid = returnNotice.getGoodsid();
				    	   BigDecimal resalePrice =null;
			    	   	  	String sql ="select PRICEID,PRICENAME,PRICE from ngpcs_all_price_v where wholeresaleflag=2 and GOODSID="+goodsid+" and PLACEPOINTID="+placepointid;
			    	   	   List<Map> resalelist = (List<Map>)doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
				    	   if(resalelist.size()>0){
				    		  Map resalemap = resalelist.get(0);
				    		  BigDecimal prices = (BigDecimal) resalemap.get("PRICE");
				    		  if(prices!=null){
				    			  resalePrice = prices;
				    		  }
				    	   }			    		  
			    	       // This path takes the goods status from the notice's new goods status
			    	       // instead of the stock row, and the lot id from the notice's LotNumber
			    	       // object.
			    	       GoodsStatus goodsstatus = returnNotice.getNewgoodsStatus();
			    	       Long lotid = lotNubmer.getLotid();
			              hql = "From StQtyLst as t where t.goodsid=:goodsid and t.storageid=:storageid and t.lotid=:lotid";
			              Map maps = new HashMap();
			              maps.put("goodsid", goodsid);
			              maps.put("storageid", storageid);
			              maps.put("lotid", lotid);
			              List qtylist = (List)this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, maps, StQtyLst.class);{
			            	 for(int j = 0;j<qtylist.size();j++){
					        	   StQtyLst stQtyLst = (StQtyLst)qtylist.get(j);
					        	   BatchNumber batchNumber = stQtyLst.getBatchNumber();
					        	   StPos stPos = stQtyLst.getStPos();
					        	   BigDecimal  busiqty = stQtyLst.getBusiqty();
					        	   if(busiqty == null){
					       			 busiqty = BigDecimal.ZERO;
					       		   }
					       		if(busiqty.compareTo(BigDecimal.ZERO) <= 0){
					       			continue;
					       		}
						        BigDecimal unitPrice = batchNumber.getUnitprice();
					        	 if(unitPrice==null){
					        		 showMessage("提示", "没有取到货品的批次价请检查"); 
						                 return;
					        	 }
					        	SupplyReturnDtl supplyReturnDtl = new SupplyReturnDtl();
					        	supplyReturnDtl.setStPos(stPos);
					        	// posid is read from the StPos object rather than from the stock
					        	// row's posid field.
					        	supplyReturnDtl.setPosid(stPos.getPosid());
					        	supplyReturnDtl.setBatchNumber(batchNumber);
					        	supplyReturnDtl.setBatchid(stQtyLst.getBatchid());
					        	// Goods status and its id both come from the notice, so every line
					        	// of one notice gets the same status whatever the stock row holds.
					        	supplyReturnDtl.setGoodsStatus(goodsstatus);
					        	supplyReturnDtl.setGoodsstatusid(returnNotice.getNewgoodsstatusid());
			    	               //获取通知单上的数据
					        	   supplyReturnDtl.setLotNumber(lotNubmer);
					        	   supplyReturnDtl.setLotid(returnNotice.getLotid());
					        	   supplyReturnDtl.setGoods(goods);
					        	   supplyReturnDtl.setGoodsid(returnNotice.getGoodsid());
					        	   supplyReturnDtl.setFromnoticeid(noticeid);
					        	   supplyReturnDtl.setGoodsDetail(stQtyLst.getGoodsDetail());
					        	   supplyReturnDtl.setGoodsdtlid(stQtyLst.getGoodsdetailid());
			    	  			  //明细默认为其他
					                supplyReturnDtl.setBackwhyid(5L);				    	  
					        	supplyReturnDtl.setPlaceprice(unitPrice);
					        	supplyReturnDtl.setPlacepriceType(priceType);
					        	supplyReturnDtl.setPlacepriceid(priceType.getPriceid());
					        	supplyReturnDtl.setSupplyReturn(supplyReturn);
					        	
					        	supplyReturnDtl.setPlacereturnid(supplyReturn.getPlacereturnid());
					        	supplyReturnDtl.setPlacemoney(DoubleArith.mul(unitPrice,busiqty));
					        	supplyReturnDtl.setGoodsqty(busiqty);
					        	supplyReturnDtl.setResaleprice(resalePrice);
					        	supplyReturnDtl.setUsestatus(PlacereturnUsestatus.TEMPORARY);
					        	supplyReturnDtl.setApprovestatus(PubApproveUsestatus.APPROVESTATUS_INIT);
					        	supplyReturnDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
					        	this.getChildForm().getDataStore().add(supplyReturnDtl);
					        	this.getChildForm().handleNewObject(supplyReturnDtl);
					           }	            	
		            	 }
		            }
		        	 }
		        }
		      }
        }
   }
	
	//调用查询接口得到该配送点地点id
	public PlacepointDtl findPlacepoint(){
		// Asks the server handler "placepointDtl_findPlacepoint" with an empty request and reads
		// "placepointDtl" from the response map. It returns the detail only when that detail has a
		// placepointid, and null otherwise.
		PlacepointDtl placepointDtl = null;
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "placepointDtl_findPlacepoint");
		Map<String,Object> paramMap = respCourier.getParamMap();
		if (paramMap != null) {     			
			placepointDtl = (PlacepointDtl) paramMap.get("placepointDtl");
		}
		// The response is expected to carry a placepoint detail, because placepointid is read from
		// it without a null check.
		Long placepointid = placepointDtl.getPlacepointid();
      if(placepointid!=null){	
		return placepointDtl;
	  }else{
		  return null;
	  }
	}
	
	//作废
	private void invalid(String commandId) {
        // Voiding is allowed only when the canInvalid role parameter is "1". Before the request,
        // every selected master must be saved, must not have inputflag 5 (forced-recall returns,
        // per the message) and must have at least one FORMAL detail line.
        String canInvalid = this.getRoleOpParams("canInvalid");
		if(!canInvalid.equals("1")){
			this.showMessage("提示", "您没有权限进行作废！"); 
			return;
		}		
		List<SupplyReturn> dataList = getSelectDataList();
		for (SupplyReturn supplyReturn : dataList) {
			int dbStatus = supplyReturn.getDbStatus(); //已经保存
			if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
				showMessage("", "请先保存！");
				return;
			}
		}	
		// list and dataList both hold the current selection; list is the one sent to the server.
		List list = getSelectDataList();
		if(list!=null && list.size()>0){
			 for(SupplyReturn supplyReturn:dataList){
				 Long inputflag = supplyReturn.getInputflag();
				 if(inputflag.equals(5L)){
					 showMessage("提示", "强制召回产生的配退单不允许作废！");
					 return;
				 }					
				Map map = (Map)getChildsDataMap().get("supplyReturnDtl"); 
				List lists = (List)map.get(supplyReturn.getEot_tmpid());
				// A master whose detail list is empty ends the command with a warning before
				// anything is sent.
				if(lists.size()<=0){
					showMessage("警告", "该总单没有细单");
					return;
				}			    
				 // Counts FORMAL lines; a master with none has nothing that can be voided, so the
				 // command stops.
				 Long cnt = 0L;			 
				 for(int i = 0;i<lists.size();i++){
					 SupplyReturnDtl supplyReturnDtl = (SupplyReturnDtl) lists.get(i);
					 Long usestatus = supplyReturnDtl.getUsestatus();						
					 if(usestatus.equals(PlacereturnUsestatus.FORMAL)){
						 cnt++;
					  }
				  }
				 if(cnt.equals(0L)){
					 showMessage("提示", "没有可以作废的细单"); 
					 return;
				 }
			 }
			 Map reqParamMap = new HashMap();
			 reqParamMap.put("commandId", commandId);		
			 // The request carries the command id both as the action and in the parameter map. The
			 // response holds the updated masters ("entitys"), detail rows ("dtllist") and a user
			 // message.
			 Courier respCourier = sendRequest(commandId, list, reqParamMap);
			 Map respParamMap = respCourier.getParamMap();
			 List dtllist = (List)respParamMap.get("dtllist");
			 List<EOTEntity> listdoc = (List<EOTEntity>)respParamMap.get("entitys");
			 String message = (String) respParamMap.get("message");
			 // Local master rows are replaced with the server's versions before the success check,
			 // so master changes apply even when the detail update below is skipped.
			 replaceByServerDatas(listdoc);
			 SupplyReturn respSupplyReturn = (SupplyReturn) listdoc.get(0);
			// Success is judged only by the first returned master's message text. Any other text
			// leaves the local detail rows unchanged, though the server message is still shown.
			if(respSupplyReturn.getEot_message().equals("作废成功！")){
				// The first returned detail's use status and message are copied onto every detail
				// of every selected master.
				SupplyReturnDtl respSupplyReturnDtl = (SupplyReturnDtl)dtllist.get(0);				
				List<SupplyReturn> selectlist = getSelectDataList();
			   for(SupplyReturn supplyReturn:selectlist){
				   HashMap<String, Map<Long,List<EOTEntity>>> childsDataMap = getChildsDataMap();
					Map<Long, List<EOTEntity>> maps = childsDataMap.get("supplyReturnDtl");
					List<EOTEntity> dtllists = maps.get(supplyReturn.getEot_tmpid());															
					// Masters whose details were never loaded into the child map are skipped.
					if(dtllists==null)
						continue;
					for(int k=0; k<dtllists.size();k++){
						SupplyReturnDtl supplyReturnDtl = (SupplyReturnDtl) dtllists.get(k);
						supplyReturnDtl.setUsestatus(respSupplyReturnDtl.getUsestatus());
						supplyReturnDtl.setEot_message(respSupplyReturnDtl.getEot_message());
				  }
				}
			}
			showMessage("提示",message);
		}else{
			 showMessage("提示", "请选择单据进行作废！"); 
		}				
    }
	
	//采集电子监管码
	 private void inputEcode(String commandId) {
		 // Captures electronic supervision codes for each detail line of the selected saved
		 // masters. Codes go to the server only for saved details. An unsaved detail receives the
		 // codes locally and ends the command at once.
		 String canInputEcode = this.getRoleOpParams("canInputEcode");
			if(!canInputEcode.equals("1")){
				this.showMessage("提示", "您没有权限进行采集电子监管码！"); 
				return;
			}
		 List list = getSelectDataList();
		 if(list!=null && list.size()>0){						 
			 List<SupplyReturn> dataLists = getSelectDataList();
			 for(SupplyReturn supplyReturn:dataLists){
			   int dbStatus = supplyReturn.getDbStatus(); //已经保存
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					showMessage("提示", "请先保存！");
					return;
				}							
		    }
			
			for(SupplyReturn supplyReturn:dataLists){
			   Map map = (Map)getChildsDataMap().get("supplyReturnDtl"); 
			   List lists = (List)map.get(supplyReturn.getEot_tmpid());
			   if(lists.size()<=0){
				 showMessage("警告", "该总单没有细单");
				 return;
			   }	
			   for(int i = 0;i<lists.size();i++){
				   SupplyReturnDtl supplyReturnDtl = (SupplyReturnDtl) lists.get(i);
				   
				    //决定是改是加,还是覆盖
				    String ecodes = supplyReturnDtl.getEcode();
				    if(ecodes!=null&&ecodes.trim().length()>0){
				     	 // showConfirmDialog returns 0 for Yes; No, Cancel or closing the dialog
				     	 // ends the whole command, not just this line.
				     	 int result=JOptionPane.showConfirmDialog(null,"电子监管码已采集，是否继续？");
				    	 if(result==0){//继续
				    
				    	 }else{
				    		 return;
				    	 }
				   }
				    //保存后才能进行采集电子监管码
				    int dbstatus = supplyReturnDtl.getDbStatus();
				    // An unsaved detail only gets the codes locally. The return then skips all
				    // remaining details and masters.
				    if (EOTConstant.DBSTATUS_SAVED!=dbstatus) {
							supplyReturnDtl.setEcode(getInputEcode());			
							 showMessage("提示", "电子监管码采集完成！");
						    return;
				        }
				    
				    Long placereturndtlid = supplyReturnDtl.getPlacereturndtlid();
					// With no codes yet the dialog result is used as is. Otherwise new codes are
					// put in front of the old ones; for example, existing "A" plus new "B,C" gives
					// "B,C,A".
					if(ecodes==null&&!"".equals(ecodes)){
						ecodes=getInputEcode();
					 }else{
						 ecodes=getInputEcode()+","+ecodes;
					 }
					// An empty result, or a bare comma (nothing entered and the stored code was an
					// empty string), ends the command without a server call.
					if("".equals(ecodes)||",".equals(ecodes)){
						 showMessage("提示", "没有对电子监管码进行采集!");		   
						 return;
					  }
					try {						
						//远程调用
						Courier reqCourier = new Courier();
						// The server handler is told the table gpcs_placereturndtl, its key column
						// placereturndtlid, the row id and the comma-joined codes.
						reqCourier.addObject("tname", "gpcs_placereturndtl");
						reqCourier.addObject("docName", "placereturndtlid");
						reqCourier.addObject("docid",placereturndtlid);
						reqCourier.addObject("codes",ecodes);
						EOTReqHelper reqHelper = new EOTReqHelper();
						Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "placeToAcc_inputEcode");
						Map<String,Object> paramMap = respCourier.getParamMap();
						// The codes are stored on the local line only when the server reports
						// success and also returns a non-empty message.
						boolean result = (Boolean)paramMap.get("result");
						if(result){
							String message = (String)paramMap.get("message");
							if(message!=null&&message.length()>0){
							  this.showMessage("提示", message);					   
							  supplyReturnDtl.setEcode(ecodes);
							  }
						}else{
							 String message = (String)paramMap.get("message");
							 this.showMessage("提示", message);
						}
					} catch (Exception e) {
						this.showMessage("提示", "电子监管码采集失败！");
					}
					}
				}  
			}else{
				showMessage("提示", "请选择单据进行采集电子监管码！");
			}
		 }

	//选择电子监管码
	public String getInputEcode() {
		// Opens InputEcodeFrame on a new JFrame and joins the entered codes with commas; for
		// example, X, Y, Z give "X,Y,Z". It returns "" when the dialog is not confirmed, when no
		// codes were entered, or when an exception occurs (after showing its message).
		try {
			InputEcodeFrame dlg = new InputEcodeFrame(new JFrame());
			dlg.pack();
			dlg.setVisible(true);
			if (!dlg.isOk()) {
				return "";
			}
			Vector<String> ecodelst = (Vector<String>)dlg.getEcode();
			StringBuffer sb = new StringBuffer("");
			for (int i = 0; i < ecodelst.size(); i++) {
				sb.append(ecodelst.get(i));
				// A comma goes only between elements, so there is never a trailing separator.
				if (i < ecodelst.size()-1) {
					sb.append(",");
				}
			}
			if (sb.toString().length() == 0) {
				return "";
			}
			return sb.toString();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.getMessage());
			return "";
		}
	}
	
	/**
	 * Withdraws approval. Every selected master must be saved and have details, and every detail
	 * must be APPROVESTATUS_PENDING. After a success reply all local details go back to initial
	 * approval state, the state sendApprove requires, so the two commands form a round trip.
	 */
	private void backsendApprove(String commandId) {
		List list = getSelectDataList();
		if(list!=null && list.size()>0){						 
			 List<SupplyReturn> dataLists = getSelectDataList();
			 for(SupplyReturn supplyReturn:dataLists){
			   int dbStatus = supplyReturn.getDbStatus(); //已经保存
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					showMessage("提示", "请先保存！");
					return;
				}							
		    }		
			for(SupplyReturn supplyReturn:dataLists){
			   Map map = (Map)getChildsDataMap().get("supplyReturnDtl"); 
			   List lists = (List)map.get(supplyReturn.getEot_tmpid());
			   // A master with an empty detail list ends the command before the request is sent.
			   if(lists.size()<=0){
				 showMessage("警告", "该总单没有细单");
				 return;
			   }			   
				 for(int i = 0;i<lists.size();i++){
					 SupplyReturnDtl supplyReturnDtl = (SupplyReturnDtl) lists.get(i);
					 Long approvestatus = supplyReturnDtl.getApprovestatus();				
					 // One detail in any other approval state stops the whole command and names
					 // its placereturndtlid.
					 if(!approvestatus.equals(PubApproveUsestatus.APPROVESTATUS_PENDING)){
						 showMessage("提示", "ID为："+supplyReturnDtl.getPlacereturndtlid()+"的细单不是待审批状态,不能进行送审");
						 return;
					  }
				  }
			 }
			 Map reqParamMap = new HashMap();
			 reqParamMap.put("commandId", commandId);		
			 Courier respCourier = sendRequest(commandId, list, reqParamMap);
			 Map respParamMap = respCourier.getParamMap();
			 List dtllist = (List)respParamMap.get("dtllist");
			 List<EOTEntity> listdoc = (List<EOTEntity>)respParamMap.get("entitys");
			 String message = (String) respParamMap.get("message");
			 // Server versions of the masters replace the local ones whatever the outcome.
			 replaceByServerDatas(listdoc);
			 SupplyReturn respsupplyReturn = (SupplyReturn) listdoc.get(0);
			// Only this exact message text on the first returned master counts as success.
			if(respsupplyReturn.getEot_message().equals("回退送审成功！")){
					SupplyReturnDtl respsupplyReturnDtl = (SupplyReturnDtl)dtllist.get(0);
					List<SupplyReturn> selectlist = getSelectDataList();
					for(SupplyReturn supplyReturn:selectlist){
						HashMap<String, Map<Long,List<EOTEntity>>> childsDataMap = getChildsDataMap();
						Map<Long, List<EOTEntity>> maps = childsDataMap.get("supplyReturnDtl");
						List<EOTEntity> dtllists = maps.get(supplyReturn.getEot_tmpid());								
						if(dtllists==null)
							continue;
						for(int k=0; k<dtllists.size();k++){
							SupplyReturnDtl supplyReturnDtl = (SupplyReturnDtl) dtllists.get(k);
							// The approval status is set locally to initial instead of being
							// copied from the response; only the message comes from the first
							// returned detail.
							supplyReturnDtl.setApprovestatus(PubApproveUsestatus.APPROVESTATUS_INIT);
							supplyReturnDtl.setEot_message(respsupplyReturnDtl.getEot_message());
					}
				}
			}
			showMessage("提示",message);
		}else{
			 showMessage("提示", "请选择单据进行回退送审！"); 
		}				
	}

	/**
	 * Sends for approval. Every selected master must be saved and have details, and every detail
	 * must be in initial approval state. On the success message all local details become
	 * APPROVESTATUS_PENDING, which backsendApprove then requires.
	 */
	private void sendApprove(String commandId) {
		List list = getSelectDataList();
		if(list!=null && list.size()>0){						 
			 List<SupplyReturn> dataLists = getSelectDataList();
			 for(SupplyReturn supplyReturn:dataLists){
			   int dbStatus = supplyReturn.getDbStatus(); //已经保存
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					showMessage("提示", "请先保存！");
					return;
				}							
		    }		
			for(SupplyReturn supplyReturn:dataLists){
			   Map map = (Map)getChildsDataMap().get("supplyReturnDtl"); 
			   List lists = (List)map.get(supplyReturn.getEot_tmpid());
			   // An empty detail list stops the command before anything is sent.
			   if(lists.size()<=0){
				 showMessage("警告", "该总单没有细单");
				 return;
			   }			   
				 for(int i = 0;i<lists.size();i++){
					 SupplyReturnDtl supplyReturnDtl = (SupplyReturnDtl) lists.get(i);
					 Long approvestatus = supplyReturnDtl.getApprovestatus();				
					 // Any detail not in initial state blocks the whole request and names its
					 // placereturndtlid.
					 if(!approvestatus.equals(PubApproveUsestatus.APPROVESTATUS_INIT)){
						 showMessage("提示", "ID为："+supplyReturnDtl.getPlacereturndtlid()+"的细单不是初始状态,不能进行送审");
						 return;
					  }
				  }
			 }
			 Map reqParamMap = new HashMap();
			 reqParamMap.put("commandId", commandId);		
			 Courier respCourier = sendRequest(commandId, list, reqParamMap);
			 Map respParamMap = respCourier.getParamMap();
			 List dtllist = (List)respParamMap.get("dtllist");
			 List<EOTEntity> listdoc = (List<EOTEntity>)respParamMap.get("entitys");
			 String message = (String) respParamMap.get("message");
			 // Server versions of the masters replace the local rows before the success text is
			 // checked.
			 replaceByServerDatas(listdoc);
			 SupplyReturn respSupplyReturn = (SupplyReturn) listdoc.get(0);
			if(respSupplyReturn.getEot_message().equals("送审成功！")){
				SupplyReturnDtl respSupplyReturnDtl = (SupplyReturnDtl)dtllist.get(0);
				List<SupplyReturn> selectlist = getSelectDataList();
				for(SupplyReturn supplyReturn:selectlist){
					HashMap<String, Map<Long,List<EOTEntity>>> childsDataMap = getChildsDataMap();
					Map<Long, List<EOTEntity>> maps = childsDataMap.get("supplyReturnDtl");
					List<EOTEntity> dtllists = maps.get(supplyReturn.getEot_tmpid());								
					if(dtllists==null)
						continue;
					for(int k=0; k<dtllists.size();k++){
						SupplyReturnDtl supplyReturnDtl = (SupplyReturnDtl) dtllists.get(k);
						// Pending status is set locally on every detail of every selected master;
						// the message is taken from the first returned detail.
						supplyReturnDtl.setApprovestatus(PubApproveUsestatus.APPROVESTATUS_PENDING);
						supplyReturnDtl.setEot_message(respSupplyReturnDtl.getEot_message());
				  }
				}
			}
			showMessage("提示",message);
		}else{
			 showMessage("提示", "请选择单据进行送审！"); 
		}				
	}
	
	
	  /**
	   * Always answers true to the base form's isMybatisQuery check.
	   */
	  public boolean isMybatisQuery() {
	      return true;
	  }
	  
		/**
		 * SLF4J logger bound to this class, held per instance.
		 */
		private Logger logger = LoggerFactory.getLogger(SupplyReturnTableForm.class);
	
}
