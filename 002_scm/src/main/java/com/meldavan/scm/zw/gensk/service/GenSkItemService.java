/*
 * Turns a batch of pending interface rows into one inventory certificate and the stock posting
 * rows under it. genSk builds an empty certificate for the caller's employee and entry and
 * resolves the settlement month for the given usemm. For each GenSkItem it reads the interface
 * row, loads the stock account and dispatches on comefrom to a generator for that kind of
 * business. Each generator reads its source document, usually finds the matching in/out detail
 * rows (trying the IORecord tables first and then the Tmp tables), writes SkIORecord rows and
 * stamps the source with skcertid. Inbound business writes debit rows and outbound business writes
 * credit rows; purchases also write CurrentAccIORecord rows, and the certificate totals are
 * recalculated at the end.
 */
package com.meldavan.scm.zw.gensk.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.AccComeFrom;
import com.meldavan.scm.pub.constant.AccType;
import com.meldavan.scm.pub.constant.CalFlag;
import com.meldavan.scm.pub.constant.CertBusiType;
import com.meldavan.scm.pub.constant.CertTmpTypeEnum;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.CostMethod;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.pub.constant.SourceTable;
import com.meldavan.scm.sa.order.saset.domain.Sales2Settle;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDoc;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDtl;
import com.meldavan.scm.st.io.domain.SuperIORecord;
import com.meldavan.scm.st.io.domain.SuperIORecordDetail;
import com.meldavan.scm.st.order.mv.domain.StMoveItem;
import com.meldavan.scm.st.order.mv.domain.StMoveOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.certdtltmp.domain.CertDtlTmp;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord;
import com.meldavan.scm.zw.gensk.domain.GenSkItem;
import com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust;
import com.meldavan.scm.zw.service.ZwService;
import com.meldavan.scm.zw.skinit.domain.SkInit;
import com.meldavan.scm.zw.skio.domain.SkIORecord;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("genSkItemService")
@Transactional
public class GenSkItemService extends ZwService{
	Logger logger = Logger.getLogger(GenSkItemService.class);
	/**
	 * Injected through setDao with the genSkItemDao qualifier. The getDao override returns this
	 * field, so every findByPK, executeHqlSelect, save, update and delete in this class goes
	 * through it.
	 */
	private EOTDao dao;
	@Override
	public EOTDao getDao(){return this.dao ;}
	@Autowired
	@Qualifier("genSkItemDao")
	public void setDao(EOTDao dao){this.dao = dao; }
	
	
	/**
	 * The list must hold GenSkItem objects, because each element is cast without a check. usemm
	 * must match a SettleAccountMonth, because its logicmm is copied onto every record. Items are
	 * handled in list order, and the first failing item throws out of the loop. An empty list
	 * still creates the certificate and still runs calcCertsum on it.
	 */
	public Cert genSk(List list,Long usemm) throws Exception {
		Employee certMan = this.getErpServerUserInfo().getEmployee();
		Entry entry = this.getErpServerUserInfo().getEntry();
		
		getDao().getServerSysDate();
		
		// The certificate type is looked up for the current entry with the SK business type before
		// the certificate exists, because createEmptyCert needs it along with the employee and
		// usemm.
		CertType certType=getCertType(entry,CertBusiType.SK);
		
		//生成空传票
		Cert cert = createEmptyCert(certMan,entry,certType,usemm);
		//取使用月份对应的结账月
		SettleAccountMonth settleAccountMonth = (SettleAccountMonth) getDao().findByPK(SettleAccountMonth.class, "usemm", usemm);
 
 

 		// One pass per item: read the interface row, check the stock account, run the matching
 		// generator, then delete the interface row. Every generator receives the same certid and
 		// settlement month, so all records from the batch land on one certificate and in one
 		// logicmm.
 		for (int i = 0; i < list.size(); i++) {
 
			GenSkItem genSkItem = (GenSkItem) list.get(i);
			Long tmpId = genSkItem.getTmpid();
			
			// The interface row is read by tmpid through findByPKWithLock. If the row is missing,
			// the whole batch stops with an exception before anything is written for this item.
			CertDtlTmp certDtlTmp = (CertDtlTmp)getDao().findByPKWithLock(CertDtlTmp.class, "tmpid", tmpId);
			
			if(certDtlTmp==null){
				throw new EOTException("传票接口表中数据不存在");
			}
			
			Long stockid = genSkItem.getStockid();
			// Every branch needs the stock account, including the retail branch, which writes
			// nothing. Generators use its cost method to choose between one summary row and one
			// row per batch, and copy its stockid onto the records.
			StockAccount stockAccout = (StockAccount) getDao().findByPK(StockAccount.class, "stockid", stockid);
			 
			if(stockAccout  == null  ) {
				throw new  EOTException("没有找到存货账");
			}
			 
			// Dispatch on comefrom. The branches cover init, purchase and purchase return, sales
			// and sales return, move in and move out, loss, overflow, retail and cost adjustment.
			// Retail writes nothing, yet its interface row is still deleted below. Any other
			// comefrom value throws.
			if(ComeFrom.INIT.equals(genSkItem.getComefrom())) {
				//初始化存货
				SkInit skInit = (SkInit)getDao().findByPKWithLock(SkInit.class, "seqid", genSkItem.getSourceid());
				Long batchid = null;
				//批次成本
				if(!stockAccout.getCostmethod().equals(1L)) {
					batchid = skInit.getBatchid();
				} 
				genSkBySkInit(entry.getEntryid(),cert.getCertid(),genSkItem,settleAccountMonth,skInit,batchid);
				// The init row is stamped with the certificate id only after its record is saved.
				// This links the row to this certificate, in the same way the other generators
				// stamp their source rows.
				skInit.setSkcertid(cert.getCertid());
				getDao().update(skInit);
			} else if(ComeFrom.SU.equals(genSkItem.getComefrom())||ComeFrom.SU_BACK.equals(genSkItem.getComefrom())) {
				//采购进货
				genSkBySu(entry.getEntryid(),cert.getCertid(),genSkItem,stockAccout,settleAccountMonth);
				 
			}else if(ComeFrom.SA.equals(genSkItem.getComefrom())
					||ComeFrom.SA_BACK.equals(genSkItem.getComefrom())) {
				//销售结算
				genSkBySa(entry.getEntryid(),cert.getCertid(),genSkItem,stockAccout,settleAccountMonth);
				 
			}else if(ComeFrom.MOVE_IN.equals(genSkItem.getComefrom())||ComeFrom.MOVE_OUT.equals(genSkItem.getComefrom())) {
				//移库
				genSkByMV(entry.getEntryid(),cert.getCertid(),genSkItem,stockAccout,settleAccountMonth);
			}else if(ComeFrom.LOSS.equals(genSkItem.getComefrom())) {
				//报损
				genSkByLs(entry.getEntryid(),cert.getCertid(),genSkItem,stockAccout,settleAccountMonth);
			}else if(ComeFrom.OVERFLOW.equals(genSkItem.getComefrom())) {
				//报溢
				 genSkByOf(entry.getEntryid(),cert.getCertid(),genSkItem,stockAccout,settleAccountMonth);
			}else if(ComeFrom.RETAIL_IN.equals(genSkItem.getComefrom())||ComeFrom.RETAIL_OUT.equals(genSkItem.getComefrom())) {
				//零售不生成存货记录
			}else if(ComeFrom.SKADJUST.equals(genSkItem.getComefrom())) {
				//成本调整
				 genSkByCostAdjust(entry.getEntryid(),cert.getCertid(),genSkItem,stockAccout,settleAccountMonth);
			}
			else {
				throw new EOTException("目前不支持此种业务");
			}
			 // The interface row is deleted only after its generator has returned normally. Retail
			 // items, which write nothing, also reach this delete.
			 getDao().delete(certDtlTmp);
		}
	    //更新传票合计
		calcCertsum(cert.getCertid());
		// The returned certificate has already had calcCertsum applied to it. That call runs once,
		// after every item has been written under this certid.
		return cert;
	}
	
