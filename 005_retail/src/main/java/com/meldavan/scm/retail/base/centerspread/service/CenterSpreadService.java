/*
 * Turns a center spread document into store replenishment requests. toReqSupply loads the header
 * and its detail rows and checks each row against the store's forbidden-goods list and business
 * scope. It groups rows by store, so each store gets one ReqSupply header, made by
 * genReqSupplyDoc. Each row yields one ReqSupplyDtl, whose id is written back onto the row; that
 * link later stops the same row from being converted twice.
 */
package com.meldavan.scm.retail.base.centerspread.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.constant.GpcsReqType;
import com.meldavan.scm.pub.constant.ReqSupplyDtlStatus;
import com.meldavan.scm.pub.constant.ReqSupplyUsestatus;
import com.meldavan.scm.pub.constant.Reqsplitflag;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpread;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpreadDtl;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupply;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupplyDtl;
import com.meldavan.scm.retail.service.RetailService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("centerSpreadService")
@Transactional
public class CenterSpreadService extends RetailService {
    
    Logger logger = Logger.getLogger(CenterSpreadService.class);

    private EOTDao dao;

    public EOTDao getDao()
    {
        return dao;
    }

    @Autowired
    @Qualifier("centerSpreadDao")
    public void setDao(EOTDao dao)
    {
        this.dao = dao;
    }
    
