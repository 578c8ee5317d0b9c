/*
 * Edit form for one supply-return line on the client. It narrows the goods picker to the current
 * station's storage, fills in prices and the line amount as the batch, quantity or goods change,
 * and on check compares the quantity with available stock for the exact goods, storage, lot,
 * batch, position and status. The station is always requested from the server through
 * findPlacepoint rather than taken from the return header, so the picker, the price lookup and the
 * stock check all use the same storage.
 */
package com.meldavan.scm.retail.base.supplyreturn.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturn;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturnDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyReturnDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * Passes the line and model id to EOTForm and also uses the model id as the form's id.
	 */
	public SupplyReturnDtlForm(SupplyReturnDtl supplyReturnDtl,String modelid) {
		super(supplyReturnDtl,modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators(){
		String[] s =  {"baseinfo","otherinfo"};
		 return s;
	}

	public boolean getInitFlag(){
		return false;
	}

	/**
	 * For the "goods.opcode" picker this returns a single storageid condition; every other field
	 * uses the inherited conditions.
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		
		SupplyReturnDtl supplyReturnDtl= (SupplyReturnDtl)getFormObject();
		SupplyReturn supplyReturn=supplyReturnDtl.getSupplyReturn();
		PlacepointDtl	 placepointDtl=supplyReturn.getPlacepointdtl();
		//以服务端返回的站点为准
		placepointDtl=findPlacepoint();
		placepointDtl.getStorage();
		Long storageid=placepointDtl.getStorageid();
		List<HighQuery> querylist=new ArrayList();
		HighQuery query=new HighQuery();
		if (fieldName.equals("goods.opcode")) {
			if(storageid!=null) {
				
				query.setProperties("storageid");
				query.setValue1(storageid);
				query.setType("=");
				query.setClassType(Long.class);
				query.setSelect(true);
				querylist.add(query);
			}
			else{
				// When the station has no storage, the condition is still added, with the value
				// false instead of an id, so the picker never goes without a storageid filter.
				query=new HighQuery();
				query.setProperties("storageid");
				query.setValue1(false);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
			return querylist;
		}
		else 
			return super.getPickerOtherWheres(fieldName);
	}
	
	/**
	 * Sends an empty Courier to "eotserver" under "placepointDtl_findPlacepoint" and reads the
	 * "placepointDtl" entry of the reply; the station is returned only when it has a placepointid,
	 * and null otherwise.
	 */
	public PlacepointDtl findPlacepoint() {
		//向服务端请求当前站点
		PlacepointDtl	 placepointDtl=null;
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		reqCourier=reqHelper.sendRequest(reqCourier, "eotserver", "placepointDtl_findPlacepoint");
		Map<String, Object> paramMap=reqCourier.getParamMap();
		if (paramMap != null){
			placepointDtl=(PlacepointDtl)paramMap.get("placepointDtl");
		}
		Long placepointid=placepointDtl.getPlacepointid();
		if(placepointid!=null) {

			return placepointDtl;
		}
		else
		return null;
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue){
		
		// Choosing a batch loads that BatchNumber by id and copies its unitprice into placeprice.
		// It then sets placemoney from DoubleArith.mul of that price and the current goodsqty,
		// counting a missing quantity as zero.
		if (propertyName.equals("batchNumber.batchid")) {
			Long batchid =(Long) value;
			  BigDecimal unitprice=null;  


		        if(batchid != null){

		             String hql = "From BatchNumber as p  where p.batchid=:batchid";  

		             Map map = new HashMap();  

		             map.put("batchid", batchid);  

		             List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, BatchNumber.class);  

		             if(list.size()>0){

		                BatchNumber batchNumber = (BatchNumber)list.get(0);  

		                unitprice = batchNumber.getUnitprice();
		                // A batch without a price leaves placeprice unchanged and only shows a
		                // notice.
		                if(unitprice != null)
		                	this.setPropertyValue("placeprice", unitprice);
		                else
		                	showMessage("提示","没有得到批次价");
		                BigDecimal goodsqty = (BigDecimal)getPropertyValue("goodsqty");

		                if(goodsqty == null)

		                	goodsqty = BigDecimal.ZERO;

		                setPropertyValue("placemoney", DoubleArith.mul(unitprice, goodsqty));

		             }

		        }
		}
		else if (propertyName.equals("goodsqty")) {
			// The value goes through its string form, so a quantity arriving as any number type
			// becomes a BigDecimal. An empty quantity counts as zero, and placemoney is recomputed
			// only once placeprice is known.
			BigDecimal goodsqty= value != null ? new BigDecimal(value+"") : null;
			if(goodsqty == null)
				goodsqty = BigDecimal.ZERO;
			BigDecimal placePrice=(BigDecimal)this.getPropertyValue("placeprice");
			if (placePrice!= null)
				setPropertyValue("placemoney", DoubleArith.mul(placePrice, goodsqty));
		}
		else if (propertyName.equals("goods.goodsid")) {
			// Choosing goods reads the first matching row of ngpcs_all_price_v with
			// wholeresaleflag 2 for these goods and the server's station, and puts its PRICE into
			// resaleprice; no row, or a null price, leaves resaleprice as it was.
			Long goodsid =(Long) value;
			SupplyReturnDtl supplyReturnDtl= (SupplyReturnDtl)getFormObject();
			SupplyReturn supplyReturn=supplyReturnDtl.getSupplyReturn();
			PlacepointDtl	 placepointDtl=supplyReturn.getPlacepointdtl();
			//以服务端返回的站点为准
			placepointDtl=findPlacepoint();
			Long placepointid= placepointDtl.getPlacepointid();
			if(goodsid != null){
				 String sql = "select PRICEID,PRICENAME,PRICE from ngpcs_all_price_v where wholeresaleflag=2 and GOODSID="+goodsid+" and PLACEPOINTID="+placepointid;
		             List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql,  null, null);  
		             if(list.size()>0){

		            	 Map map = (Map)list.get(0);
		            	 BigDecimal prices =(BigDecimal) map.get("PRICE");
		            	 if(prices != null) {
		            		 BigDecimal price=prices;
		            		 setPropertyValue("resaleprice", price);
		            	 }
	                     
		             }
		      }
		}
		// The inherited handling runs last, after the derived fields are set, for every property,
		// including those handled above.
		super.onValueChanged(propertyName, value, oldValue);
	}
	/**
	 * Returns false, after a message, when the quantity exceeds stock or breaks the whole-unit
	 * rule; otherwise the inherited check decides.
	 */
	@Override
	public boolean onCheck() {
		Long goodsunitflag=null;
		BigDecimal goodsqty=BigDecimal.ZERO;
		BigDecimal	 busiqty=BigDecimal.ZERO;
		
		StPos 			stPos=null;
		
		SupplyReturnDtl supplyReturnDtl= (SupplyReturnDtl)getFormObject();
		//配退数量不能大于该货品在该批次、批号、仓库、储位、状态上的可用库存数量
		if(supplyReturnDtl!=null) {
			Goods goods=(Goods) this.getPropertyValue("goods");
			SupplyReturn 	supplyReturn=supplyReturnDtl.getSupplyReturn();
		
			PlacepointDtl	 placepointDtl=supplyReturn.getPlacepointdtl();
			//以服务端返回的站点为准
			placepointDtl=findPlacepoint();
		

			placepointDtl.getStorage();
			LotNumber lotNumber=(LotNumber)this.getPropertyValue("lotNumber");
			 BatchNumber batchNumber=(BatchNumber)this.getPropertyValue("batchNumber");
			 stPos=(StPos)this.getPropertyValue("stPos");
			 GoodsStatus goodsStatus=(GoodsStatus)this.getPropertyValue("goodsStatus");

			 // These six ids must all match one StQtyLst row; the storage comes from the server's
			 // station and the others from the values chosen on the form.
			 Long goodsid=  goods.getGoodsid();
			 Long storageid=placepointDtl.getStorageid();
			 Long lotid=lotNumber.getLotid();
			 Long posid=stPos.getPosid();
			 Long batchid=batchNumber.getBatchid();
			 Long  goodsstatusid=goodsStatus.getGoodsstatusid(); 
			 String hql = "From StQtyLst as st where  st.goodsid =:goodsid and st.storageid=:storageid and st.lotid=:lotid and st.batchid=:batchid and st.posid=:posid and st.goodsstatusid=:goodsstatusid";
			 Map params = new HashMap();  	 
			 params.put("goodsid", goodsid);
			 params.put("storageid", storageid);
			 params.put("batchid", batchid);
			 params.put("posid", posid);
			 params.put("lotid", lotid);
			 params.put("goodsstatusid", goodsstatusid);
			 List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, StQtyLst.class);
			 // Only the first matching row's busiqty is used as the available quantity.
			 StQtyLst stQtyLst=(StQtyLst)list.get(0);
			 busiqty= stQtyLst.getBusiqty();
			 goodsqty=(BigDecimal)this.getPropertyValue("goodsqty");
			 if(goodsqty == null)
					goodsqty = BigDecimal.ZERO;
		}



		// Example: goodsqty 8 against busiqty 5 gives compareTo 1, so the form warns that the
		// quantity exceeds stock and refuses; 5 against 5 passes.
		if(goodsqty.compareTo(busiqty)>0 ) {
			  showMessage("警告","调配数量不能大于该货品的库存数量");
			  return false;
		}
		// The unit rule comes from the chosen storage position, not from the goods.
		goodsunitflag=stPos.getGoodsunitflag();

		if(goodsunitflag.equals(1L)) { //整件
			goodsqty=(BigDecimal)this.getPropertyValue("goodsqty");
			BigDecimal packsize=(BigDecimal)this.getPropertyValue("goodsDetail.packsize");
			// Example: goodsqty 12 with packsize 5 leaves remainder 2 and is refused; 10 leaves 0
			// and passes.
			if (goodsqty.remainder(packsize).compareTo(new BigDecimal("0"))!= 0 ){
				showMessage("提示","整件货位的调拨数量必须是包装大小的整倍数！");
				return false;
			}
			
		}
		return super.onCheck();
	}

	private Logger logger = LoggerFactory.getLogger(SupplyReturnDtlForm.class);
}