	/**
	 * Writes a single record from the cost adjustment row. Only the cost price is set: no debit or
	 * credit quantity or money, and no inoutid. needcalc is 0. The adjustment row is then stamped
	 * with the certificate id.
	 */
	private void genSkByCostAdjust(Long entryid, Long certid, GenSkItem genSkItem,
			StockAccount stockAccout, SettleAccountMonth settleAccountMonth) {
		SkCostAdjust skCostAdjust =(SkCostAdjust)getDao().findByPKWithLock(SkCostAdjust.class, "seqid", genSkItem.getSourceid());
		SkIORecord skIORecord = new SkIORecord();
		skIORecord.setCertid(certid);					//传票ID		
		skIORecord.setStorageid(genSkItem.getStorageid());    		//仓库ID
		skIORecord.setGoodsid(skCostAdjust.getGoodsid());        		//商品ID
		skIORecord.setBatchid(skCostAdjust.getBatchid());    		//批次ID
		
		skIORecord.setCostprice(skCostAdjust.getCostprice());        	//成本价
		
		skIORecord.setSourcetable("BMS_SK_ADJCOST");            		//来源表
		skIORecord.setSourceid(skCostAdjust.getSeqid());            		//来源表ID
		skIORecord.setNeedcalc(0L);          		//是否需要计算成本价
		
		skIORecord.setBusidate(skCostAdjust.getCredate()); 			//业务日期
		skIORecord.setSummary("成本调整");                  		//摘要
		
		skIORecord.setTransactionid(genSkItem.getTransactionid());   	//交易ID
		skIORecord.setComefrom(genSkItem.getComefrom());         		//来源
		skIORecord.setStockid(stockAccout.getStockid());        			//存货账ID
		skIORecord.setEntryid(entryid);        							//公司ID
		skIORecord.setLogicmm(settleAccountMonth.getLogicmm());     	//会计月
		skIORecord.setBatchid(skCostAdjust.getBatchid());    
		Long skseqid = skCostAdjust.getSkseqid();
		// suadjflag is set to 3 only when the adjustment has no skseqid. When skseqid is present,
		// the flag is left unset.
		if(skseqid==null) skIORecord.setSuadjflag(3L);
		
		getDao().save(skIORecord);
		skCostAdjust.setSkcertid(certid);
		getDao().update(skCostAdjust);
	}

	private void genSkByResale(Long entryid, Long certid, GenSkItem genSkItem,
			StockAccount stockAccout, SettleAccountMonth settleAccountMonth) throws Exception {
		StOfOrderDtl ofDtl = (StOfOrderDtl) getDao().findByPKWithLock(StOfOrderDtl.class, "ofdtlid", genSkItem.getSourceid());
		if(ofDtl==null){throw new Exception("没有找到单据");}
		StOfOrder stOfOrder = (StOfOrder) getDao().findByPKWithLock(StOfOrder.class, "ofid", ofDtl.getOfid());
		
		Long costcalcflag  = ofDtl.getCalcflag();
		if(costcalcflag!=null&&!costcalcflag.equals(1L)) {
			BigDecimal costingprice = ofDtl.getCostingprice();
			if(costingprice==null||costingprice.compareTo(BigDecimal.ZERO)<=0) 
				throw new EOTException("成本价必填！");
		}
		String hql = "select detail from IORecord as doc,IORecordDetail as detail where detail.inoutid = doc.inoutid and doc.sourceid=:sourceid and doc.sourcetable=:sourcetable";
		Map params = new HashMap();
		params.put("sourceid", genSkItem.getSourceid());
		params.put("sourcetable", SourceTable.LOSS); 
		List ioDtlList = getDao().executeHqlSelect(hql, params);
		//临时表
		if(ioDtlList==null||ioDtlList.size()<=0) {
			 hql = "select detail from IORecordTmp as doc,IORecordDetailTmp as detail where detail.inoutid = doc.inoutid and doc.sourceid=:sourceid and doc.sourcetable=:sourcetable";
			ioDtlList = getDao().executeHqlSelect(hql, params);
		}
		if(ioDtlList!=null&&ioDtlList.size()>0) {
			SuperIORecordDetail ioDetail;
			if(stockAccout.getCostmethod().equals(CostMethod.WEIGHTEDCOST)){
				ioDetail = (SuperIORecordDetail) ioDtlList.get(0);
				Long batchid = null;
				BigDecimal goodsqty = ofDtl.getGoodsqty();
				BigDecimal money = ofDtl.getCostingmoney();
				String summary = "报损";
				String sourcetable = "BMS_LS_DTL";
				ioDetail.getInoutid();
				genSkByOFIORecord(entryid, certid, genSkItem, stockAccout, settleAccountMonth, ofDtl, stOfOrder, ioDetail,
						batchid, goodsqty, money, summary, sourcetable );
				
			}else if(stockAccout.getCostmethod().equals(CostMethod.BATCHCOST)) {
				Iterator iterator = ioDtlList.iterator(); 
				while(iterator.hasNext()){ 
					ioDetail = (SuperIORecordDetail) iterator.next();
					Long batchid =  ioDetail.getBatchid();
					BigDecimal goodsqty = ioDetail.getDtlgoodsqty();
					BigDecimal money = ioDetail.getDtlgoodsqty().multiply(ofDtl.getCostingprice());
					String summary = "报损";
					String sourcetable = "BMS_LS_DTL";
					genSkByOFIORecord(entryid, certid, genSkItem, stockAccout, settleAccountMonth, ofDtl, stOfOrder, ioDetail,
							batchid, goodsqty, money, summary, sourcetable );
				}
			}else {
				return;
			}
		}else {
			throw new EOTException("没有找到出入库单");
		}
		
	}

	/**
	 * Overflow is inbound stock, so it writes debit rows through genSkByOFIORecord. The detail is
	 * read by the item's sourceid, and its header by ofid. If no in/out detail exists in either
	 * table set, this throws. The detail is stamped only when detail rows were found.
	 */
	private void genSkByOf(Long entryid, Long certid, GenSkItem genSkItem,
			StockAccount stockAccout, SettleAccountMonth settleAccountMonth) throws Exception {
		StOfOrderDtl ofDtl = (StOfOrderDtl) getDao().findByPKWithLock(StOfOrderDtl.class, "ofdtlid", genSkItem.getSourceid());
		if(ofDtl==null){throw new EOTException("没有找到单据");}
		StOfOrder stOfOrder = (StOfOrder) getDao().findByPKWithLock(StOfOrder.class, "ofid", ofDtl.getOfid());
		
		Long costcalcflag  = ofDtl.getCalcflag();
		// Price rule: when calcflag is non-null and not 1, costingprice must be positive. Example:
		// calcflag 0 with price 0 throws. calcflag 1, or a null calcflag, skips the check
		// entirely.
		if(costcalcflag!=null&&!costcalcflag.equals(1L)) {
			BigDecimal costingprice = ofDtl.getCostingprice();
			if(costingprice==null||costingprice.compareTo(BigDecimal.ZERO)<=0) 
				throw new EOTException("成本价必填！");
		}
		String hql = "select detail from IORecord as doc,IORecordDetail as detail where detail.inoutid = doc.inoutid and doc.sourceid=:sourceid and doc.sourcetable=:sourcetable";
		Map params = new HashMap();
		params.put("sourceid", genSkItem.getSourceid());
		params.put("sourcetable", SourceTable.OVERFLOW); 
		// Joins in/out headers to their details on inoutid and keeps those whose header has the
		// overflow source table and the item's sourceid, which is the overflow detail id.
		List ioDtlList = getDao().executeHqlSelect(hql, params);
		//临时表
		if(ioDtlList==null||ioDtlList.size()<=0) {
			 hql = "select detail from IORecordTmp as doc,IORecordDetailTmp as detail where detail.inoutid = doc.inoutid and doc.sourceid=:sourceid and doc.sourcetable=:sourcetable";
			ioDtlList = getDao().executeHqlSelect(hql, params);
		}
		if(ioDtlList!=null&&ioDtlList.size()>0) {
			SuperIORecordDetail ioDetail;
			// Weighted cost writes one row with the document's total quantity and costing money
			// and a null batch. The first in/out detail supplies only the inoutid. Example:
			// details of 4 and 6 with ofDtl goodsqty 10 give a single row of quantity 10.
			if(stockAccout.getCostmethod().equals(CostMethod.WEIGHTEDCOST)){
				ioDetail = (SuperIORecordDetail) ioDtlList.get(0);
				Long batchid = null;
				BigDecimal goodsqty = ofDtl.getGoodsqty();
				BigDecimal money = ofDtl.getCostingmoney();
				String summary = "报溢";
				String sourcetable = "BMS_OF_DTL";
				 
				genSkByOFIORecord(entryid, certid, genSkItem, stockAccout, settleAccountMonth, ofDtl, stOfOrder, ioDetail,
						batchid, goodsqty, money, summary, sourcetable );
				
			}else if(stockAccout.getCostmethod().equals(CostMethod.BATCHCOST)) {
				Iterator iterator = ioDtlList.iterator(); 
				while(iterator.hasNext()){ 
					ioDetail = (SuperIORecordDetail) iterator.next();
					Long batchid =  ioDetail.getBatchid();
					BigDecimal goodsqty = ioDetail.getDtlgoodsqty();
					BigDecimal money = ioDetail.getDtlgoodsqty().multiply(ofDtl.getCostingprice());
					String summary = "报溢";
					String sourcetable = "BMS_OF_DTL";
					genSkByOFIORecord(entryid, certid, genSkItem, stockAccout, settleAccountMonth, ofDtl, stOfOrder, ioDetail,
							batchid, goodsqty, money, summary, sourcetable );
				}
			}
			// This runs for any cost method once in/out details were found, including a method
			// that matched neither branch above and wrote no row.
			ofDtl.setSkcertid(certid);
			this.getDao().update(ofDtl);
		}else {
			throw new EOTException("没有找到出入库单");
		}
		
	}
	
