/*
 * Recomputes one period's unit costs for one stock account and pushes them into stock movement
 * records, their source documents and voucher headers. calCost takes the open period range from
 * the user's entry and writes that range onto the account. It clears the account's current prices
 * and this period's price history, then totals each goods item for the period, per batch under
 * batch costing. It turns each total into a unit price, falling back to older prices when needed,
 * and saves the price as current and as history. It then reprices every movement that needs
 * calculation, writes the amounts back to the source line and recomputes voucher totals. Last, it
 * marks the period record with usestatus 1. The steps share the price rows saved earlier in the
 * same call, so their order matters.
 */
package com.meldavan.scm.zw.calcost.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.database.domain.TableParams;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;
import com.meldavan.scm.pub.base.stockusemm.domain.StockCalCostUseMM;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.CostMethod;
import com.meldavan.scm.zw.calcost.domain.SkSumAndRem;
import com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice;
import com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice;
import com.meldavan.scm.zw.service.ZwService;
import com.meldavan.scm.zw.skio.domain.SkIORecord;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in a transaction. Whether the early deletes are undone when a later
 * step throws depends on Spring's default rollback rules for that exception type.
 */
@Service("calCostService")
@Transactional
public class CalCostService extends ZwService {
	Logger logger = Logger.getLogger(CalCostService.class);

