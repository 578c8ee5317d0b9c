/*
 * Applies approved price-adjustment documents to stored prices. pf_price_exec checks that an
 * AlterPrice header is approved and not yet executed, then creates or updates one GoodsPrice per
 * detail line. For each line it calls genEntryGdsPrice, which copies that price into an
 * EntryGoodsPrice row for every Entry but leaves rows whose grade is not 1 untouched.
 * pf_entry_price_exec applies AlterEntryPrice documents to one entry's EntryGoodsPrice rows and
 * sets them to grade 2, and that grade is what stops later genEntryGdsPrice runs from overwriting
 * them. Both methods mark their headers executed with the server date, and they log and rethrow
 * any failure.
 */
package com.meldavan.scm.price.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPrice;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPriceDtl;
import com.meldavan.scm.price.base.alterprice.domain.AlterPrice;
import com.meldavan.scm.price.base.alterprice.domain.AlterPriceDtl;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPrice;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public abstract class PriceService extends PubService {
	private Logger logger =  Logger.getLogger(PriceService.class);
	
	/**
	 * autoexecflag only chooses the exemethod that is recorded: 1 for automatic, otherwise 2. The
	 * argument supplies just its alterdocid. The header is reloaded through findByPKWithLock, and
	 * that reloaded instance is the one updated and returned.
	 */
	public AlterPrice pf_price_exec(AlterPrice alterPrice,boolean autoexecflag) throws Exception {
		try{
			if(ObjectHelper.isNULL(alterPrice))
				throw new EOTException("没有找到能够执行的定调价单!");
			
			alterPrice = (AlterPrice)this.getDao().findByPKWithLock(AlterPrice.class, "alterdocid", alterPrice.getAlterdocid());
			
			Long alterdocid = alterPrice.getAlterdocid();
			// A null approveflag is treated as 0, so a header that was never approved is rejected
			// here.
			Long approveflag = alterPrice.getApproveflag()==null?0L:alterPrice.getApproveflag();
			if(ObjectHelper.isNULL(approveflag) || approveflag==0){
				throw new EOTException("总单ID为"+alterdocid+"的定调价单没有进行审批操作!");
			}//end u if 
			
			// A null execflag is treated as 0, meaning not executed.
			Long execflag = alterPrice.getExecflag()==null?0L:alterPrice.getExecflag();
			
			Long exemethod = 2L;
			
			if(autoexecflag){//自动执行方式为1
				exemethod = 1L;
			}//end if 
			
			// The approval check runs first, so an unapproved header reports the approval error
			// even when its execflag is 1.
			if(execflag==1){
				throw new EOTException("总单ID为"+alterdocid+"的定调价单已经执行过了!");
			}//end if 
			/**
			 * 获取总单下的所有定调价细单对象
			 */
			List<AlterPriceDtl> alterPriceDtls = this.getDao().findByProperty(AlterPriceDtl.class, "alterPrice.alterdocid", alterdocid);
			// A header with no detail lines is an error, so its execflag is never set.
			if(ObjectHelper.isNULL(alterPriceDtls)){
				throw new EOTException("没有找到总单ID为"+alterdocid+"的定调价细单!");
			}//end u if 
			
			List<GoodsPrice> goodsPriceList = null;
			
			String hql = "from "+GoodsPrice.class.getName()+" as o "
							+" where o.priceid=:priceid and o.goodsid=:goodsid";
			
			// One map serves every detail line; both keys are overwritten on each pass, so no
			// value from an earlier line remains.
			Map params = new HashMap();
			GoodsPrice goodsPrice = null;
			
			Long priceid = null;
			Long goodsid = null;
			BigDecimal toprice = null;//调整后价格
			for (AlterPriceDtl  alterPriceDtl: alterPriceDtls) {
				priceid = alterPriceDtl.getPriceid();
				goodsid = alterPriceDtl.getGoodsid();
				toprice = alterPriceDtl.getToprice();
				//根据价格记录中的priceid和goodsid判断该条记录是否已经存在
				params.put("priceid", priceid);
				params.put("goodsid", goodsid);
				goodsPriceList = this.getDao().executeHqlSelect(hql, params);
				
				// With no match, a new price row is created with discount 1 and usestatus 1; with
				// several matches, only the first is updated.
				if(ObjectHelper.isNULL(goodsPriceList)){
					//没有找到相应的价格记录
					goodsPrice = new GoodsPrice();
					goodsPrice.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					goodsPrice.setPriceid(priceid);
					goodsPrice.setGoodsid(goodsid);
					goodsPrice.setPrice(toprice);
					goodsPrice.setDiscount(new BigDecimal(1));
					goodsPrice.setUsestatus(1L);
					this.getDao().save(goodsPrice);
				}else{
					//已经存在相应的价格记录
					goodsPrice = goodsPriceList.get(0);
					// Only the price changes on an existing row; its discount and reference fields
					// stay as they are and are passed on to genEntryGdsPrice.
					goodsPrice.setPrice(toprice);
					this.getDao().update(goodsPrice);
				}//end if
				
				// Runs once per detail line, so every line queries all entries again.
				genEntryGdsPrice(goodsPrice,priceid,goodsid);
			}//end for 
			// Reached only after every detail line has been applied without an exception.
			alterPrice.setExecflag(1L);
			alterPrice.setExecdate(this.getDao().getServerSysDate());
			alterPrice.setExemethod(exemethod);
			this.getDao().update(alterPrice);
			return alterPrice;
		}catch(Exception e){
			// The exception is printed and logged, then rethrown unchanged so the caller receives
			// the original.
			e.printStackTrace();
			logger.error(e);
			throw e;
		}
	}
	
	/**
	 * 为每个独立单元生成或更新货品价格记录
	 */
	
	public void genEntryGdsPrice(GoodsPrice goodsPrice,Long priceid,Long goodsid) throws Exception{
		// Discount and the reference values are taken from the GoodsPrice as it now stands, so
		// every entry row gets the same values.
		BigDecimal discount = goodsPrice.getDiscount();
		BigDecimal price = goodsPrice.getPrice();
		PriceType refrencePriceType = goodsPrice.getRefrencePriceType();
		BigDecimal refrenceprice = goodsPrice.getRefrenceprice();
		// Every Entry is loaded, so one call spreads the price to all entries; having no entries
		// at all is an error that aborts the execution.
		List<Entry> entries = this.getDao().executeHqlSelect(" from "+Entry.class.getName());
		if(ObjectHelper.isNULL(entries)){
			throw new EOTException("没有定义独立单元，不能生成独立单元货品价格！");
		}//end u if 
		EntryGoodsPrice entryGoodsPrice = null;
		String hql = " from "+EntryGoodsPrice.class.getName()+" as o "
						+" where o.entryid=:entryid "
						+"   and o.goodsid=:goodsid "
						+"   and o.priceid=:priceid ";
		Map params = new HashMap();
		Long grade = null;
		for (Entry entry : entries) {
		  // Reset on each pass so that a row found for an earlier entry is never carried over.
		  entryGoodsPrice = null;	
		  params.put("entryid", entry.getEntryid());
		  params.put("goodsid", goodsid);
		  params.put("priceid", priceid);
		  List<EntryGoodsPrice> entryGoodsPriceList = this.getDao().executeHqlSelect(hql, params);
		  // An existing row is overwritten only when its grade is 1. Any other grade, such as the
		  // 2 written by pf_entry_price_exec, is kept, and in both cases no new row is added.
		  // Example: entry A holds a grade 2 row at 8 and entry B has no row; executing a general
		  // price of 10 leaves A at 8 and creates a grade 1 row at 10 for B.
		  if(!ObjectHelper.isNULL(entryGoodsPriceList)){
			  entryGoodsPrice = entryGoodsPriceList.get(0);
			  grade = entryGoodsPrice.getGrade();//是否已经是独立权限下的货品权限，如果grade=2表示是单元权限
			  if(grade==1){
				  entryGoodsPrice.setPriceid(priceid);
				  entryGoodsPrice.setPrice(price);
				  entryGoodsPrice.setDiscount(discount);
				  entryGoodsPrice.setRefrencepriceid(goodsPrice.getRefrencepriceid());
				  entryGoodsPrice.setRefrenceprice(refrenceprice);
				  this.getDao().update(entryGoodsPrice);
			  }//end if 
			continue;  
		  }//如果已经是单元权限的价格记录，则不再覆盖
		  // New rows get grade 1, so later general price executions may overwrite them.
		  entryGoodsPrice = new EntryGoodsPrice();
		  entryGoodsPrice.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		  entryGoodsPrice.setEntryid(entry.getEntryid());
		  entryGoodsPrice.setGoodsid(goodsid);
		  entryGoodsPrice.setPriceid(priceid);
		  entryGoodsPrice.setPrice(price);
		  entryGoodsPrice.setDiscount(discount);
		  entryGoodsPrice.setRefrencepriceid(goodsPrice.getRefrencepriceid());
		  entryGoodsPrice.setRefrenceprice(refrenceprice);
		  entryGoodsPrice.setUsestatus(1L);
		  entryGoodsPrice.setGrade(1L);
		  this.getDao().save(entryGoodsPrice);
		}//end for 
		
	}
	
	/**
	 * Has two modes. Given a document, it executes only that one, which must not already be
	 * executed. Given null, it re-applies every already-executed document for entryid and returns
	 * null when there are none. In both modes the rows are written for the entryid argument, not
	 * for the entry recorded on the document.
	 */
	public List<AlterEntryPrice> pf_entry_price_exec(Long entryid,AlterEntryPrice alterEntryPrice) throws Exception {
		String hql = "";
		boolean againflag = false;
		
		List<AlterEntryPrice> alterEntryPriceList = null;
		try{
			if(!ObjectHelper.isNULL(alterEntryPrice)){
				alterEntryPriceList = new ArrayList<AlterEntryPrice>();
				alterEntryPriceList.add(alterEntryPrice);
			}else{	
				// Marks re-apply mode, which skips the already-executed check below.
				againflag = true;
				hql = " from "+AlterEntryPrice.class.getName()+" as o "
						+" where o.entryid=:entryid "
						+" and o.execflag=1";
				Map params = new HashMap();
				params.put("entryid", entryid);
				alterEntryPriceList = this.getDao().executeHqlSelect(hql, params);
			   if(ObjectHelper.isNULL(alterEntryPriceList)){
				   return null;
			   }
			}
			
		  for (AlterEntryPrice alterEntryPriceInfo : alterEntryPriceList) {
			
			Long approveflag = alterEntryPriceInfo.getApproveflag();
			Long alterdocid = alterEntryPriceInfo.getAlterdocid();
			
			/**
			 * execflag=1:执行过
			 */
			if(!againflag){
				// Reached only in single-document mode, because in re-apply mode the query returns
				// only documents whose execflag is 1.
				Long execflag = alterEntryPriceInfo.getExecflag();
				if(execflag==1){
					throw new EOTException("总单ID为"+alterdocid+"的定调价单已经执行过了!");
				}//end if 	
			}//end if 
			
			// Details are matched on a plain alterdocid property, not through an association path
			// as in pf_price_exec.
			List<AlterEntryPriceDtl> alterEntryPriceDtls = this.getDao().findByProperty(AlterEntryPriceDtl.class, "alterdocid", alterdocid);
			if(ObjectHelper.isNULL(alterEntryPriceDtls)){
				throw new EOTException("没有找到总单ID为"+alterdocid+"的定调价细单!");
			}//end u if 
			
			Long priceid = null;
			Long goodsid = null;
			BigDecimal toprice = null;
			
			for (AlterEntryPriceDtl alterEntryPriceDtl : alterEntryPriceDtls) {
				priceid = alterEntryPriceDtl.getPriceid();
				goodsid = alterEntryPriceDtl.getGoodsid();
				toprice = alterEntryPriceDtl.getToprice();
				
				hql = " from "+EntryGoodsPrice.class.getName()+" as o "
						+" where o.entryid=:entryid "
						+" and o.priceid=:priceid "
						+" and o.goodsid=:goodsid";
				Map params = new HashMap();
				params.put("entryid", entryid);
				params.put("priceid", priceid);
				params.put("goodsid", goodsid);
				List<EntryGoodsPrice> entryGoodsPriceList = this.getDao().executeHqlSelect(hql, params);
				EntryGoodsPrice entryGoodsPrice = null;
				
				// A new row gets discount 1 and grade 2. An existing row keeps its discount but is
				// raised to grade 2, which genEntryGdsPrice then leaves alone.
				if(ObjectHelper.isNULL(entryGoodsPriceList)){
					entryGoodsPrice = new EntryGoodsPrice();
					entryGoodsPrice.setEntryid(entryid);
					entryGoodsPrice.setGoodsid(goodsid);
					entryGoodsPrice.setPriceid(priceid);
					entryGoodsPrice.setPrice(toprice);
					entryGoodsPrice.setDiscount(new BigDecimal(1));
					entryGoodsPrice.setGrade(2L);
					entryGoodsPrice.setUsestatus(1L);
					entryGoodsPrice.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					this.getDao().save(entryGoodsPrice);
				}else{
					entryGoodsPrice = entryGoodsPriceList.get(0);
					entryGoodsPrice.setPriceid(priceid);
					entryGoodsPrice.setPrice(toprice);
					entryGoodsPrice.setGrade(2L);
					this.getDao().update(entryGoodsPrice);
				}
				
			}//end for 
			// execdate is refreshed in re-apply mode as well, so it holds the time of the latest
			// application.
			alterEntryPriceInfo.setExecflag(1L);
			alterEntryPriceInfo.setExecdate(this.getDao().getServerSysDate());
			this.getDao().update(alterEntryPriceInfo);
		  }//end for 
		  // Returns the documents that were executed, either the single given one or all that were
		  // re-applied.
		  return alterEntryPriceList;
		}catch(Exception e){
			e.printStackTrace();
			logger.error(e);
			throw e;
		}
	}

}