	/**
	 * Builds one debit record, so it is used for inbound overflow. Quantity, money and batch come
	 * from the caller, so weighted and batch cost share this builder. Cost price and needcalc come
	 * from the overflow detail, the business date from the order header, and the inoutid from the
	 * given in/out detail.
	 */
	private void genSkByOFIORecord(Long entryid, Long certid, GenSkItem genSkItem,
			 StockAccount stockAccount,  SettleAccountMonth settleAccountMonth, StOfOrderDtl ofDtl,
			 StOfOrder  stOfOrder, SuperIORecordDetail ioDetail, 
			 Long batchid,BigDecimal goodsqty,BigDecimal money,String summary,String sourcetable) {
		 
		SkIORecord skIORecord = new SkIORecord();
		skIORecord.setCertid(certid);					//传票ID
		skIORecord.setStorageid(genSkItem.getStorageid());    		//仓库ID
		skIORecord.setGoodsid(ofDtl.getGoodsid());        		//商品ID
		skIORecord.setBatchid(batchid);    		//批次ID
		skIORecord.setDebitqty(goodsqty);        		//借数量
		skIORecord.setDebitmoney(money);        		//借金额
		skIORecord.setCostprice(ofDtl.getCostingprice());        	//成本价
		skIORecord.setSourcetable(sourcetable);            		//来源表
		skIORecord.setSourceid(ofDtl.getOfdtlid());            		//来源表ID
		skIORecord.setNeedcalc(ofDtl.getCalcflag());          		//是否需要计算成本价
		skIORecord.setBusidate(stOfOrder.getCredate()); 			//业务日期
		skIORecord.setSummary(summary);                  		//摘要
		skIORecord.setTransactionid(genSkItem.getTransactionid());   	//交易ID
		skIORecord.setComefrom(genSkItem.getComefrom());         		//来源
		skIORecord.setInoutid(ioDetail.getInoutid());            		//出入库ID
		skIORecord.setStockid(stockAccount.getStockid());        			//存货账ID
		skIORecord.setEntryid(entryid);        							//公司ID
		skIORecord.setLogicmm(settleAccountMonth.getLogicmm());     	//会计月
		skIORecord.setBatchid(batchid);    
	 
		getDao().save(skIORecord);
	}

	/**
	 * Loss is outbound stock, so this writes credit rows through genSkByLSIORecord. It otherwise
	 * follows the overflow flow: read the locked detail and header, check the price, find in/out
	 * details in the main and then the Tmp tables, and split by weighted or batch cost.
	 */
	private void genSkByLs(Long entryid, Long certid, GenSkItem genSkItem,
			StockAccount stockAccout, SettleAccountMonth settleAccountMonth) throws Exception {
		String hql ="from StLossOrderDtl as stLossDtl  where stLoss.lsdtlid=:lsdtlid";
		StLossOrderDtl lsDtl = (StLossOrderDtl) getDao().findByPKWithLock(StLossOrderDtl.class, "lsdtlid", genSkItem.getSourceid());
		if(lsDtl==null){throw new EOTException("没有找到单据");}
		StLossOrder stLossOrder = (StLossOrder) getDao().findByPKWithLock(StLossOrder.class, "lsid", lsDtl.getLsid());
		
		Long costcalcflag  = lsDtl.getCalcflag();
		// The same price rule as overflow applies. A non-null calcflag other than 1 requires a
		// positive costingprice on the loss detail.
		if(costcalcflag!=null&&!costcalcflag.equals(1L)) {
			BigDecimal costingprice = lsDtl.getCostingprice();
			if(costingprice==null||costingprice.compareTo(BigDecimal.ZERO)<=0) 
				throw new EOTException("成本价必填！");
		}
		 hql = "select detail from IORecord as doc,IORecordDetail as detail where detail.inoutid = doc.inoutid and doc.sourceid=:sourceid and doc.sourcetable=:sourcetable";
		Map params = new HashMap();
		params.put("sourceid", genSkItem.getSourceid());
		params.put("sourcetable", SourceTable.LOSS); 
		List ioDtlList = getDao().executeHqlSelect(hql, params);
		//临时表
		if(ioDtlList==null||ioDtlList.size()<=0) {
			 hql = "select detail from IORecordTmp as doc,IORecordDetailTmp as detail where detail.inoutid = doc.inoutid and doc.sourceid=:sourceid and doc.sourcetable=:sourcetable";
			ioDtlList = getDao().executeHqlSelect(hql, params);
		}
		if(ioDtlList!=null&&ioDtlList.size()>0) {
			SuperIORecordDetail ioDetail;
			// Weighted: one credit row with the loss detail's totals and a null batch. Batch: one
			// credit row per in/out detail, valued at detail quantity times costingprice. Example:
			// 3 units at 12.00 give 36.00.
			if(stockAccout.getCostmethod().equals(CostMethod.WEIGHTEDCOST)){
				 ioDetail = (SuperIORecordDetail) ioDtlList.get(0);
				Long batchid = null;
				BigDecimal goodsqty = lsDtl.getGoodsqty();
				BigDecimal money = lsDtl.getCostingmoney();
				String summary = "报损";
				String sourcetable = "BMS_LS_DTL";
				genSkByLSIORecord(entryid, certid, genSkItem, stockAccout, settleAccountMonth, lsDtl, stLossOrder, ioDetail,
						batchid, goodsqty, money, summary, sourcetable );
				
			}else if(stockAccout.getCostmethod().equals(CostMethod.BATCHCOST)) {
				Iterator iterator = ioDtlList.iterator(); 
				while(iterator.hasNext()){ 
					ioDetail = (SuperIORecordDetail) iterator.next();
					Long batchid = ioDetail.getBatchid();
					BigDecimal goodsqty = ioDetail.getDtlgoodsqty();
					BigDecimal money = ioDetail.getDtlgoodsqty().multiply(lsDtl.getCostingprice());
					String summary = "报损";
					String sourcetable = "BMS_LS_DTL";
					genSkByLSIORecord(entryid, certid, genSkItem, stockAccout, settleAccountMonth, lsDtl, stLossOrder, ioDetail,
							batchid, goodsqty, money, summary, sourcetable );
				}
			}
			// Stamped once all rows for the detail are saved. If no in/out detail exists, the
			// exception below is thrown instead and the detail keeps its previous skcertid.
			lsDtl.setSkcertid(certid); 
			this.getDao().update(lsDtl);
		}else {
			throw new EOTException("没有找到出入库单");
		}
	}