    /**
     * Only spreaddocid is read from center; the object returned is the copy loaded from the dao,
     * not the argument. When requsestatus is "1", the header and each new detail are confirmed;
     * any other value leaves them temporary.
     */
    public CenterSpread toReqSupply(CenterSpread center,String requsestatus)throws Exception{
    	CenterSpread centerSpread = null;
    	try {
			 Long spreaddocid = center.getSpreaddocid();
			 centerSpread = (CenterSpread)this.dao.findByPKWithLock(CenterSpread.class, "spreaddocid", spreaddocid);
			 if(centerSpread==null){
				 throw new EOTException("你选择的单据不存在");
			 }
			 
			 Long placecenterid = centerSpread.getPlacecenterid();
			 List dtlList = this.dao.findByPropertyWithLock(CenterSpreadDtl.class, "spreaddocid", spreaddocid);
			 // A document with no detail rows is rejected, so it never converts to nothing.
			 if(dtlList==null||dtlList.size()<1){
				 throw new EOTException("未查询到你选择的总单对应的细单数据");
			 }
			 
			 // Maps placepointid to the reqsupplyid created for that store in this call, so rows
			 // for the same store share one header. Example: rows for stores 5, 7, 5 create two
			 // headers, and the third row reloads the header for store 5.
			 HashMap<Long, Long> shop = new HashMap<Long, Long>();
			 ReqSupply reqSupply = null;
			 Long reqdocid = null;
			 for(int i=0;i<dtlList.size();i++){
				 CenterSpreadDtl centerSpreadDtl = (CenterSpreadDtl)dtlList.get(i);
				 Long goodsid = centerSpreadDtl.getGoodsid();
				 Long placepointid = centerSpreadDtl.getPlacepointid();
				 Long reqsupplydtlid = centerSpreadDtl.getReqsupplydtlid();
				 // A row already linked to a request detail aborts the whole conversion, not just
				 // that row.
				 if(reqsupplydtlid!=null){
					 throw new EOTException("ID"+centerSpreadDtl.getSpreaddtlid()+"是铺货细单已经生成请货单");
				 }
				 
				 // The checks run before any header is created for this row, so a rejected row
				 // does not add a header for its store.
				 if(this.getIsForbidReq(placepointid, goodsid)){
					 throw new EOTException("货品"+goodsid+"是门店的禁请货品，不允许生成请货单。门店ID="+placepointid);
				 }
				 
				 if(!this.inManageRage(placepointid, goodsid)){
					 throw new EOTException("货品" + goodsid + "不属于门店的经营范围，不允许生成请货单。门店ID=" + placepointid);
				 }
				 
				 if(shop.containsKey(placepointid)){
					 reqdocid = shop.get(placepointid);
					 // The header is fetched again by its stored id, because reqSupply may still
					 // hold another store's header from the previous row.
					 reqSupply = (ReqSupply)this.dao.findByPKWithLock(ReqSupply.class, "Reqsupplyid", reqdocid);
				 }else{
					 reqSupply = this.genReqSupplyDoc(placepointid, placecenterid);
					 reqdocid = reqSupply.getReqsupplyid();
					 shop.put(placepointid, reqdocid);
				 }
				 
				 
				 // Only the first GoodsDetail found supplies the packaging id; which one comes
				 // first depends on the order the dao returns.
				 List list = this.dao.findByProperty(GoodsDetail.class, "goodsid", goodsid);
				 if(list.size()<1){
					 throw new EOTException("货品"+goodsid+"没有查询到包装信息");
				 }
				 GoodsDetail goodsDetail = (GoodsDetail)list.get(0);
				 
				 ReqSupplyDtl reqsupplyDtl = new ReqSupplyDtl();
				 reqsupplyDtl.setReqsupplyid(reqSupply.getReqsupplyid());
				 reqsupplyDtl.setGoodsid(goodsid);
				 // A new detail starts as RESERVE and TEMPORARY, and placeqty gets the same spread
				 // quantity as goodsqty.
				 reqsupplyDtl.setReqsplitflag(Reqsplitflag.RESERVE);
				 reqsupplyDtl.setUsestatus(ReqSupplyDtlStatus.TEMPORARY);
				 reqsupplyDtl.setGoodsqty(centerSpreadDtl.getGoodsqty());
				 reqsupplyDtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());
				 reqsupplyDtl.setPlaceqty(centerSpreadDtl.getGoodsqty());
				 this.dao.save(reqsupplyDtl);
				 
				 // The id read from the saved detail is stored on the spread row; this is the link
				 // the reqsupplydtlid check above uses to refuse a second conversion.
				 centerSpreadDtl.setReqsupplydtlid(reqsupplyDtl.getReqsupplydtlid());
				 this.dao.update(centerSpreadDtl);
				 
				 // With "1", the same header is set to COMFIRM once for each row of that store,
				 // not just once per header.
				 if(requsestatus.equals("1")){
					 reqSupply.setUsestatus(ReqSupplyUsestatus.COMFIRM);
					 this.dao.update(reqSupply);
					 reqsupplyDtl.setUsestatus(ReqSupplyDtlStatus.COMFIRM);
					 this.dao.update(reqsupplyDtl); 
				 }
				 
			 }
	         return centerSpread;
		} catch (Exception e) {
			// EOTExceptions pass through with their own message. Any other exception, including
			// one from a null requsestatus, becomes a generic failure message.
			if(e instanceof EOTException)
				throw e;
			else
				throw new EOTException("生成请货单失败");
		}
    }
    /**
     * Builds and saves a TEMPORARY request header for one store. It is dated with the server date,
     * attributed to the current ERP user, and tagged FROMCENTER with the given centre id.
     */
    public ReqSupply genReqSupplyDoc(Long placepointid,Long placecenterid){
    	ReqSupply reqSupply = null;
    	try {
    		// The store's detail row supplies the storage that the request is placed against.
    		PlacepointDtl point = (PlacepointDtl)this.dao.findByPKWithLock(PlacepointDtl.class, "placepointid", placepointid);
			if(point==null){
				throw new EOTException("未查询到门店信息");
			}
			Long storageid = point.getStorageid();
			
			reqSupply = new ReqSupply();
			reqSupply.setPlacepointid(placepointid);
			reqSupply.setReqdate(this.dao.getServerSysDate());
			reqSupply.setReqmanid(this.getErpServerUser().getEmployeeId());
			reqSupply.setReqtype(GpcsReqType.FROMCENTER);
			reqSupply.setMemo("中心铺货生成");
			reqSupply.setPlacecenterid(placecenterid);
			reqSupply.setReqstorageid(storageid);  
			reqSupply.setUsestatus(ReqSupplyUsestatus.TEMPORARY);
			this.dao.save(reqSupply);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return reqSupply;
    }
    
    
    /** 判断该门店的该货品是否为禁请货品
   	 */
	public boolean getIsForbidReq(Long placepointid,Long goodsid)throws Exception{
		// Any row in gpcs_forbid_reqgoods for this store and goods pair marks the goods forbidden;
		// no rows means allowed.
		boolean bResult = false;
		String sql = "select * from gpcs_forbid_reqgoods a where a.placepointid="+placepointid+" and a.goodsid="+goodsid;
		List list = dao.executeSelect(sql);
		if(list!=null&&list.size()>0){
			bResult = true;
		}
		return bResult;
	}
    
    /**
     * 判断门店商品是否属于经营范围
     * 如果ctrlmarageflag字段值为0时，表示不控制，否则表示控制
     */
    public boolean inManageRage(Long placepointid,Long goodsid)throws Exception{
    	boolean bResult = false;
    	// nvl turns a null flag into 0, so a store that has no flag set counts as uncontrolled.
    	String sql = "select nvl(a.ctrlmarageflag,0) ctrlmarageflag from gpcs_placepoint a where a.placepointid="+placepointid;
    	List list = this.dao.executeSelect(sql);
    	if(list!=null&&list.size()>0){
    		Map map = (Map)list.get(0);
    		BigDecimal ctrlmarageflags = (BigDecimal)map.get("CTRLMARAGEFLAG");
    		String ctrlmarageflag = ctrlmarageflags.toString();
    		if(ctrlmarageflag==null||ctrlmarageflag.equals("0")){  //不控制经营范围
    			bResult = true;
    		}else{
    			//如果货品不指定经营范围则默认属于经营范围内
    			sql = "select t.busiscope from pub_goods t where t.goodsid = " + goodsid;
    			List lists = this.dao.executeSelect(sql);
				// If the goods row is missing, the check falls through to the scope join. That
				// join then finds nothing, and the result stays false.
				if (lists != null && lists.size() > 0) {
					Map map1 = (Map) lists.get(0);
					BigDecimal busiscopes = (BigDecimal) map1.get("BUSISCOPE");
					if (busiscopes == null) {
						return true;
					}
					String busiscope = busiscopes.toString();
					if (busiscope.equals("")) {
						return true;
					}
				}
    		    // A match needs a gsp_company_managerage row whose companyid equals the store id,
    		    // whose companyfunction is 7, and whose scopedefid equals the goods' busiscope.
    		    sql = "select * from gsp_company_managerage a,pub_goods b where a.companyfunction=7 "
					+ " and a.scopedefid=b.busiscope and a.companyid="+placepointid+" and b.goodsid="+goodsid;
				List listss = this.dao.executeSelect(sql);
				if (listss != null && listss.size() > 0) {
					bResult = true;
				}
    		}
    	}
    	return bResult;
    }

	
}
