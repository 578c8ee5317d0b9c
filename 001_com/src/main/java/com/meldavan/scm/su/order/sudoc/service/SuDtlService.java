/*
 * Builds and confirms goods price records for the current user's entry. getGoodsPrice assembles
 * AlterEntryPriceDtl items without saving them: one for each price already stored in
 * bms_entry_goods_price, plus one for each requested price id that has no stored row, priced at
 * the supplied unit price. suPriceConfirm takes such items, saves them under a new AlterEntryPrice
 * header, calls pf_entry_price_exec for that header and then sets the price flag on the batch of
 * the given detail line. Both methods need getErpServerUserInfo() to return a user whose entry is
 * set.
 */
package com.meldavan.scm.su.order.sudoc.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPrice;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPriceDtl;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.su.service.SuService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring runs each public method in one transaction. Under Spring's defaults, an unchecked
 * exception rolls back the header, the details and the batch update together. A checked exception
 * does not trigger rollback by itself.
 */
@Service("suDtlService")
@Transactional
public class SuDtlService extends SuService {
	Logger logger = Logger.getLogger(SuDtlService.class);
	
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("suDtlDao")
	public void setDao(EOTDao dao){
		this.dao=dao;
	}
	
	/**
	 * Example: stored rows for price ids 1 and 2, with priceidList [2, 3], give three items. Items
	 * 1 and 2 carry their stored price as both from and to price, and item 3 carries suunitprice.
	 * Every item gets suunitprice as lastbatchprice and has the SAVED status.
	 */
	public List getGoodsPrice(Long goodsid,List priceidList,BigDecimal suunitprice){
		List<AlterEntryPriceDtl> result = new ArrayList();
		Goods goods = (Goods)this.getDao().findByPK(Goods.class, "goodsid", goodsid);
		getErpServerUserInfo().getEntry().getEntryid();
		String sql = "select * from bms_entry_goods_price t " +
									" where t.goodsid=:goodsid and t.entryid=:entryid";
		Map paramMap = new HashMap();
		paramMap.put("goodsid", goodsid);
		paramMap.put("entryid",getErpServerUserInfo().getEntry().getEntryid());
		RowMapper entryGoodsPriceRowMapper=new BeanPropertyRowMapper(EntryGoodsPrice.class);
		List<EntryGoodsPrice> dbEntryGoodsPriceList = this.selectForObjList(sql, paramMap, entryGoodsPriceRowMapper); 
		// Records the price ids that already have a stored row, so the second loop adds only the
		// missing ones.
		Vector<Long> priceidVector = new Vector<Long>(); // 经销商有关价格id
		for ( int i =0;i<dbEntryGoodsPriceList.size();i++){
			EntryGoodsPrice entryGoodsPrice= dbEntryGoodsPriceList .get(i);
			entryGoodsPrice.getGoodsid();
			AlterEntryPriceDtl entryPriceItem= new AlterEntryPriceDtl();
			entryPriceItem.setGoodsid(goodsid);
			entryPriceItem.setGoods(goods);
			entryPriceItem.setPriceid(entryGoodsPrice.getPriceid());
			PriceType pricetype = (PriceType)this.getDao().findByPK(PriceType.class,"priceid",entryGoodsPrice.getPriceid());
			entryPriceItem.setPriceType(pricetype);
			entryPriceItem.setFromprice(entryGoodsPrice.getPrice());
			entryPriceItem.setToprice(entryGoodsPrice.getPrice());
			entryPriceItem.setDbStatus(EOTConstant.DBSTATUS_SAVED);
			entryPriceItem.setLastbatchprice(suunitprice);
			result.add(entryPriceItem);
			priceidVector.add(entryGoodsPrice.getPriceid());
		}
		// priceidList must hold Long values, or the cast below fails. Ids added in this loop are
		// not put into priceidVector, so an id repeated in the list produces a repeated item.
		for (int j = 0; j < priceidList.size(); j++) {
			Long priceid =(Long)priceidList.get(j);
			boolean contains = priceidVector.contains(priceid);
			if(!contains){
				AlterEntryPriceDtl entryPriceItem= new AlterEntryPriceDtl();
				entryPriceItem.setGoodsid(goodsid);
				entryPriceItem.setGoods(goods);
				entryPriceItem.setPriceid(priceid);
				PriceType pricetype = (PriceType)this.getDao().findByPK(PriceType.class,"priceid",priceid);
				entryPriceItem.setPriceType(pricetype);
				entryPriceItem.setFromprice(BigDecimal.ZERO);
				entryPriceItem.setToprice(BigDecimal.ZERO);
				entryPriceItem.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				entryPriceItem.setLastbatchprice(suunitprice);
				entryPriceItem.setFromprice(suunitprice);
				entryPriceItem.setToprice(suunitprice);
				result.add(entryPriceItem);
			}
		}
		
		return result;
		
	}
	
	
	/**
	 * 采购价格确认
	 * */
	public void suPriceConfirm(Long sudocdtlid,List entitys) throws Exception{
		
		AlterEntryPrice alterEntryPrice= new AlterEntryPrice();
		alterEntryPrice.setInputmanid(getErpServerUser().getEmployeeId());
		alterEntryPrice.setEntryid(getErpServerUserInfo().getEntry().getEntryid());
		alterEntryPrice.setCredate(getServerDate());
		alterEntryPrice.setExecflag(0L);
		// The header is saved before the loop because each detail reads its alterdocid from the
		// header after this call.
		this.getDao().save(alterEntryPrice);
		for (int i = 0; i < entitys.size(); i++) {
			AlterEntryPriceDtl dtl=(AlterEntryPriceDtl)entitys.get(i);
			dtl.setAlterdocid(alterEntryPrice.getAlterdocid());
			// Each detail is set to NEW before it is saved, which replaces the SAVED status that
			// getGoodsPrice assigned.
			dtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
			this.getDao().save(dtl);
		}
		// Called only after every detail has been saved, with the header's entry id and the header
		// itself.
		this.pf_entry_price_exec(alterEntryPrice.getEntryid(), alterEntryPrice);
		// The batch is found through the bms_su_dtl row with this sudocdtlid. If no such row
		// exists, the subquery yields null and no batch row is updated.
		String sql="update bms_batch_def t set t.PRICEFLAG=1 where t.batchid=(select batchid from bms_su_dtl a where a.sudocdtlid=:sudocdtlid)";
		Map params = new HashMap();
		params.put("sudocdtlid", sudocdtlid);
		this.getDao().executeUpdate(sql, params);
	
		
	}
}