	/**
	 * Credit counterpart of genSkByOFIORecord. The quantity and money given by the caller go to
	 * the credit fields. needcalc, cost price and source id come from the loss detail, and the
	 * business date from the loss order header.
	 */
	private void genSkByLSIORecord(Long entryid, Long certid, GenSkItem genSkItem,
			StockAccount stockAccount,  SettleAccountMonth settleAccountMonth, StLossOrderDtl lsDtl,
			StLossOrder  stLossOrder, SuperIORecordDetail ioDetail, 
			Long batchid,BigDecimal goodsqty,BigDecimal money,String summary,String sourcetable) {
		 
		SkIORecord skIORecord = new SkIORecord();
		skIORecord.setCertid(certid);					//传票ID
		skIORecord.setStorageid(genSkItem.getStorageid());    		//仓库ID
		skIORecord.setGoodsid(lsDtl.getGoodsid());        		//商品ID
		skIORecord.setBatchid(batchid);    		//批次ID
		skIORecord.setCreditmoney(money);        		//贷金额
		skIORecord.setCreditqty(goodsqty);        		//贷数量
		skIORecord.setCostprice(lsDtl.getCostingprice());        	//成本价
		skIORecord.setSourcetable(sourcetable);            		//来源表
		skIORecord.setSourceid(lsDtl.getLsdtlid());            		//来源表ID
		skIORecord.setNeedcalc(lsDtl.getCalcflag());          		//是否需要计算成本价
		skIORecord.setBusidate(stLossOrder.getCredate()); 			//业务日期
		skIORecord.setSummary(summary);                  		//摘要
		skIORecord.setTransactionid(genSkItem.getTransactionid());   	//交易ID
		skIORecord.setComefrom(genSkItem.getComefrom());         		//来源
		skIORecord.setInoutid(ioDetail.getInoutid());            		//出入库ID
		skIORecord.setStockid(stockAccount.getStockid());        			//存货账ID
		skIORecord.setEntryid(entryid);        							//公司ID
		skIORecord.setLogicmm(settleAccountMonth.getLogicmm());     	//会计月
		skIORecord.setBatchid(batchid);    
	 
		getDao().save(skIORecord);
	}
	
	/**
	 * A move can produce both inbound and outbound rows. The move item is found by movedtlid, and
	 * only the first match is used. Its order is read by moveid. Each in/out header and detail
	 * pair then yields a debit row when the header's inoutflag is IN, and a credit row otherwise.
	 */
	private void genSkByMV(Long entryid, Long certid, GenSkItem genSkItem,
			StockAccount stockAccout, SettleAccountMonth settleAccountMonth) throws Exception {
		String hql = "from StMoveItem as stMoveItem where stMoveItem.movedtlid=:movedtlid";
		Map params = new HashMap();
		params.put("movedtlid", genSkItem.getSourceid());
		List list = getDao().executeHqlSelect(hql, params);
		if(list!=null&&list.size()>0) {
			StMoveItem mvItem = (StMoveItem) list.get(0);
			StMoveOrder stMoveOrder = (StMoveOrder) getDao().findByPKWithLock(StMoveOrder.class, "moveid", mvItem.getMoveid());
			Long costcalcflag  = mvItem.getCostcalcflag();
			// The same price rule, read from costcalcflag: a non-null flag other than 1 requires a
			// positive costingprice on the move item.
			if(costcalcflag!=null&&!(costcalcflag.longValue()==1) ) { 
				BigDecimal costingprice = mvItem.getCostingprice();
				if(costingprice==null||costingprice.compareTo(BigDecimal.ZERO)<=0) 
					throw new EOTException("成本价必填！");
			}
			
			stMoveOrder.getMvdir();
			// This query selects both doc and detail, unlike the loss and overflow queries. The
			// header is needed for inoutflag, so each result row comes back as an Object[] pair.
			hql = "select doc,detail from IORecord as doc,IORecordDetail as detail where detail.inoutid = doc.inoutid and doc.sourceid=:sourceid and doc.sourcetable=:sourcetable";
			 params = new HashMap();
			params.put("sourceid", genSkItem.getSourceid());
			params.put("sourcetable", SourceTable.MV); 
			List ioDtlList = getDao().executeHqlSelect(hql, params);
			//临时表
			if(ioDtlList==null||ioDtlList.size()<=0) {
				 hql = "select doc,detail from IORecordTmp as doc,IORecordDetailTmp as detail where detail.inoutid = doc.inoutid and doc.sourceid=:sourceid and doc.sourcetable=:sourcetable";
				ioDtlList = getDao().executeHqlSelect(hql, params);
			}
			if(ioDtlList!=null&&ioDtlList.size()>0) {
				SuperIORecord ioRecord;
				SuperIORecordDetail ioDetail;
				for(int i=0;i<ioDtlList.size();i++) {
					 // Index 0 holds the header and index 1 the detail, following the order of the
					 // select list. The same indexing applies to rows from the Tmp query.
					 ioRecord = (SuperIORecord) ((Object[])ioDtlList.get(i))[0];
					 ioDetail = (SuperIORecordDetail) ((Object[])ioDtlList.get(i))[1];
					Long inoutflag = ioRecord.getInoutflag();
					// Weighted cost writes the item's full goodsqty and costingmoney for every
					// pair, with a null batch. Example: one out pair and one in pair for a 10-unit
					// move give one credit row of 10 and one debit row of 10.
					if(stockAccout.getCostmethod().equals(CostMethod.WEIGHTEDCOST)){
						if (inoutflag.equals(InoutFlag.IN)) {
							//入库
							Long batchid = null;
							BigDecimal goodsqty = mvItem.getGoodsqty();
							BigDecimal money = mvItem.getCostingmoney();
							String summary = "移库入库";
							String sourcetable = "BMS_MV_DTL";
							genSkByMvInIORecord(entryid, certid, genSkItem, stockAccout, settleAccountMonth, mvItem, stMoveOrder, ioDetail,
									batchid, goodsqty, money, summary, sourcetable );
						}else {
							//出库
							Long batchid = null;
							BigDecimal goodsqty = mvItem.getGoodsqty();
							BigDecimal money = mvItem.getCostingmoney();
							String summary = "移库出库";
							String sourcetable = "BMS_MV_DTL";
							genSkByMvOutIORecord(entryid, certid, genSkItem, stockAccout, settleAccountMonth, mvItem, stMoveOrder, ioDetail,
									batchid, goodsqty, money, summary, sourcetable );
						}
						
					}else if(stockAccout.getCostmethod().equals(CostMethod.BATCHCOST)) {
						 
						
						// Batch cost values each pair's detail quantity at the move item's
						// costingprice and keeps the detail's batch id. Example: an in detail of 4
						// at 5.00 gives a debit of 20.00.
						if (inoutflag.equals(InoutFlag.IN)) {
							//入库
							Long batchid = ioDetail.getBatchid();
							BigDecimal goodsqty = ioDetail.getDtlgoodsqty();
							BigDecimal money = ioDetail.getDtlgoodsqty().multiply(mvItem.getCostingprice());
							String summary = "移库入库";
							String sourcetable = "BMS_MV_DTL";
							genSkByMvInIORecord(entryid, certid, genSkItem, stockAccout, settleAccountMonth, mvItem, stMoveOrder, ioDetail,
									batchid, goodsqty, money, summary, sourcetable );
						}else {
							//出库
							Long batchid = ioDetail.getBatchid();
							BigDecimal goodsqty = ioDetail.getDtlgoodsqty();
							BigDecimal money = ioDetail.getDtlgoodsqty().multiply(mvItem.getCostingprice());
							String summary = "移库出库";
							String sourcetable = "BMS_MV_DTL";
							genSkByMvOutIORecord(entryid, certid, genSkItem, stockAccout, settleAccountMonth, mvItem, stMoveOrder, ioDetail,
									batchid, goodsqty, money, summary, sourcetable );
						}
						
					}
				}
				
				// The item is stamped once, after all pairs are processed. This happens only when
				// in/out rows exist; without them the exception below is thrown.
				mvItem.setSkcertid(certid);
				this.getDao().update(mvItem);
			}else {
				throw new EOTException("没有找到出入库单");
			}
		}else {
			// A missing move item throws a plain Exception here, while a missing in/out record
			// throws EOTException.
			throw new Exception("没有找到移库单");
		}
	}