	/**
	 * Injected as calCostDao; every native SQL, HQL and TableParams call in this class goes
	 * through it.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("calCostDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	public void calCost(Long stockid) throws Exception {
		Entry entry = this.getErpServerUserInfo().getEntry();
		Long usemm = this.getMinnosetusemm(entry.getEntryid());//最小未结转年月
		Long maxusemm = this.getMaxSetUsemm(entry.getEntryid());//最大未结账年月
		
		//本账簿本期的核算年月记录
		TableParams tableParams = new TableParams("bms_calc_usemm");
		// These where clauses stay on tableParams; the final update at the end of calCost reuses
		// them to set usestatus on the same period row.
		tableParams.addWheres("usemm", usemm);
		tableParams.addWheres("stockid", stockid);
		List<EOTMap> executeSelect = this.getDao().executeSelect(tableParams);
		if (executeSelect != null) {
			executeSelect.size();
		}

		//更新账簿的核算年月范围
		String sql = "update bms_sk_def set minusemm = :usemm,maxusemm = :maxusemm where stockid = :stockid";
		// The account's stored range is set to the same two values that the summary query below
		// receives as minusemm and maxusemm.
		Map uParams = new HashMap();
		uParams.put("usemm",usemm);
		uParams.put("maxusemm",maxusemm);
		uParams.put("stockid",stockid);
		this.getDao().executeUpdate(sql,uParams);
		
		// Loaded after the range update; costmethod then selects batch or non-batch totalling here
		// and in getCost. A missing account causes a NullPointerException.
		StockAccount stockAccount = (StockAccount) this.getDao().findByPK(StockAccount.class, "stockid", stockid);
		Long costmethod = stockAccount.getCostmethod();
		//step 1
		//删除SK成本单价信息
		sql = "delete from Bms_sk_costingprice_lst where stockid = :stockid";
		// All current prices of the account are cleared because the loop rebuilds them, while only
		// this period's history is removed. This lets a rerun of the same period replace its
		// history instead of duplicating it.
		Map params = new HashMap();
		params.put("stockid", stockid);
		this.getDao().executeDelete(sql, params);
		
		//删除本期成本单价历史信息，先删后生成
		sql = "delete from bms_sk_costingprice_his_lst where stockid = :stockid and usemm = :usemm";
		params = new HashMap();
		params.put("stockid", stockid);
		params.put("usemm", usemm);
		this.getDao().executeDelete(sql, params);
		
		//step 2
		//按货品（批次核算时按批次）汇总本期数据
		params = new HashMap();
		params.put("stockid", stockid);
		params.put("minusemm", usemm);
		params.put("maxusemm", maxusemm);
		List<SkSumAndRem> list = null;
		if(costmethod.equals(CostMethod.BATCHCOST)){
			list = this.selectList(SkSumAndRem.getSql(), params, SkSumAndRem.class);
		}else{
			list = this.selectList(SkSumAndRem.getNoBatchSql(), params, SkSumAndRem.class);
		}
		
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			SkSumAndRem skSumAndRem = (SkSumAndRem) iterator.next();

			//获取最近期间的sk历史表的成本单价
			sql = "select costprice from Bms_sk_costingprice_his_lst where  stockid = :stockid and goodsid = :goodsid and nvl(batchid,-1) = :batchid and usemm<:minusemm order by usemm desc";
			// Ordering by usemm descending makes row 0 the latest period before this one. nvl maps
			// a stored null batch to -1, which matches the -1 sent for a summary row without a
			// batch.
			params = new HashMap();
			params.put("goodsid", skSumAndRem.getGoodsid());
			params.put("stockid", stockid);
			params.put("minusemm", usemm);//只取本期之前的历史单价
			Long batchid = skSumAndRem.getBatchid();
			if(batchid==null){//批次为空时按 -1 匹配
				batchid = -1l;
			}
			params.put("batchid", batchid);
			List<Map> historyPriceList = this.getDao().executeSelect(sql, params);
			// The fallback price is found in this order: latest earlier history, then the
			// account's default price table, then the unit price of the lowest batchid in the
			// batch definitions for the goods. If none exists, an exception aborts the whole
			// calculation.
			BigDecimal cost = BigDecimal.ZERO;
			BigDecimal historyCost = BigDecimal.ZERO;
			if(historyPriceList!=null && historyPriceList.size()>0){
				Map historyPriceMap = historyPriceList.get(0);
				historyCost = (BigDecimal)historyPriceMap.get("costprice");
			}else{
				sql = "select costprice from bms_sk_costingprice_def_lst where goodsid = :goodsid and stockid = :stockid";
				params = new HashMap();
				params.put("goodsid", skSumAndRem.getGoodsid());
				params.put("stockid", stockid);
				List<Map> defaultPriceList = this.getDao().executeSelect(sql, params);
				if (defaultPriceList!=null && defaultPriceList.size()>0) {
					Map defaultPriceMap = defaultPriceList.get(0);
					historyCost = (BigDecimal)defaultPriceMap.get("costprice");
				}else{
					//取批次定义中的单价
					sql=new StringBuilder()
					.append("select t.unitprice from bms_batch_def t \n")
					.append("where t.goodsid=").append(skSumAndRem.getGoodsid())
					.append(" order by t.batchid ")
					.toString();
					// This lookup is by goodsid alone and is not limited to the stock account.
					List<Map> model = this.getDao().executeSelect(sql);
					if(model!=null&&model.size()>0){
						historyCost = ((EOTMap) model.get(0)).getBigDecimal("unitprice");
					}else{
						throw new EOTException("没有定义缺省价格");
					}
				}
			}

			// Unit cost is summoney divided by sumqty. For example, 1000 over 40 gives 25. A zero
			// quantity, a failed division or a negative result uses historyCost instead; for
			// example, -50 over 10 gives -5, so the fallback is used.
			if (skSumAndRem.getSumqty().compareTo(BigDecimal.ZERO)!=0&&skSumAndRem.getSumqty().compareTo(BigDecimal.ZERO)!=0) {
				if (skSumAndRem.getSumqty().compareTo(BigDecimal.ZERO)==0) {
					cost =  historyCost ;
				}else{
					try{
					cost = BigDecimalUtil.divide(skSumAndRem.getSummoney(),skSumAndRem.getSumqty(), 10, 4);
					}catch (Exception e){
						e.printStackTrace();
						cost = historyCost;
					}
					if (skSumAndRem.getGoodsid().longValue()==514) {
						System.out.println();
					}
					//单价为负时取历史单价
					if(cost.compareTo(BigDecimal.ZERO)<0){
						cost=historyCost;
					}
					
				}
			}else{// 数量为零时取历史单价
				cost = historyCost;
			}
			this.loggerToFile("成本核算", "成本核算日志", "goodsid成本单价"+cost);

			// Re-read from the summary row so the saved prices keep a null batch rather than the
			// -1 used only for matching.
			batchid = skSumAndRem.getBatchid();
			Long goodsid = skSumAndRem.getGoodsid();
			//保存成本单价及其历史
			//SK成本单价信息 
			SkGoodsCostingPrice goodsCostingPrice = new SkGoodsCostingPrice();
			// getCost reads this current-price row back below; the history row saved next, tagged
			// with usemm, is what later periods' history lookup finds.
			goodsCostingPrice.setBatchid(batchid);
			goodsCostingPrice.setGoodsid(goodsid);
			goodsCostingPrice.setStockid(stockid);
			goodsCostingPrice.setCostprice(cost);
			this.getDao().save(goodsCostingPrice);

			//SK成本单价历史信息
			SkGoodsHisCostingPrice goodsHisCostingPrice  = new SkGoodsHisCostingPrice();
			goodsHisCostingPrice.setBatchid(batchid);
			goodsHisCostingPrice.setGoodsid(goodsid);
			goodsHisCostingPrice.setStockid(stockid);
			goodsHisCostingPrice.setUsemm(usemm);
			goodsHisCostingPrice.setCostprice(cost);
			this.getDao().save(goodsHisCostingPrice);

		}
		// Collects each affected voucher id once; contains keeps the list free of duplicates.
		Vector certVec = new Vector();
		// Only movements flagged needcalc=1 are selected, and only those whose logical month maps
		// to this usemm through SettleAccountMonth.
		String hql = "select ioRecord from SkIORecord as ioRecord,SettleAccountMonth as settleAccMM where ioRecord.stockid=:stockid " 
					+"and ioRecord.logicmm=settleAccMM.logicmm " 
					+"and settleAccMM.usemm=:usemm " 
					+"and ioRecord.needcalc=1";
		params = new HashMap();
		params.put("stockid", stockid);
		params.put("usemm", usemm);

		//获取本期需要核算的SK收发记录
		List skIoList = this.getDao().executeHqlSelect(hql, params);
		for (Iterator iterator = skIoList.iterator(); iterator.hasNext();) {
			SkIORecord skIoRecord = (SkIORecord) iterator.next();
			Long goodsid = skIoRecord.getGoodsid();
			Long batchid = skIoRecord.getBatchid();
			//取成本单价
			BigDecimal cost = getCost(stockid,goodsid,batchid,costmethod);
			//更新sk分录
			skIoRecord.setCostprice(cost);
			// Each amount is quantity times cost. For example, debitqty 3 at cost 25 gives
			// debitmoney 75, and creditqty 0 gives creditmoney 0.
			skIoRecord.setDebitmoney(BigDecimalUtil.multiply(skIoRecord.getDebitqty(), cost));
			skIoRecord.setCreditmoney(BigDecimalUtil.multiply(skIoRecord.getCreditqty(), cost));
			// The amounts must be set before updateSourceOrder, which derives the cost amount from
			// them.
			this.getDao().update(skIoRecord);
			this.loggerToFile("成本核算", "成本核算日志", "回填传票细单成本单价"+cost);
			//回写源单的单价和成本金额
			updateSourceOrder(skIoRecord);
			
			Long certid = skIoRecord.getCertid();
			if(!certVec.contains(certid)){
				certVec.add(certid);
			}
		}

		// Each voucher header's debit and credit totals are summed again from the voucher detail
		// view. A header is skipped while a TOZW_ACCOUNT_DOC row with usestatus 0 refers to it.
		for (Iterator iterator = certVec.iterator(); iterator.hasNext();) {
			Long certId = (Long) iterator.next();
			//将传票明细数据的借贷方金额累计到凭证表中
			sql = "update bms_cert_doc set(debitmoney,creditmoney)=(select sum(debitmoney),sum(creditmoney) from bms_cert_dtl_union_v where bms_cert_dtl_union_v.certid=bms_cert_doc.certid) "
					+ "where certid=:certid "
					+ " and not exists (select 1 from TOZW_ACCOUNT_DOC t where t.certid=bms_cert_doc.certid and t.usestatus=0)";
			params = new HashMap();
			params.put("certid", certId);
			this.getDao().executeUpdate(sql, params);
		}
		//将核算年月记录的状态置为1
		tableParams.addValue("usestatus", "1");
		// Sets usestatus to 1 on the row matched by the usemm and stockid clauses added at the
		// start.
		this.getDao().executeUpdate(tableParams);
	}

	/**
	 * Under batch costing the match includes batchid; otherwise any row for the goods can match
	 * and the first is used. Unlike the pricing loop, the only fallback here is the default price
	 * table, and if that is empty it throws with the goodsid.
	 */
	private BigDecimal getCost(Long stockid,Long goodsid, Long batchid,Long costmethod) throws Exception {
		//按账簿、货品（批次核算时加批次）取成本单价，没有则取缺省价格
		Map map = new HashMap();
		map.put("goodsid", goodsid);
		map.put("stockid", stockid);
		if(costmethod.equals(CostMethod.BATCHCOST)){
			map.put("batchid", batchid);
		}
		List<SkGoodsCostingPrice> goodsPrice = this.getDao().findByParamMaps(SkGoodsCostingPrice.class, map);
		if (goodsPrice != null && goodsPrice.size() > 0) {
			SkGoodsCostingPrice skGoodsCostingPrice = goodsPrice.get(0);
			BigDecimal costprice = skGoodsCostingPrice.getCostprice();
			return costprice;
		}else{
			String sql = "select costprice from bms_sk_costingprice_def_lst where goodsid = :goodsid and stockid = :stockid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("stockid", stockid);
			List<Map> defaultPriceList = this.getDao().executeSelect(sql, params);
			if (defaultPriceList!=null && defaultPriceList.size()>0) {
				Map defaultPriceMap = defaultPriceList.get(0);
				BigDecimal historyCost = (BigDecimal)defaultPriceMap.get("costprice");
				return historyCost;
			}else{
				throw new EOTException(goodsid+"没有定义缺省价格");
			}
		}

	}

