/*
 * Base of the retail (store) services. The shared stock, voucher and price helpers come from
 * PubService; this class holds the DAO field some services set directly and the store supply,
 * price and supervision-code routines (the longer ones in RetailSupplyHelper and RetailPriceAlterHelper).
 */
package com.meldavan.scm.retail.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class RetailService extends PubService {

	protected EOTDao dao;

	/** the alteration's new prices into the price list of its level (RetailPriceAlterHelper) */
	public void executePriceAlter(Long pralterid) throws Exception {
		new RetailPriceAlterHelper(this).execute(pralterid);
	}

	/** the distribution order's storage rows split by the stock rows fixed for them (RetailSupplyHelper) */
	public void gpcsSupplyStSplit(Long placesupplyid) throws Exception {
		new RetailSupplyHelper(this).supplyStSplit(placesupplyid);
	}

	/** automatic stock-out: the distribution order's dispatch details are checked out */
	public void genDecisionKeepOut(Long placesupplyid, Employee employee) throws Exception {
		new RetailSupplyHelper(this).decisionKeepOut(placesupplyid, employee);
	}

	/** the present-out of the gifts due on a distribution order (type = the entry); true when one was made */
	public boolean genGpcsPresout(Employee employee, Long placesupplyid, Long type) throws Exception {
		return new RetailSupplyHelper(this).presout(employee, placesupplyid, type);
	}

	/** goods arrived at the store: its open out-of-stock records of the goods are finished */
	public void resa_goods_oosrec_update(Long placepointid, Long goodsid) throws Exception {
		Map params = new HashMap();
		params.put("placepointid", placepointid);
		params.put("goodsid", goodsid);
		getDao().executeUpdate("update resa_goods_oosrec set finishflag = 1 where placepointid = :placepointid"
				+ " and goodsid = :goodsid and nvl(finishflag, 0) = 0", params);
	}

	/**
	 * The scanned supervision codes (separated by commas, semicolons or blanks) recorded in
	 * bms_ecode_record for each line (SOURCEID, GOODSID, COMPANYID else the store); nothing scanned,
	 * nothing recorded.
	 */
	public void saveEcode(Long entryid, List<Map> dtls, Long placepointid, Long comefrom, String ecodes, String memo)
			throws Exception {
		if (ecodes == null || ecodes.trim().length() == 0 || dtls == null) {
			return;
		}
		Employee user = getErpServerUser();
		for (Map dtl : dtls) {
			Object companyid = getMapValue(dtl, "companyid");
			for (String code : ecodes.trim().split("[,;，；\\s]+")) {
				Map params = new HashMap();
				params.put("comefrom", comefrom);
				params.put("ecode", code);
				params.put("sourceid", getMapValue(dtl, "sourceid"));
				params.put("goodsid", getMapValue(dtl, "goodsid"));
				params.put("entryid", entryid);
				params.put("companyid", companyid == null ? placepointid : companyid);
				params.put("memo", memo);
				params.put("inputmanid", user == null ? null : user.getEmployeeId());
				getDao().executeUpdate("insert into bms_ecode_record (recordid, comefrom, ecode, credate, sourceid, goodsid, entryid,"
						+ " companyid, memo, inputmanid) values (bms_ecode_record_seq.nextval, :comefrom, :ecode, sysdate, :sourceid,"
						+ " :goodsid, :entryid, :companyid, :memo, :inputmanid)", params);
			}
		}
	}

	/**
	 * The scanned supervision codes (codes) stored in the ECODE column of a document row: table
	 * tname, key column keyname = keyid (e.g. gpcs_placesupplydtl_st / placesupplydtlstid).
	 */
	public void pub_inputEcode(String tname, String keyname, Long keyid, String codes) throws Exception {
		if (tname == null || keyname == null || !tname.matches("\\w+") || !keyname.matches("\\w+")) {
			throw new EOTException("电子监管码采集失败：单据表" + tname + "或主键" + keyname + "不正确！");
		}
		Map params = new HashMap();
		params.put("codes", codes);
		params.put("keyid", keyid);
		if (getDao().executeUpdate("update " + tname + " set ecode = :codes where " + keyname + " = :keyid", params) == 0) {
			throw new EOTException("电子监管码采集失败：没有找到" + tname + "中" + keyname + "为" + keyid + "的记录！");
		}
	}

	/**
	 * The stock on hand (goodsqty) of the stock row of the key: goodsqty in (flag false) or out
	 * (flag true); the business stock is the caller's (updateQty with a ModifyQty).
	 */
	public void updateqty(Long storageid, Long goodsid, Long goodsdetailid, Long batchid, Long lotid, Long posid,
			Long goodsstatusid, BigDecimal goodsqty, boolean flag) throws Exception {
		StQtyLst lst = new StQtyLst();
		lst.setStorageid(storageid);
		lst.setGoodsid(goodsid);
		lst.setGoodsdetailid(goodsdetailid);
		lst.setBatchid(batchid);
		lst.setLotid(lotid);
		lst.setPosid(posid);
		lst.setGoodsstatusid(goodsstatusid);
		ModifyQty modifyqty = new ModifyQty();
		modifyqty.setModifygoodsqty(flag ? goodsqty.negate() : goodsqty);
		updateQty(lst, modifyqty, null);
	}
}
