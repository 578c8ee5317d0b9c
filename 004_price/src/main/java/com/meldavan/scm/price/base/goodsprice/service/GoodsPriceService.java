/*
 * Runs goods price documents into per-entry goods price rows, and rebuilds those rows for one
 * entry. genEntryGdsPrice(entity) reloads the document under a lock and refuses one whose
 * usestatus is already 1. It then delegates to the three-argument overload, sets usestatus to 1
 * and updates the document. reGenEntrygdsprice clears the entry's rows and inserts one row per
 * active goods price whose price type has workflag 1 or 3. It then calls pf_entry_price_exec and
 * reports whether any rows remain. The class-level @Transactional runs each public call in a
 * Spring transaction.
 */
package com.meldavan.scm.price.base.goodsprice.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPrice;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.price.service.PriceService;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service("goodsPriceService")
public class GoodsPriceService extends PriceService{
    
	Logger logger = Logger.getLogger(GoodsPriceService.class);
	
	/**
	 * Hands the DAO injected as "goodsPriceDao" to the PriceService base type.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	private EOTDao dao;

	@Autowired
	@Qualifier("goodsPriceDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Only the id of the passed entity is read. The row is reloaded with findByPKWithLock, so two
	 * runs of the same document do not proceed together, and a null result throws.
	 */
	public EOTEntity genEntryGdsPrice(EOTEntity entity)throws Exception{
		try{
			GoodsPrice goodsPrice = (GoodsPrice)entity;
			Long gdspriceid = goodsPrice.getGdspriceid(); 
			goodsPrice = (GoodsPrice)dao.findByPKWithLock(GoodsPrice.class,"gdspriceid",gdspriceid);
			if(ObjectHelper.isNULL(goodsPrice)){
				throw new EOTException("找不到单据ID="+gdspriceid+"的单据，或者该单据其他人正在操作！");
			}
			Long usestatus = goodsPrice.getUsestatus();
			Long goodsid = goodsPrice.getGoodsid();
			Long priceid = goodsPrice.getPriceid();
			// A usestatus of 1 marks a document that has already run. A null usestatus would throw
			// NullPointerException here on unboxing.
			if(usestatus.longValue() == 1){
				throw new EOTException("单据ID="+gdspriceid+"的单据已经执行过，请不要重复执行！");
			}
			// The status is set only after the overload returns, so a failure there leaves
			// usestatus unchanged.
			genEntryGdsPrice(goodsPrice,priceid,goodsid);
			goodsPrice.setUsestatus(1L);
			dao.update(goodsPrice);
			return goodsPrice;
		}catch(Exception e){
			logger.error(e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Returns true only when the entry has at least one goods price row after regeneration and
	 * pf_entry_price_exec.
	 */
	public boolean reGenEntrygdsprice(Entry entry)throws Exception{
		try{
			List<EntryGoodsPrice> entryGoodsPriceList =  dao.findByProperty(EntryGoodsPrice.class,"entryid",entry.getEntryid());
			Map map = new HashMap();
			map.put("entryid", entry.getEntryid());
			// Existing rows are removed with a native SQL delete keyed on the entry's id before
			// any new row is saved.
			if(!ObjectHelper.isNULL(entryGoodsPriceList)){
				for(EntryGoodsPrice entryGoodsPrice : entryGoodsPriceList){
					dao.excuteDelete("delete from bms_entry_goods_price t where t.entryid = "+entryGoodsPrice.getEntryid());
				}
			}
			
			List<GoodsPrice> goodsPriceList = getGoodsPriceList();
			EntryGoodsPrice entryGoodsPrice = null;
			if(!ObjectHelper.isNULL(goodsPriceList)){
				for(GoodsPrice goodsPrice:  goodsPriceList){
					// Each new row copies price, discount and reference price from its source and
					// is stored with grade 1, usestatus 1 and status saved.
					entryGoodsPrice = new EntryGoodsPrice();
					entryGoodsPrice.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					entryGoodsPrice.setEntryid(entry.getEntryid());
					entryGoodsPrice.setPriceid(goodsPrice.getPriceid());
					entryGoodsPrice.setGoodsid(goodsPrice.getGoodsid());
					entryGoodsPrice.setPrice(goodsPrice.getPrice());
					entryGoodsPrice.setDiscount(goodsPrice.getDiscount());
					entryGoodsPrice.setRefrencepriceid(goodsPrice.getRefrencepriceid());
					entryGoodsPrice.setRefrenceprice(goodsPrice.getRefrenceprice());
					entryGoodsPrice.setGrade(1L);
					entryGoodsPrice.setUsestatus(1L);
					dao.save(entryGoodsPrice);
				}
			}
			// Runs after all inserts, with a null second argument. The re-query below then decides
			// the result.
			pf_entry_price_exec(entry.getEntryid(),null);
			entryGoodsPriceList =  dao.findByProperty(EntryGoodsPrice.class,"entryid",entry.getEntryid());
			if(!ObjectHelper.isNULL(entryGoodsPriceList)){
				return true;
			}
			return false;
		}catch(Exception e){
			logger.error(e.getMessage());
			throw e;
		}
	}

	/**
	 * Collects goods prices with usestatus 1 from every price type whose workflag is 1 or 3.
	 * Returns an empty list when no such price type exists.
	 */
	private List<GoodsPrice> getGoodsPriceList()throws Exception{
		try{
			List<GoodsPrice> goodsPriceList = new ArrayList<GoodsPrice>() ;
			String hql = "from "+PriceType.class.getName()+" as o where o.workflag in(1,3)";
			List<PriceType> priceTypeList = dao.executeHqlSelect(hql);
			if(!ObjectHelper.isNULL(priceTypeList)){
				List<GoodsPrice> tmpGoodsPriceList = null;
				for(PriceType priceType:priceTypeList){
					// Repeats the HQL workflag filter in Java.
					if(!(priceType.getWorkflag().equals(1L)||priceType.getWorkflag().equals(3L))){
						continue;
					}
					tmpGoodsPriceList = dao.findByProperty(GoodsPrice.class,"priceType.priceid",priceType.getPriceid());
					if(!ObjectHelper.isNULL(tmpGoodsPriceList)){
						for(GoodsPrice goodsPrice:tmpGoodsPriceList){
							// A goods price with a null usestatus would throw here.
							if(!goodsPrice.getUsestatus().equals(1L)){
								continue;
							}
							goodsPriceList.add(goodsPrice);
						}
					}
				}
				return goodsPriceList; 
			}
			return goodsPriceList;
		}catch(Exception e){
			logger.error(e.getMessage());
			throw e;
		}
		
	}
	//test
	public void genEntryGdsPriceTest(Long gdspriceid) throws Exception{
		// Loaded without a lock; genEntryGdsPrice reads only its id and reloads it locked.
		GoodsPrice goodsPrice = (GoodsPrice)dao.findByPK(GoodsPrice.class,"gdspriceid",gdspriceid);
		genEntryGdsPrice(goodsPrice);
	}
	
	/**
	 * Does nothing when the entry is not found, and discards the boolean result.
	 */
	public void reGenEntrygdspriceTest(Long entryid) throws Exception{
		Entry entry = (Entry)dao.findByPK(Entry.class, "entryid", entryid);
		if(!ObjectHelper.isNULL(entry)){
			reGenEntrygdsprice(entry);
		}
	}
}
