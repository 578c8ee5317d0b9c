/*
 * Editing form for one detail row. It restricts the goods lookup to the supplying storage, fills
 * prices and amounts as fields change, and checks quantities before save. The header's
 * placepointdtl supplies both the storage id for the picker and the place point id for the price
 * lookup. onValueChanged recomputes placemoney from placeprice and goodsqty whichever of them
 * changes. onCheck compares the entered quantity with the stock row for the same goods, storage,
 * lot, batch, position and quality status, then requires whole-pack multiples on positions flagged
 * for whole units.
 */
package com.meldavan.scm.retail.base.placeandsupply.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.retail.base.placeandsupply.domain.Placeandsupply;
import com.meldavan.scm.retail.base.placeandsupply.domain.PlaceandsupplyDtl;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("rawtypes")
public class PlaceandsupplyDtlForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public PlaceandsupplyDtlForm(PlaceandsupplyDtl placeandsupplyDtl, String modelid) {
		super(placeandsupplyDtl, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = { "baseinfo", "otherinfo" };
		return separators;
	}

	public boolean getInitFlag() {
		return false;
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		PlaceandsupplyDtl placeandsupplyDtl = (PlaceandsupplyDtl)getFormObject();
		Placeandsupply placeandsupply = placeandsupplyDtl.getPlaceandsupply();
		PlacepointDtl point = placeandsupply.getPlacepointdtl();
		Long storageid = point.getStorageid();
		
		List<HighQuery> querylist=new ArrayList<HighQuery>();
    	HighQuery query=new HighQuery();
    	// Only the goods code picker is filtered here; every other field falls back to the
    	// parent's filters.
    	if(fieldName.equals("goods.opcode")){
    		if(storageid!=null){
            	query.setProperties("storageid");
	    		query.setValue1(storageid);
	    		query.setType("=");
	    		query.setClassType(Long.class);//对象类型
	    		query.setSelect(true);
	    		querylist.add(query);
        	}else{
            	query=new HighQuery();
	    		query.setProperties("storageid");
	    		query.setValue1(false);
	    		query.setType("=");
	    		query.setSelect(true);
	    		query.setClassType(Long.class);//对象类型
	    		querylist.add(query);
        	}
			return querylist;
    	}
    	return super.getPickerOtherWheres(fieldName);
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {		
		// Choosing a batch copies its unit price into placeprice and recomputes placemoney from
		// that price and goodsqty, treating a missing goodsqty as zero. If no batch row is found,
		// nothing on the form changes.
		if (propertyName.equals("batchNumber.batchid")){
			Long batchid = (Long)value;
			BigDecimal unitprice = null;
    		if (batchid != null){
    			String hql = "From BatchNumber as p  where p.batchid=:batchid";
                Map map = new HashMap();
                map.put("batchid", batchid);
                List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, BatchNumber.class);
                if (list.size() > 0){
                	BatchNumber batchNumber = (BatchNumber)list.get(0);
                	unitprice = batchNumber.getUnitprice();
                	if (unitprice != null){
                		this.setPropertyValue("placeprice", unitprice);
                	}else{
    					showMessage("提示", "没有得到批次价");
    				}
                	
                	BigDecimal goodsqty = (BigDecimal)getPropertyValue("goodsqty");
    				if (goodsqty == null )goodsqty = BigDecimal.ZERO;
    				
    				this.setPropertyValue("placemoney", DoubleArith.mul(unitprice, goodsqty));
                }
    		}
		}else if (propertyName.equals("goodsqty")){
			// The new quantity passes through its string form so that any numeric type becomes a
			// BigDecimal, and an empty value counts as zero. placemoney is recalculated only when
			// a placeprice is already set.
			BigDecimal goodsqty = value == null ? null : new BigDecimal(value + ""); 
			if (goodsqty == null)goodsqty = BigDecimal.ZERO; 

			BigDecimal placePrice = (BigDecimal)getPropertyValue("placeprice");
			
			if (placePrice != null){
				this.setPropertyValue("placemoney", DoubleArith.mul(placePrice, goodsqty));
			}
		}else if (propertyName.equals("goods.goodsid")){
			Long goodsid = (Long)value;
			PlaceandsupplyDtl placeandsupplyDtl = (PlaceandsupplyDtl)getFormObject();
			Placeandsupply placeandsupply = placeandsupplyDtl.getPlaceandsupply();
			PlacepointDtl point = placeandsupply.getPlacepointdtl();
			Long placepointid = point.getPlacepointid();
			if (goodsid != null){
	        	//priceid,price
	        	String sql = "select PRICEID,PRICENAME,PRICE from ngpcs_all_price_v where wholeresaleflag=2 and GOODSID="+goodsid+" and PLACEPOINTID="+placepointid;
	        	List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null,null);
	        	if (list.size() > 0){
	        		Map map = (Map)list.get(0);
	        		BigDecimal prices = (BigDecimal) map.get("PRICE");
	        		if (prices != null){
	        			BigDecimal price = (BigDecimal) prices;
	        			this.setPropertyValue("resaleprice", price);
	        		}
	        	}
			}
		}
		// The parent handler runs for every property, after the local updates.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * 功能说明：加入整件货位调拨单指定包装单位校验
	 */
    @Override
    public boolean onCheck() {
    	Long goodsunitflag = null;
    	BigDecimal goodsqty = BigDecimal.ZERO;//数量
    	BigDecimal busiqty = BigDecimal.ZERO;
    	StPos stPos = null;
    	
    	PlaceandsupplyDtl placeandsupplyDtl = (PlaceandsupplyDtl)getFormObject();
    	if (placeandsupplyDtl != null){
    		Goods goods = (Goods)getPropertyValue("goods");
    		Placeandsupply placeandsupply = placeandsupplyDtl.getPlaceandsupply();
    		PlacepointDtl point = placeandsupply.getPlacepointdtl();
    		point.getStorage();
    		
        	LotNumber lotNumber = (LotNumber)getPropertyValue("lotNumber");//批号
        	BatchNumber batchNumber = (BatchNumber)getPropertyValue("batchNumber");//生产批次
        	stPos = (StPos)getPropertyValue("stPos");//货位
        	GoodsStatus goodsStatus = (GoodsStatus)getPropertyValue("goodsStatus");//质量状态
        	
        	Long goodsid = goods.getGoodsid();
    		Long storageid = point.getStorageid();
    		Long lotid = lotNumber.getLotid();
        	Long posid = stPos.getPosid();
        	Long batchid = batchNumber.getBatchid();
        	Long goodsstatusid = goodsStatus.getGoodsstatusid();
        	
        	//1.得到该货品数量
        	//业务数量
        	String hql = "From StQtyLst as st where  st.goodsid =:goodsid and st.storageid=:storageid and st.lotid=:lotid and st.batchid=:batchid and st.posid=:posid and st.goodsstatusid=:goodsstatusid";
        	
            Map params = new HashMap();
            params.put("goodsid", goodsid);
            params.put("storageid", storageid);
            params.put("batchid", batchid);
            params.put("posid", posid);
            params.put("lotid", lotid);
            params.put("goodsstatusid", goodsstatusid);
            // 执行查询
            List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, StQtyLst.class);
            StQtyLst stQtyLst = (StQtyLst) list.get(0);
            busiqty = stQtyLst.getBusiqty();//该货品数量
        	goodsqty = (BigDecimal)getPropertyValue("goodsqty");//调拨数量
        	if(goodsqty == null) goodsqty = BigDecimal.ZERO;
    	}
    	
    	// A quantity above stock is refused. With busiqty 10, a goodsqty of 12 fails and 10
    	// passes.
    	if(goodsqty.compareTo(busiqty) > 0){
    		showMessage("警告", "调配数量不能大于该货品的库存数量");
    		return false;
    	}
    	
		// Positions whose goodsunitflag is 1 accept only whole packs. With packsize 12, a goodsqty
		// of 24 leaves remainder 0 and passes, while 30 leaves 6 and is refused.
		goodsunitflag = stPos.getGoodsunitflag();
		if(goodsunitflag.equals(1L)){
			goodsqty = (BigDecimal)getPropertyValue("goodsqty");
	        BigDecimal packsize = (BigDecimal)getPropertyValue("goodsDetail.packsize");

	        if (goodsqty.remainder(packsize).compareTo(new BigDecimal("0")) != 0){
    			showMessage("提示", "整件货位的调拨数量必须是包装大小的整倍数！");
    			return false;
    		}
		}
		
        // The parent validation runs only after both local checks pass.
        return super.onCheck();
    }
	
	private Logger logger = LoggerFactory.getLogger(PlaceandsupplyDtlForm.class);
}