	/**
	 * Writes the credit, or outbound, side of a move. The storage id passes through a transient
	 * Storage object that only holds the item's storage id, so the stored value equals
	 * genSkItem.getStorageid().
	 */
	private void genSkByMvOutIORecord(Long entryid, Long certid, GenSkItem genSkItem,
			StockAccount stockAccout, SettleAccountMonth settleAccountMonth, StMoveItem mvItem,
			StMoveOrder stMoveOrder, SuperIORecordDetail ioDetail, 
			Long batchid,BigDecimal goodsqty,BigDecimal money,String summary,String sourcetable) {
		SkIORecord skIORecord = new SkIORecord();
		skIORecord.setCertid(certid);					//传票ID
		Storage storage = new Storage();
		storage.setStorageid(genSkItem.getStorageid());
		skIORecord.setStorageid(storage.getStorageid());    		//仓库ID
		skIORecord.setGoodsid(mvItem.getGoodsid());        		//商品ID
		skIORecord.setBatchid(batchid);    		//批次ID
		skIORecord.setCreditmoney(money);        		//贷金额
		skIORecord.setCreditqty(goodsqty);  
		skIORecord.setCostprice(mvItem.getCostingprice());        	//成本价
		skIORecord.setSourcetable(sourcetable);            		//来源表
		skIORecord.setSourceid(mvItem.getMovedtlid());            		//来源表ID
		skIORecord.setNeedcalc(mvItem.getCostcalcflag());          		//是否需要计算成本价
		skIORecord.setBusidate(stMoveOrder.getCredate()); 			//业务日期
		skIORecord.setSummary(summary);                  		//摘要
		skIORecord.setTransactionid(genSkItem.getTransactionid());   	//交易ID
		skIORecord.setComefrom(genSkItem.getComefrom());         		//来源
		skIORecord.setInoutid(ioDetail.getInoutid());            		//出入库ID
		skIORecord.setStockid(stockAccout.getStockid());        			//存货账ID
		skIORecord.setEntryid(entryid);        							//公司ID
		skIORecord.setLogicmm(settleAccountMonth.getLogicmm());     	//会计月
		skIORecord.setBatchid(batchid);    
	 
		getDao().save(skIORecord);
	}
	
	/**
	 * Writes the debit, or inbound, side of a move. It mirrors genSkByMvOutIORecord but puts
	 * quantity and money into the debit fields and takes the storage id straight from the item.
	 */
	private void genSkByMvInIORecord(Long entryid, Long certid, GenSkItem genSkItem,
			StockAccount stockAccout, SettleAccountMonth settleAccountMonth, StMoveItem mvItem,
			StMoveOrder stMoveOrder, SuperIORecordDetail ioDetail, 
			Long batchid,BigDecimal goodsqty,BigDecimal money,String summary,String sourcetable) {
		SkIORecord skIORecord = new SkIORecord();
		skIORecord.setCertid(certid);					//传票ID
		skIORecord.setStorageid(genSkItem.getStorageid());    		//仓库ID
		skIORecord.setGoodsid(mvItem.getGoodsid());        		//商品ID
		skIORecord.setBatchid(batchid);    		//批次ID
		skIORecord.setDebitmoney(money);        		//借金额
		skIORecord.setDebitqty(goodsqty);  
		skIORecord.setCostprice(mvItem.getCostingprice());        	//成本价
		skIORecord.setSourcetable(sourcetable);            		//来源表
		skIORecord.setSourceid(mvItem.getMovedtlid());            		//来源表ID
		skIORecord.setNeedcalc(mvItem.getCostcalcflag());          		//是否需要计算成本价
		skIORecord.setBusidate(stMoveOrder.getCredate()); 			//业务日期
		skIORecord.setSummary(summary);                  		//摘要
		skIORecord.setTransactionid(genSkItem.getTransactionid());   	//交易ID
		skIORecord.setComefrom(genSkItem.getComefrom());         		//来源
		skIORecord.setInoutid(ioDetail.getInoutid());            		//出入库ID
		skIORecord.setStockid(stockAccout.getStockid());        			//存货账ID
		skIORecord.setEntryid(entryid);        							//公司ID
		skIORecord.setLogicmm(settleAccountMonth.getLogicmm());     	//会计月
		skIORecord.setBatchid(batchid);    
	 
		getDao().save(skIORecord);
	}
	
	
	
	/**
	 * Sales settlement is outbound stock, so it writes credit rows. The chain runs from settlement
	 * detail, through its Sales2Settle link, to the settlement header, the sales detail and the
	 * sales document. The sales document's initflag decides whether in/out rows are consulted at
	 * all.
	 */
	private void genSkBySa(Long entryid, Long certid, GenSkItem genSkItem,
			StockAccount stockAccout, SettleAccountMonth settleAccountMonth) throws Exception {
		SalesSettlementDtl salesSettlementDtl = (SalesSettlementDtl) this.getDao().findByPK(SalesSettlementDtl.class, "sasettledtlid", genSkItem.getSourceid());
		if(salesSettlementDtl==null) {throw new EOTException("没有找到销售结算单！");}
		
		String hql="from Sales2Settle as sales2Settle  where sales2Settle.sasettledtlid=:sasettledtlid";
		Map params=new HashMap();
		params.put("sasettledtlid", salesSettlementDtl.getSasettledtlid());
		List sa2SetList = this.getDao().executeHqlSelect(hql, params);
		if(sa2SetList!=null&&sa2SetList.size()>0) {
			// Only the first Sales2Settle link for the settlement detail is used. Its salesdtlid
			// selects the sales detail, and that detail's salesid selects the sales document.
			Sales2Settle sa2Set = (Sales2Settle) sa2SetList.get(0);
			Long sasettleid = salesSettlementDtl.getSasettleid();
			SalesSettlement salesSettlement = (SalesSettlement) getDao().findByPK(SalesSettlement.class, "sasettleid", sasettleid);
			
			Long salesdtlid = sa2Set.getSalesdtlid();
			SalesDtl salesDtl = (SalesDtl) getDao().findByPK(SalesDtl.class, "salesdtlid", salesdtlid);
			Long salesid = salesDtl.getSalesid();
			SalesDoc salesDoc = (SalesDoc) getDao().findByPK(SalesDoc.class, "salesid", salesid);
			
			String sourcetable =  "BMS_SA_SETTLE_DTL";
			// With initflag equal to 1, no in/out rows are looked up. A single credit row is built
			// straight from the settlement detail.
			if(salesDoc.getInitflag()!=null&&salesDoc.getInitflag().equals(1L)) {
				//期初单据不产生出入库单， 直接生成传票；
				genSkByInitSaSettle(entryid, certid, genSkItem, stockAccout, settleAccountMonth, salesSettlementDtl, salesSettlement );
			}else {
				//成本计价方式
				if(!stockAccout.getCostmethod().equals(CostMethod.WEIGHTEDCOST)) {
					 
					// For any cost method other than weighted, only the main IORecord tables are
					// queried, keyed by the sales detail id rather than the settlement detail id.
					// Each detail row found produces a credit row with its own quantity and batch
					// id.
					hql = "select detail from IORecord as doc,IORecordDetail as detail where detail.inoutid = doc.inoutid and doc.sourceid=:sourceid and doc.sourcetable=:sourcetable";
					params = new HashMap();
					params.put("sourceid", salesDtl.getSalesdtlid());
					params.put("sourcetable", SourceTable.SALE); 
					List ioDtlList = getDao().executeHqlSelect(hql, params);
					SuperIORecordDetail ioDetail;
					BigDecimal money;
					BigDecimal dtlgoodsqty;
					
					Iterator iterator = ioDtlList.iterator(); 
					while(iterator.hasNext()){ 
						ioDetail = (SuperIORecordDetail) iterator.next();
						dtlgoodsqty = ioDetail.getDtlgoodsqty();
						
						money = salesSettlementDtl.getCostingmoney();
						genSkBySalseIORecord(entryid, certid, genSkItem, stockAccout, settleAccountMonth, salesSettlementDtl, salesSettlement, ioDetail,
								dtlgoodsqty, money, sourcetable, ioDetail.getBatchid() );
					}
					
				}else {
					//加权成本
					hql = "select detail from IORecord as doc,IORecordDetail as detail where detail.inoutid = doc.inoutid and doc.sourceid=:sourceid and doc.sourcetable=:sourcetable";
					params = new HashMap();
					params.put("sourceid", salesDtl.getSalesdtlid());
					params.put("sourcetable", SourceTable.SALE); 
					List ioDtlList = getDao().executeHqlSelect(hql, params);
					//临时表
					if(ioDtlList==null||ioDtlList.size()<=0) {
						 hql = "select detail from IORecordTmp as doc,IORecordDetailTmp as detail where detail.inoutid = doc.inoutid and doc.sourceid=:sourceid and doc.sourcetable=:sourcetable";
						ioDtlList = getDao().executeHqlSelect(hql, params);
					}
					
					
					if(ioDtlList==null||ioDtlList.size()<=0){
						throw new EOTException("没有找到出入库单");
					}else {
						SuperIORecordDetail ioDetail = (SuperIORecordDetail) ioDtlList.get(0);
						 
						BigDecimal money = salesSettlementDtl.getCostingmoney();
						salesSettlementDtl.getTotal_line();
						genSkBySalseIORecord(entryid, certid, genSkItem, stockAccout, settleAccountMonth, salesSettlementDtl, salesSettlement, ioDetail,
								salesSettlementDtl.getGoodsqty(), money, sourcetable, null );
								 
						
					}
					
				}
				
			}
		// The settlement detail is stamped after whichever path ran, the init one included. If the
		// Sales2Settle link is missing, the code throws instead and reaches neither path.
		salesSettlementDtl.setSkcertid(certid);
		getDao().update(salesSettlementDtl);
		}else {
			throw new EOTException("没有找到结算单与销售单关系表");
		}
		
	}

