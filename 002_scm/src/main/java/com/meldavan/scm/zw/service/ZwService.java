/*
 * Base service for the accounting module that runs native SQL through the DAO its subclass
 * supplies. It counts certificate detail rows in bms_cert_dtl_union_v, totals them, and writes the
 * totals back onto bms_cert_doc. It also looks up settlement months in pub_settle_account for an
 * entry. Result maps are read with upper-case column keys and numeric values cast to BigDecimal,
 * so the DAO must return them in that form.
 */
package com.meldavan.scm.zw.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ZwService extends PubService {

	/**
	 * Returns the number of detail rows for certid, or 0 when the query returns no row at all.
	 */
	public Long calCertDtlCount(Long certid) throws Exception{
		String sql ="select count(*) count from bms_cert_dtl_union_v where certid=:certid";
		
		Map params = new HashMap();
		params.put("certid", certid);
		
		List<Map> result = getDao().excuteSelect(sql, params);
		if (result != null && result.size() > 0) {
			Map map = result.get(0);
			// The count alias comes back under the key COUNT as a BigDecimal; a different key or
			// type would throw here.
			BigDecimal count = (BigDecimal) map.get("COUNT");
			return count.longValue();
		}
		else
			return 0L;
	}
	
	/**
	 * A single statement overwrites debitmoney and creditmoney on the certificate header with the
	 * sums of its detail rows and also sets usestatus to 1. With no detail rows, both sums are
	 * null.
	 */
	public void calcCertsum(Long certid) throws Exception{
		
		String sql ="update bms_cert_doc "
				+ "set(debitmoney,creditmoney)=(select sum(debitmoney),sum(creditmoney) "
				+ "from bms_cert_dtl_union_v where bms_cert_dtl_union_v.certid=bms_cert_doc.certid),"
				+ "usestatus=1 "
				+ "where certid=:certid";
		
		Map params = new HashMap();
		params.put("certid", certid);
		
		getDao().excuteUpdate(sql, params);
	}
	
	
	/**
	 * Two steps: find the smallest logicmm among rows with usestatus 1, counting a null logicmm as
	 * 0, then read the usemm stored for that logicmm. For example, if those rows have logicmm 202
	 * and 203, then 202 is chosen and its usemm is returned.
	 */
	public Long getMinnosetusemm(Long entryid) throws Exception {
		String sql = "select min(nvl(logicmm,0)) logicmm from pub_settle_account where entryid=:entryid and usestatus=1";
		Map params = new HashMap();
		params.put("entryid", entryid);
		
		List<Map> excuteSelect = getDao().executeSelect(sql, params);
		if (excuteSelect == null || excuteSelect.size() <= 0) {
			throw new EOTException("没有未结帐月");
		}
		Map map = excuteSelect.get(0);
		BigDecimal minlogicmm = (BigDecimal) map.get("LOGICMM");
		// min over no matching rows still yields one row holding null, so this check is the case
		// where no usestatus 1 row exists.
		if (minlogicmm == null) {
			throw new EOTException("没有未结帐月");
		}
		sql = "select usemm from pub_settle_account where entryid=:entryid and logicmm=:logicmm";
		params = new HashMap();
		params.put("entryid", entryid);
		params.put("logicmm", minlogicmm);
		
		List<Map> usemmList = getDao().excuteSelect(sql, params);
		if (usemmList == null || usemmList.size() <= 0)
			throw new EOTException("没有找到未结账月");
		else {
			// If several rows share that logicmm, the first row returned is used; a usemm of zero
			// or less counts as not found.
			BigDecimal minusemm = (BigDecimal) usemmList.get(0).get("USEMM");
			if (minusemm == null || minusemm.compareTo(BigDecimal.ZERO) <= 0)
				throw new EOTException("没有找到未结账月");
			else
				return minusemm.longValue();
		}

	}

	public Long getMaxSetUsemm(Long entryid) throws Exception {
		// nvl makes the query return 0 instead of null when no row has usestatus 3, so in that
		// case the caller gets 0 and no exception.
		String sql = "select nvl(max(usemm), 0) usemm from pub_settle_account c where usestatus = 3 and entryid =:entryid";
		Map params = new HashMap();
		params.put("entryid", entryid);
		
		List<Map> excuteSelect = getDao().excuteSelect(sql, params);
		if (excuteSelect == null || excuteSelect.size() <= 0) {
			throw new EOTException("没有结帐月");
		}
		Map map = excuteSelect.get(0);
		BigDecimal minusemm = (BigDecimal) map.get("USEMM");

		return minusemm.longValue();
	}
	
	private Logger logger = LoggerFactory.getLogger(ZwService.class);
}