	/**
	 * Cost amount is creditmoney minus debitmoney. For example, credit 75 and debit 0 gives 75,
	 * while a debit of 75 gives -75. The source table to update is chosen by comefrom, and the row
	 * is found by sourceid.
	 */
	private void updateSourceOrder(SkIORecord skIoRecord) throws Exception {
		Long comefrom = skIoRecord.getComefrom();
		String hql = "";
		BigDecimal costMoney = BigDecimalUtil.subtract( skIoRecord.getCreditmoney(),skIoRecord.getDebitmoney());
		Map params = new HashMap();
		params.put("costprice", skIoRecord.getCostprice());
		params.put("costmoney", costMoney);
		params.put("sourceid", skIoRecord.getSourceid());
		//根据不同的来源类型更新源单
		if(comefrom==ComeFrom.INIT){
			//初始化
			hql = "update SkInit as skInit set skInit.costprice=:costprice, skInit.costingmoney=:costmoney where skInit.seqid=:sourceid";
		}else if(comefrom==ComeFrom.SU || comefrom==ComeFrom.SU_BACK){
			//采购
			hql = "update SuDtl as suDtl set suDtl.costingprice=:costprice, suDtl.costingmoney = :costmoney where suDtl.sudocdtlid=:sourceid";
		}else if(comefrom==ComeFrom.SA || comefrom==ComeFrom.SA_BACK){
			//销售结算
			hql = "update SalesSettlementDtl as saSetDtl set saSetDtl.costingprice=:costprice, saSetDtl.costingmoney=:costmoney where saSetDtl.sasettledtlid=:sourceid";
			
			// Only sales settlement lines are logged with their cost price.
			this.loggerToFile("成本核算", "成本核算日志", "回填结算细单成本单价"+skIoRecord.getCostprice());
		}else if(comefrom==ComeFrom.MOVE_IN || comefrom==ComeFrom.MOVE_OUT){
			//移库
			hql = "update StMoveItem as stMoveItem "
					+ " set stMoveItem.costingprice=:costprice, "
					+ " stMoveItem.costingmoney=:costmoney "
					+ "where stMoveItem.movedtlid=:sourceid";
		}else if(comefrom==ComeFrom.LOSS){
			//货损
			hql = "update StLossOrderDtl as stLossDtl set stLossDtl.costingprice=:costprice, stLossDtl.costingmoney=:costmoney where stLossDtl.lsdtlid=:sourceid";
		}else if(comefrom==ComeFrom.OVERFLOW){
			//溢余
			hql = "update StOfOrderDtl as stOfDtl set stOfDtl.costingmoney=:costmoney, stOfDtl.costingprice=:costprice where stOfDtl.ofdtlid=:sourceid";
		}else if(comefrom==ComeFrom.RETAIL_IN || comefrom==ComeFrom.RETAIL_OUT){
			//零售
		}else{
			// Any comefrom not listed aborts the whole cost calculation through this exception.
			throw new EOTException("不支持的类型");
		}
		this.getDao().executeHqlUpdate(hql, params);
	}

	/**
	 * Saves a StockCalCostUseMM row for the given account and period with usestatus 0.
	 */
	public void genStockUerMM(Long stockid, Long usemm) {
		StockCalCostUseMM mm = new StockCalCostUseMM();
		mm.setStockid(stockid);
		mm.setUsemm(usemm);
		mm.setUsestatus(0L);
		this.getDao().save(mm);
	}
}