	/**
	 * Builds a sales credit row. needcalc is always CalFlag.CALFLAG here, whatever the stock
	 * account's cost method. The cost price comes from the settlement detail, the business date
	 * from the settlement header, and the inoutid from the given detail.
	 */
	private void genSkBySalseIORecord(Long entryid, Long certid,
			GenSkItem genSkItem, StockAccount stockAccout,
			SettleAccountMonth settleAccountMonth, SalesSettlementDtl salesSettlementDtl,
			SalesSettlement salesSettlement,  SuperIORecordDetail ioDetail, BigDecimal goodsqty,
			BigDecimal money, String sourcetable, Long batchid) {
		SkIORecord skIORecord = new SkIORecord();
		skIORecord.setCertid(certid);					//传票ID
		Storage storage = new Storage();
		storage.setStorageid(genSkItem.getStorageid());
		skIORecord.setStorageid(storage.getStorageid());    	//仓库ID
		
		skIORecord.setGoodsid(salesSettlementDtl.getGoodsid());        		//商品ID
		skIORecord.setBatchid(batchid);    		//批次ID
		skIORecord.setCreditmoney(money);        	//贷金额
		skIORecord.setCreditqty(goodsqty); 
		
		skIORecord.setCostprice(salesSettlementDtl.getCostingprice());        	//成本价
		skIORecord.setSourcetable(sourcetable);            		//来源表
		skIORecord.setSourceid(salesSettlementDtl.getSasettledtlid());            		//来源表ID
		skIORecord.setNeedcalc(CalFlag.CALFLAG);          		//是否需要计算成本价
		skIORecord.setBusidate(salesSettlement.getCredate()); 			//业务日期
		skIORecord.setSummary("销售结算");                  		//摘要
		skIORecord.setTransactionid(genSkItem.getTransactionid());   	//交易ID
		skIORecord.setComefrom(genSkItem.getComefrom());         		//来源
		skIORecord.setInoutid(ioDetail.getInoutid());            		//出入库ID
		skIORecord.setStockid(stockAccout.getStockid());        			//存货账ID
		skIORecord.setEntryid(entryid);        							//公司ID
		skIORecord.setLogicmm(settleAccountMonth.getLogicmm());     	//会计月
		skIORecord.setBatchid(batchid);    
	 
		getDao().save(skIORecord);
	}

	/**
	 * Credit row for an init sales document. It has no inoutid and a null batch, and needcalc is
	 * 1. Quantity, money and cost price are copied from the settlement detail.
	 */
	private void genSkByInitSaSettle(Long entryid, Long certid,
			GenSkItem genSkItem, StockAccount stockAccout,
			SettleAccountMonth settleAccountMonth, SalesSettlementDtl salesSettlementDtl,
			SalesSettlement salesSettlement) {
		SkIORecord skIORecord = new SkIORecord();
		skIORecord.setCertid(certid);					//传票ID
		Storage storage = new Storage();
		storage.setStorageid(genSkItem.getStorageid());
		skIORecord.setStorageid(storage.getStorageid());    	//仓库ID
		
		skIORecord.setGoodsid(salesSettlementDtl.getGoodsid());        		//商品ID
		skIORecord.setBatchid(null);    		//批次ID
		skIORecord.setCreditqty(salesSettlementDtl.getGoodsqty());        		//贷数量
		skIORecord.setCreditmoney(salesSettlementDtl.getCostingmoney());        	//贷金额
		skIORecord.setCostprice(salesSettlementDtl.getCostingprice());        	//成本价
		skIORecord.setSourcetable("BMS_SA_SETTLE_DTL");            		//来源表
		skIORecord.setSourceid(salesSettlementDtl.getSasettledtlid());            		//来源表ID
		skIORecord.setNeedcalc(1L);          		//是否需要计算成本价
		skIORecord.setBusidate(salesSettlement.getCredate()); 			//业务日期
		skIORecord.setSummary("销售结算");                  		//摘要
		skIORecord.setTransactionid(genSkItem.getTransactionid());   	//交易ID
		skIORecord.setComefrom(genSkItem.getComefrom());         		//来源
		skIORecord.setStockid(stockAccout.getStockid());        			//存货账ID
		skIORecord.setEntryid(entryid);        							//公司ID
		skIORecord.setLogicmm(settleAccountMonth.getLogicmm());     	//会计月
	 
		getDao().save(skIORecord);
	}

	/**
	 * Dispatch for purchases, which are inbound. An init document writes only a current-account
	 * row. sutypeid 5 or 6 writes a stock row straight from the purchase detail plus a
	 * current-account row. Any other type goes through the in/out records, by weighted or batch
	 * cost. The purchase detail is stamped at the end in every case.
	 */
	private void genSkBySu(Long entryid, Long certid, GenSkItem genSkItem,
			StockAccount stockAccout, SettleAccountMonth settleAccountMonth) throws Exception {
		SuDtl suDtl = (SuDtl) getDao().findByPK(SuDtl.class, "sudocdtlid", genSkItem.getSourceid());
		if(suDtl==null) {throw new EOTException("没有找到采购单据！");}
		Long suDocId = suDtl.getSudocid();
		SuDoc suDoc = (SuDoc) getDao().findByPK(SuDoc.class, "sudocid", suDocId);
		String sourcetable =  "BMS_SU_DTL";
	// Init purchase documents write no stock record. They write only the current-account credit
	// for the detail's total_line.
	if(!ObjectHelper.isNULL(suDoc.getInitflag())&&suDoc.getInitflag().equals(1L)) {
		//期初单据只生成往来账
		genCurrentAccBySuIORecord(entryid, certid, suDtl, suDoc, suDtl.getTotal_line(),  sourcetable);
	}else{
		// For these two purchase types, no in/out rows are looked up. The stock record takes the
		// detail's own quantity and costing money, and the batch id is kept only when the cost
		// method is not weighted.
		if(suDoc.getSutypeid()!=null&&(suDoc.getSutypeid().equals(5L)||suDoc.getSutypeid().equals(6L))) {
			//采购类型5、6：按采购明细直接生成存货记录和往来账
			//成本计价方式
			if(stockAccout.getCostmethod() ==CostMethod.WEIGHTEDCOST ) {
				Long batchid = null;
				genSkBySuDtl(entryid, certid,genSkItem, stockAccout.getStockid(), settleAccountMonth, suDtl, suDoc, batchid);
			}else {
				Long batchid = suDtl.getBatchid();
				genSkBySuDtl(entryid, certid,genSkItem, stockAccout.getStockid(), settleAccountMonth, suDtl, suDoc, batchid);
			}
			genCurrentAccBySuIORecord(entryid, certid, suDtl, suDoc, suDtl.getTotal_line(),  sourcetable);
		}else{
			//成本计价方式
			if(stockAccout.getCostmethod().equals(CostMethod.WEIGHTEDCOST)) {
				genSkAndPurAccByWeight(entryid, certid,genSkItem, stockAccout, settleAccountMonth, suDtl, suDoc);
				 
			}else {
				genSkAndPurAccByBatch(entryid, certid, genSkItem, stockAccout, settleAccountMonth, suDtl, suDoc);
			}
		}
		 
	}
	
		suDtl.setSkcertid(certid);
		getDao().update(suDtl);
	}
	
