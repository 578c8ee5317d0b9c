/*
 * Looks up the prices for one goods item. getPriceInfo gathers a customer-specific set of prices
 * into a map, drawing on inherited price helpers, the sales-price component and a direct query on
 * current customer contract prices. getRetailPriceInfo reads the store price for the current
 * user's placepoint and falls back to a second price type when the first gives nothing. Both go
 * through the DAO injected as goodsInfoDao, return a HashMap keyed by price name, and turn any
 * failure that is not an EOTException into an EOTException after logging it.
 */
package com.meldavan.scm.pub.stqtypicker.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.price.base.protocolprice.domain.ProtocolPrice;
import com.meldavan.scm.pub.constant.ErpUsestatus;
import com.meldavan.scm.pub.pub_interface.result.SaGoodsPriceResult;
import com.meldavan.scm.pub.pub_interface.sagoodsprice.impl.SaGoodsPriceImpl;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsInfoService")
@Transactional
public class GoodsInfoService extends PubService {
	
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	
	@Autowired  
	@Qualifier("saGoodsPriceImpl")
	private SaGoodsPriceImpl saGoodsPriceImpl;
	
	
	@Autowired
	@Qualifier("goodsInfoDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsInfoService.class); 
	
	/**
	 * 取当前商品所有的价格
	 * @param customid
	 * @param goodsid
	 * @param entryid
	 * @throws Exception
	 */
	public Map getPriceInfo(Long customid, Long goodsid,Long entryid) throws Exception {
		try {
			Map resultMap = new HashMap();
			BigDecimal lastSuPrice = this.getLastSuprice(goodsid,entryid);
			
			// The price type codes are passed to getPriceByType as they stand; the retail price
			// uses false as the last argument, while the lowest, guide and check prices use true.
			BigDecimal retailPrice = this.getPriceByType(13L, entryid, goodsid, false);
			
			BigDecimal lowestPrice = this.getPriceByType(14L, entryid, goodsid, true);
			
			//指导价、验收价格
			BigDecimal guidePrice = this.getPriceByType(22L, entryid, goodsid, true);

			BigDecimal checkPrice = this.getPriceByType(20L, entryid, goodsid, true);
			
			SaGoodsPriceResult bidprice = saGoodsPriceImpl.getSaGoodsBiddingPrice(customid, entryid, goodsid);

			SaGoodsPriceResult defaultPriceResult = saGoodsPriceImpl.getSaGoodsDefaultPrice(customid, entryid, goodsid);
			
			//当前有效的客户合同价中取临时价格
			String hql = "from ProtocolPrice as t where t.customid=" + customid + " and t.goodsid=" + goodsid + " and t.entryid =" + entryid + " and t.usestatus=" + ErpUsestatus.NORMAL + " and trunc(sysdate) between trunc(t.startdate) and trunc(t.enddate)";

			List protocolPriceList = this.getDao().executeHqlSelect(hql);
			
			

			// Only the first row's temporary price is used, and when no contract matches, the
			// tmpProtocolPrice key is left out of the map rather than set to null.
			if(protocolPriceList != null && protocolPriceList.size() > 0) {
				if(protocolPriceList.get(0) != null) {
					ProtocolPrice protocolPrice = (ProtocolPrice) protocolPriceList.get(0);
					BigDecimal tmpprice = protocolPrice.getTmpprice();
					
					resultMap.put("tmpProtocolPrice", tmpprice);
				}
			} 
			
			
			resultMap.put("lastSuPrice", lastSuPrice);
			
			resultMap.put("lowestPrice", lowestPrice);
			
			resultMap.put("retailPrice", retailPrice);
			
			resultMap.put("guidePrice", guidePrice);

			resultMap.put("checkPrice", checkPrice);
			
			resultMap.put("bidprice", bidprice.getPrice());
			
			resultMap.put("defaultPrice", defaultPriceResult.getPrice());
			
			return resultMap;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			// EOTExceptions pass through unchanged; anything else is replaced by a bare
			// EOTException, so the original cause shows only in the stack trace and the log above.
			if(e instanceof EOTException){
			    throw e;
			}
			throw new EOTException();
		}
	}
	/**
	 * 取货品门店价格
	 * @param goodsid
	 * @throws Exception 
	 */
	public Map getRetailPriceInfo(Long goodsid) throws Exception {
		Map resultMap = new HashMap();
		try {
			BigDecimal retailPrice = null;
			Long placepointid = this.getErpServerUser().getPlacepointid();
			String sql  = "select p.price\n" + 
			"  from gpcs_subshop_price p,pub_price_type t\n" + 
			" where p.goodsid = :goodsid\n" + 
			"   and p.placepointid = :placepointid\n" + 
			"   and p.priceid=t.priceid\n" + 
			"   and t.wholeresaleflag=2";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("placepointid", placepointid);
			List list = dao.executeSelect(sql, params);
			// Neither query orders its rows, so when several prices match, the database decides
			// which one is taken.
			if(list!=null && list.size()>0){
				EOTMap map = (EOTMap)list.get(0);
				retailPrice = map.getBigDecimal("price");
			}
			// The wholeresaleflag=0 query runs when the first query found no row or found a row
			// with a null price, and it reuses the same goodsid and placepointid parameters.
			if(retailPrice==null){
				sql = "select p.price\n" +
				"  from gpcs_subshop_price p,pub_price_type t\n" + 
				" where p.goodsid = :goodsid\n" + 
				"   and p.placepointid = :placepointid\n" + 
				"   and p.priceid=t.priceid\n" + 
				"   and t.wholeresaleflag=0";
				List deflist = dao.executeSelect(sql, params);
				if(deflist!=null && deflist.size()>0){
					EOTMap map = (EOTMap)deflist.get(0);
					retailPrice = map.getBigDecimal("price");
				}
			}
			if(retailPrice ==null){
				//取货品门店价格失败,请查询是否定义了货品零售价
				throw new EOTException("取货品门店价格失败,请查询是否定义了货品零售价");
			}
			resultMap.put("retailPrice", retailPrice);
			return resultMap;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			// The no-price EOTException thrown above is rethrown with its own message; any other
			// failure gets the generic lookup-failed message instead.
			if(e instanceof EOTException){
			    throw e;
			}
			throw new EOTException("取货品门店价格失败");
		}
	}
}
