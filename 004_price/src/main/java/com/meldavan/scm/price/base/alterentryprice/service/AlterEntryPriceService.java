/*
 * Implements the price-alteration document workflow used by AlterEntryPriceAction: approval and
 * its cancellation, leader approval, execution, draft price lines for a goods, and saving a new
 * document from confirmed lines. State changes first reload the document with findByPKWithLock,
 * then check and update approveflag and execflag. The class-level @Transactional keeps the lock
 * and the update in one transaction. Draft lines come from bms_entry_goods_price for the current
 * user's entry, padded with zero-price lines for requested price types that are missing.
 */
package com.meldavan.scm.price.base.alterentryprice.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPrice;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPriceDtl;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.price.service.PriceService;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

@Service("alterEntryPriceService")
@Transactional
public class AlterEntryPriceService extends PriceService {

	Logger logger = Logger.getLogger(AlterEntryPriceService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("alterEntryPriceDao")
	public void setDao(EOTDao dao) {
		// DAO注入到Service
		this.dao = dao;
	}

	/**
	 * Only the passed entity's alterdocid is used; the document is reloaded with a lock and must
	 * exist, and the result is the first document pf_entry_price_exec returns, or null when
	 * ObjectHelper.isNULL rejects that list.
	 */
	public EOTEntity doExecute(EOTEntity entity, Map params) throws Exception {
		AlterEntryPrice alterEntryPrice = (AlterEntryPrice) entity;
		alterEntryPrice = (AlterEntryPrice) dao.findByPKWithLock(
				AlterEntryPrice.class, "alterdocid",
				alterEntryPrice.getAlterdocid());

		List<AlterEntryPrice> alterEntryPrices = pf_entry_price_exec(
				alterEntryPrice.getEntryid(), alterEntryPrice);
		if (ObjectHelper.isNULL(alterEntryPrices)) {
			return null;
		} else {
			return alterEntryPrices.get(0);
		}
	}

	/**
	 * Flag "1" approves and "2" cancels approval; any other flag leaves the locked document
	 * unchanged and returns it. Every exception, including the EOTExceptions thrown by the checks,
	 * is logged here and null is returned.
	 */
	public EOTEntity exeuteOrCancelApprove(EOTEntity entity, String flag) {
		try {

			AlterEntryPrice alterEntryPrice = (AlterEntryPrice) entity;
			Long alterdocid = alterEntryPrice.getAlterdocid();
			alterEntryPrice = (AlterEntryPrice) dao.findByPKWithLock(
					AlterEntryPrice.class, "alterdocid", alterdocid);
			if (ObjectHelper.isNULL(alterEntryPrice)) {
				throw new EOTException("没有找到ID为" + alterdocid + "的定调价单！");
			}
			// Null flags count as 0, so a new document with both flags null passes the approve
			// checks; comparing with the primitive 0L unboxes the Long, making the test numeric.
			Long approveflag = (alterEntryPrice.getApproveflag() == null ? 0L : alterEntryPrice
					.getApproveflag());
			Long execflag = (alterEntryPrice.getExecflag() == null ? 0L
					: alterEntryPrice.getExecflag());
			if ("1".equals(flag)) {
				if (approveflag != 0L) {
					throw new EOTException("ID为" + alterdocid + "的定调价单正在被别人审批！");
				}
				if (execflag != 0L) {
					throw new EOTException("ID为" + alterdocid + "的定调价单正在被执行！");
				}
				alterEntryPrice.setApproveflag(1L);
				alterEntryPrice.setApproveMan(this.getErpServerUser());
				alterEntryPrice.setApprovedate(dao.getServerSysDate());
				dao.update(alterEntryPrice);
			} else if ("2".equals(flag)) {
				if (approveflag != 1L) {
					throw new EOTException("ID为" + alterdocid
							+ "的定调价单正在被被人取消审批！");
				}
				if (execflag != 0L) {
					throw new EOTException("ID为" + alterdocid + "的定调价单正在被执行！");
				}
				alterEntryPrice.setApproveflag(0L);

				alterEntryPrice.setApproveMan(null);
				alterEntryPrice.setApprovedate(null);
				dao.update(alterEntryPrice);
			}
			return alterEntryPrice;
		} catch (Exception ex) {
			logger.error(ex);

		}
		return null;

	}

	/**
	 * Sets approveflag to 1 without checking the current approveflag or execflag, and takes the
	 * date from getServerDate. EOTExceptions reach the caller unchanged, while any other exception
	 * becomes a generic EOTException.
	 */
	public EOTEntity leaderApprove(EOTEntity entity, Map params)
			throws Exception {
		AlterEntryPrice alterprice = (AlterEntryPrice) entity;
		AlterEntryPrice alterEntryPrice = alterprice;
		try {
			if (alterprice == null) {
				throw new EOTException("未找到审批单据");
			}
			Long alterdocid = alterprice.getAlterdocid();
			alterEntryPrice = (AlterEntryPrice) dao.findByPKWithLock(
					AlterEntryPrice.class, "alterdocid", alterdocid);
			alterEntryPrice.setApproveflag(1L);
			alterEntryPrice.setApprovedate(getServerDate());
			alterEntryPrice.setApproveMan(getErpServerUser());

			dao.update(alterEntryPrice);

			return alterEntryPrice;
		} catch (Exception ex) {
			if (ex instanceof EOTException) {
				throw ex;
			}
			throw new EOTException("领导审批逻辑报错请检查");

		}

	}

	/**
	 * Loads the document without a lock and hands it to exeuteOrCancelApprove, which locks the row
	 * itself; a missing id does nothing and the result is discarded.
	 */
	public void exeuteOrCancelApproveTest(Long alterdocid, String flag)
			throws Exception {
		AlterEntryPrice alterEntryPrice = (AlterEntryPrice) dao.findByPK(
				AlterEntryPrice.class, "alterdocid", alterdocid);
		if (!ObjectHelper.isNULL(alterEntryPrice)) {
			exeuteOrCancelApprove(alterEntryPrice, flag);
		}
	}

	/**
	 * Builds one line per stored entry price with from and to price both set to that price, then a
	 * zero line for each requested id not found; e.g. stored ids A and C with priceidList [A, B,
	 * C] gives A and C at their prices, then B at zero.
	 */
	public List getGoodsPrice(Long goodsid, List priceidList) {
		List result = new ArrayList();
		Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
		this.getErpServerUserInfo().getEntry().getEntryid();

		String sql = "select * from bms_entry_goods_price t where t.goodsid=:goodsid and t.entryid=:entryid";
		Map paramMap = new HashMap();
		paramMap.put("goodsid", goodsid);
		// Rows are limited to the current user's entry, so the same goods can yield different
		// lines for users of different entries.
		paramMap.put("entryid", getErpServerUserInfo().getEntry().getEntryid());
		RowMapper beanPropertyRowMapper = new BeanPropertyRowMapper(
				EntryGoodsPrice.class);
		List<EntryGoodsPrice> selectForObjList = this.selectForObjList(sql,
				paramMap, beanPropertyRowMapper);
		// Vector.contains compares with equals, so Long ids match by value even when they are
		// different objects.
		Vector priceidVector=new Vector();
		for (int i = 0; i < selectForObjList.size(); i++) {
			EntryGoodsPrice entryGoodsPrice = selectForObjList.get(i);
			entryGoodsPrice.getGoodsid();
			AlterEntryPriceDtl dtl = new AlterEntryPriceDtl();
			dtl.setGoodsid(goodsid);
			dtl.setGoods(goods);
			dtl.setPriceid(entryGoodsPrice.getPriceid());
			PriceType pricetype=(PriceType)getDao().findByPK(PriceType.class, "priceid", entryGoodsPrice.getPriceid());
			dtl.setPriceType(pricetype);
			dtl.setFromprice(entryGoodsPrice.getPrice());
			dtl.setToprice(entryGoodsPrice.getPrice());
			// Lines are marked DBSTATUS_SAVED here, whereas suPriceConfirm marks incoming lines
			// DBSTATUS_NEW before saving them.
			dtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
			result.add(dtl);
			priceidVector.add(entryGoodsPrice.getPriceid());
		}

		// price types not yet priced for this entry get a zero-price line
		for (int j = 0; j < priceidList.size(); j++) {
			Long priceid = (Long) priceidList.get(j);
			boolean contains = priceidVector.contains(priceid);
			if (!contains) {
				AlterEntryPriceDtl dtl = new AlterEntryPriceDtl();
				dtl.setGoodsid(goodsid);
				dtl.setGoods(goods);
				dtl.setPriceid(priceid);
				PriceType pricetype=(PriceType)getDao().findByPK(PriceType.class, "priceid", priceid);
				dtl.setPriceType(pricetype);
				dtl.setFromprice(BigDecimal.ZERO);
				dtl.setToprice(BigDecimal.ZERO);
				dtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				result.add(dtl);
			}
		}
		return result;
	}

	/**
	 * The header is saved first, with execflag 0 and the current user's entry, and each line then
	 * takes its alterdocid; an empty list yields a header with no lines.
	 */
	public AlterEntryPrice suPriceConfirm(Long sudocdtlid, List entitys) throws Exception {
		AlterEntryPrice alterEntryPrice = new AlterEntryPrice();
		alterEntryPrice.setInputmanid(getErpServerUser().getEmployeeId());
		alterEntryPrice.setEntryid(getErpServerUserInfo().getEntry().getEntryid());
		alterEntryPrice.setCredate(getServerDate());
		alterEntryPrice.setExecflag(0L);
		getDao().save(alterEntryPrice);

		for (int i = 0; i < entitys.size(); i++) {
			AlterEntryPriceDtl dtl = (AlterEntryPriceDtl) entitys.get(i);
			dtl.setAlterdocid(alterEntryPrice.getAlterdocid());
			dtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
			getDao().save(dtl);
		}
		return alterEntryPrice;
	}
}