	/**
	 * Debit row built only from the purchase detail and its document: quantity, costing money and
	 * cost price. It has no inoutid, needcalc is 0, and the storage id comes from the purchase
	 * detail rather than from the item.
	 */
	private void genSkBySuDtl(Long entryid, Long certid, GenSkItem genSkItem,
			 Long stockid, SettleAccountMonth settleAccountMonth,
			SuDtl suDtl, SuDoc suDoc,Long batchid) {
		SkIORecord skIORecord = new SkIORecord();
		skIORecord.setCertid(certid);					//传票ID
		skIORecord.setStorageid(suDtl.getStorageid());    		//仓库ID
		skIORecord.setGoodsid(suDtl.getGoodsid());        		//商品ID
		
		skIORecord.setBatchid(batchid);    		//批次ID
		
		skIORecord.setDebitqty(suDtl.getGoodsqty());        		//借数量
		skIORecord.setDebitmoney(suDtl.getCostingmoney());        	//借金额
		skIORecord.setCostprice(suDtl.getCostingprice());        	//成本价
		
		skIORecord.setSourcetable("BMS_SU_DTL");            		//来源表
		skIORecord.setSourceid(suDtl.getSudocdtlid());            		//来源表ID
		skIORecord.setNeedcalc(0L);          		//是否需要计算成本价
		skIORecord.setBusidate(suDoc.getCredate()); 			//业务日期
		skIORecord.setSummary("采购进货");                  		//摘要
		
		skIORecord.setTransactionid(genSkItem.getTransactionid());   	//交易ID
		skIORecord.setComefrom(genSkItem.getComefrom());         		//来源
		skIORecord.setStockid(stockid);        			//存货账ID
		skIORecord.setEntryid(entryid);        							//公司ID
		skIORecord.setLogicmm(settleAccountMonth.getLogicmm());     	//会计月
		
		getDao().save(skIORecord);
	}
	
	/**
	 * Debit row for an init stock entry. needcalc copies the init row's calcflag, and stockid
	 * comes from the init row itself rather than from the stock account loaded in genSk.
	 */
	private void genSkBySkInit(Long entryid, Long certid, GenSkItem genSkItem,
			SettleAccountMonth settleAccountMonth, SkInit skInit,Long batchid) {
		SkIORecord skIORecord = new SkIORecord();
		skIORecord.setCertid(certid);					//传票ID
		skIORecord.setStorageid(skInit.getStorageid());    		//仓库ID
		skIORecord.setGoodsid(skInit.getGoodsid());        		//商品ID
		
		skIORecord.setBatchid(batchid);    		//批次ID
		
		skIORecord.setDebitqty(skInit.getGoodsqty());        		//借数量
		skIORecord.setDebitmoney(skInit.getMoney());        	//借金额
		skIORecord.setCostprice(skInit.getCostprice());        	//成本价
		
		skIORecord.setSourcetable("BMS_SK_INIT");            		//来源表
		skIORecord.setSourceid(skInit.getSeqid());            		//来源表ID
		skIORecord.setNeedcalc(skInit.getCalcflag());          		//是否需要计算成本价
		skIORecord.setBusidate(skInit.getCredate()); 			//业务日期
		skIORecord.setSummary("初始化存货");                  		//摘要
		
		skIORecord.setTransactionid(genSkItem.getTransactionid());   	//交易ID
		skIORecord.setComefrom(genSkItem.getComefrom());         		//来源
		skIORecord.setStockid(skInit.getStockid());        			//存货账ID
		skIORecord.setEntryid(entryid);        							//公司ID
		skIORecord.setLogicmm(settleAccountMonth.getLogicmm());     	//会计月
		
		getDao().save(skIORecord);
	}

	/**
	 * Batch-cost purchase. It queries only the main in/out tables, then needs the purchase-account
	 * interface row for the detail's transaction id. For each in/out detail it writes a stock
	 * debit and a current-account credit. Example: quantity 5, costingprice 8.00 and unitprice
	 * 9.36 give money 40.00 and taxmoney 46.80.
	 */
	private void genSkAndPurAccByBatch(Long entryid, Long certid, GenSkItem genSkItem,
			StockAccount stockAccout, SettleAccountMonth settleAccountMonth,
			SuDtl suDtl, SuDoc suDoc) throws Exception {
		String hql = "select detail from IORecord as doc,IORecordDetail as detail where detail.inoutid = doc.inoutid and doc.sourceid=:sourceid and doc.sourcetable=:sourcetable";
		Map params = new HashMap();
		params.put("sourceid", genSkItem.getSourceid());
		params.put("sourcetable", SourceTable.SU); 
		List ioDtlList = getDao().executeHqlSelect(hql, params);
		 
		//从传票接口表取出临时传票
		if(ioDtlList!=null&&ioDtlList.size()>0) {
			// Selects the interface row by source table BMS_SU_DTL, the purchase detail id, the
			// SKANDSU certificate type and the purchase account type. Only the first match is
			// used.
			hql = "from CertDtlTmp as certDtlTmp where certDtlTmp.sourcetable=:sourcetable " + 
					" and certDtlTmp.sourceid=:sourceid" + 
					" and certDtlTmp.certtype=:certtype" + 
					" and certDtlTmp.acctype =:acctype " ;
			params = new HashMap();
			params.put("sourcetable", "BMS_SU_DTL");
			params.put("sourceid", suDtl.getSudocdtlid());
			params.put("certtype", CertTmpTypeEnum.SKANDSU);
			params.put("acctype", AccType.PURCHASEACCOUNT);
			
			List dtlTmplist = getDao().executeHqlSelect(hql, params);
			
			CertDtlTmp certDtlTmp;
			if(dtlTmplist!=null&&dtlTmplist.size()>0) {
				certDtlTmp = (CertDtlTmp) dtlTmplist.get(0);
			}else {
				throw new EOTException(suDtl.getSudocdtlid()+"没有找到临时传票；"+"传票类型："+CertTmpTypeEnum.SKANDSU);
			}
			
			SuperIORecordDetail ioDetail;
			BigDecimal money;
			BigDecimal taxmoney;
			BigDecimal dtlgoodsqty;
			Iterator iterator = ioDtlList.iterator(); 
			while(iterator.hasNext()){ 
				ioDetail = (SuperIORecordDetail) iterator.next();
				
				dtlgoodsqty = ioDetail.getDtlgoodsqty();
				 
				money = dtlgoodsqty.multiply(suDtl.getCostingprice());
				taxmoney = dtlgoodsqty.multiply(suDtl.getUnitprice());
				String sourcetable =  "BMS_SU_DTL";
				genSkBySuIORecord(entryid, certid, genSkItem, stockAccout, settleAccountMonth, suDtl, suDoc, ioDetail,
						ioDetail.getDtlgoodsqty(), money, sourcetable, ioDetail.getBatchid() );
				genCurrentAccBySuIORecordByBatch(entryid, certid, suDtl, suDoc, taxmoney, ioDetail.getDtlgoodsqty(), sourcetable,certDtlTmp);
			}
			
			// Deleted once, after the loop, because every iteration reads the transaction id from
			// this row. The batch variant of the account writer therefore never deletes it.
			getDao().delete(certDtlTmp);
		}else {
			throw new EOTException("没有找到出入库单");
		}
		
	}

	/**
	 * Weighted-cost purchase. It looks in the main tables and then the Tmp tables. It writes one
	 * debit row with the detail's total quantity and costing money and a null batch, then one
	 * current-account credit for total_line. The first in/out detail supplies only the inoutid.
	 */
	private void genSkAndPurAccByWeight(Long entryid, Long certid, GenSkItem genSkItem,
			StockAccount stockAccout, SettleAccountMonth settleAccountMonth,
			SuDtl suDtl,  SuDoc suDoc) throws Exception {
		String hql = "select detail from IORecord as doc,IORecordDetail as detail where detail.inoutid = doc.inoutid and doc.sourceid=:sourceid and doc.sourcetable=:sourcetable";
		Map params = new HashMap();
		params.put("sourceid", genSkItem.getSourceid());
		params.put("sourcetable", SourceTable.SU); 
		List ioDtlList = getDao().executeHqlSelect(hql, params);
		//临时表
		if(ioDtlList==null||ioDtlList.size()<=0) {
			 hql = "select detail from IORecordTmp as doc,IORecordDetailTmp as detail where detail.inoutid = doc.inoutid and doc.sourceid=:sourceid and doc.sourcetable=:sourcetable";
			ioDtlList = getDao().executeHqlSelect(hql, params);
		}
		
		if(ioDtlList!=null&&ioDtlList.size()>0) {
			SuperIORecordDetail ioDetail = (SuperIORecordDetail) ioDtlList.get(0);
			String sourcetable =  "BMS_SU_DTL";
			BigDecimal money = suDtl.getCostingmoney();
			BigDecimal taxmoney = suDtl.getTotal_line();
			genSkBySuIORecord(entryid, certid, genSkItem, stockAccout, settleAccountMonth, suDtl, suDoc, ioDetail,
					suDtl.getGoodsqty(), money, sourcetable, null );
					genCurrentAccBySuIORecord(entryid, certid, suDtl, suDoc, taxmoney, sourcetable);
		}else {
			throw new EOTException("没有找到出入库单");
		}
	}

	/**
	 * Finds the first purchase-account interface row for the detail and takes its transaction id,
	 * then finds the entry's purchase current account and writes one credit row. It throws when
	 * either lookup finds nothing. The interface row is deleted after the save, so callers must
	 * not delete it again.
	 */
	private void genCurrentAccBySuIORecord(Long entryid, Long certid, SuDtl suDtl, SuDoc suDoc,
			BigDecimal taxmoney,   String sourcetable) throws Exception {
		String hql = "from CertDtlTmp as certDtlTmp where certDtlTmp.sourcetable=:sourcetable " + 
				" and certDtlTmp.sourceid=:sourceid" + 
				" and certDtlTmp.certtype=:certtype" + 
				" and certDtlTmp.acctype =:acctype " ;
		Map params = new HashMap();
		params.put("sourcetable", sourcetable);
		params.put("sourceid", suDtl.getSudocdtlid());
		params.put("certtype", CertTmpTypeEnum.SKANDSU);
		params.put("acctype", AccType.PURCHASEACCOUNT);
		
		List dtlTmplist = getDao().executeHqlSelect(hql, params);
		
		CertDtlTmp certDtlTmp;
		if(dtlTmplist!=null&&dtlTmplist.size()>0) {
			certDtlTmp = (CertDtlTmp) dtlTmplist.get(0);
		}else {
			throw new EOTException(suDtl.getSudocdtlid()+"没有找到临时传票；"+"传票类型："+CertTmpTypeEnum.SKANDSU);
		}
		hql = "from CurrentAccount as acc where acc.entryid=:entryid and acc.acctype=:acctype";
		params.put("entryid", entryid);
		params.put("acctype", AccType.PURCHASEACCOUNT);
		List currentAccList = getDao().executeHqlSelect(hql, params);
		if(currentAccList!=null&&currentAccList.size()>0) {
			CurrentAccount currentAcc = (CurrentAccount) currentAccList.get(0);
			
			CurrentAccIORecord accIORecord = new CurrentAccIORecord();
			accIORecord.setCertid(certid);					//传票ID
			accIORecord.setAccid(currentAcc.getAccid());  //往来账ID
			accIORecord.setGoodsid(suDtl.getGoodsid());  //商品ID
			accIORecord.setDeptid(suDtl.getDeptid());    //部门ID
			// employeeid is filled from the detail's supplyerid, and companyid from the document's
			// supplyid.
			accIORecord.setEmployeeid(suDtl.getSupplyerid());//业务员ID
			// The credit money is the tax-inclusive amount passed by the caller. The quantity is
			// always the detail's full goodsqty.
			accIORecord.setCreditmoney(taxmoney); //贷金额  含税金额
			accIORecord.setCreditqty(suDtl.getGoodsqty()); //贷数量
			accIORecord.setSourcetable(sourcetable);  //来源表
			accIORecord.setSourceid(suDtl.getSudocdtlid());  //来源表ID
			accIORecord.setSummary("采购进货");  //摘要
			accIORecord.setComefrom(AccComeFrom.SU);   //来源
			accIORecord.setInitflag(0L);   //期初标志
			accIORecord.setTransactionid(certDtlTmp.getTransactionid()); //交易ID
			Company company  =new Company();
			company.setCompanyid(suDoc.getSupplyid());
			accIORecord.setCompanyid(company.getCompanyid());  //往来单位ID
			accIORecord.setBusidate(suDoc.getCredate());  //业务日期  
			getDao().save(accIORecord);
			
			getDao().delete(certDtlTmp);
		}else {
			throw new EOTException("没有定义采购帐");
		}
	}
	/**
	 * Per-batch variant. The caller passes in the interface row and the quantity for one in/out
	 * detail, and this method leaves the row in place. That lets genSkAndPurAccByBatch call it
	 * once per detail and delete the row afterwards.
	 */
	private void genCurrentAccBySuIORecordByBatch(Long entryid, Long certid, SuDtl suDtl, SuDoc suDoc,
			BigDecimal taxmoney, BigDecimal goodsqty, String sourcetable ,CertDtlTmp certDtlTmp) throws Exception {
		 
		Map params = new HashMap();
		 
		String hql = "from CurrentAccount as acc where acc.entryid=:entryid and acc.acctype=:acctype";
		params.put("entryid", entryid);
		params.put("acctype", AccType.PURCHASEACCOUNT);
		List currentAccList = getDao().executeHqlSelect(hql, params);
		if(currentAccList!=null&&currentAccList.size()>0) {
			CurrentAccount currentAcc = (CurrentAccount) currentAccList.get(0);
			
			CurrentAccIORecord accIORecord = new CurrentAccIORecord();
			accIORecord.setCertid(certid);					//传票ID
			accIORecord.setAccid(currentAcc.getAccid());  //往来账ID
			accIORecord.setGoodsid(suDtl.getGoodsid());  //商品ID
			accIORecord.setDeptid(suDtl.getDeptid());    //部门ID
			accIORecord.setEmployeeid(suDtl.getSupplyerid());//业务员ID
			accIORecord.setCreditmoney(taxmoney); //贷金额  含税金额
			accIORecord.setCreditqty(goodsqty); //贷数量
			accIORecord.setSourcetable(sourcetable);  //来源表
			accIORecord.setSourceid(suDtl.getSudocdtlid());  //来源表ID
			accIORecord.setSummary("采购进货");  //摘要
			accIORecord.setComefrom(AccComeFrom.SU);   //来源
			accIORecord.setInitflag(0L);   //期初标志
			accIORecord.setTransactionid(certDtlTmp.getTransactionid()); //交易ID
			Company company  =new Company();
			company.setCompanyid(suDoc.getSupplyid());
			accIORecord.setCompanyid(company.getCompanyid());  //往来单位ID
			accIORecord.setBusidate(suDoc.getCredate());  //业务日期  
			getDao().save(accIORecord);
		}else {
			throw new EOTException("没有定义采购帐");
		}
	}

	/**
	 * Purchase debit row tied to one in/out detail. needcalc is CalFlag.NOCALFLAG, and quantity,
	 * money and batch come from the caller. Returns its sourcetable argument unchanged; the
	 * callers ignore the value.
	 */
	private String genSkBySuIORecord(Long entryid, Long certid, GenSkItem genSkItem,
			StockAccount stockAccout, SettleAccountMonth settleAccountMonth, SuDtl suDtl,
			SuDoc suDoc, SuperIORecordDetail suDetail, BigDecimal goodsqty, BigDecimal money,
			String sourcetable, Long batchid) {
		suDetail.getInoutid();
		SkIORecord skIORecord = new SkIORecord();
		skIORecord.setCertid(certid);					//传票ID
		skIORecord.setStorageid(suDtl.getStorageid());    		//仓库ID
		skIORecord.setGoodsid(suDtl.getGoodsid());        		//商品ID
		
		skIORecord.setBatchid(batchid);    		//批次ID
		
		skIORecord.setDebitqty(goodsqty);        		//借数量
		skIORecord.setDebitmoney(money);        		//借金额
		skIORecord.setCostprice(suDtl.getCostingprice());        	//成本价
		
		skIORecord.setSourcetable(sourcetable);            		//来源表
		skIORecord.setSourceid(suDtl.getSudocdtlid());            		//来源表ID
		
		skIORecord.setNeedcalc(CalFlag.NOCALFLAG);          		//是否需要计算成本价
		skIORecord.setBusidate(suDoc.getCredate()); 			//业务日期
		skIORecord.setSummary("进货");                  		//摘要
		
		skIORecord.setTransactionid(genSkItem.getTransactionid());   	//交易ID
		skIORecord.setComefrom(genSkItem.getComefrom());         		//来源
		skIORecord.setInoutid(suDetail.getInoutid());            		//出入库ID
		skIORecord.setStockid(stockAccout.getStockid());        			//存货账ID
		skIORecord.setEntryid(entryid);        							//公司ID
		skIORecord.setLogicmm(settleAccountMonth.getLogicmm());     	//会计月
		skIORecord.setBatchid(batchid);    
		getDao().save(skIORecord);
		
		return sourcetable ; 
	}

	/**
	 * Only delegates to the ZwService implementation and adds no behaviour of its own.
	 */
	@Override
	public void afterSaveEntityImp(EOTEntity entity) throws Exception {
		super.afterSaveEntityImp(entity);
		
	}
	
	
	 
}
