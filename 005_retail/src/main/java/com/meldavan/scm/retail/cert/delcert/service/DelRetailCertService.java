/*
 * Returns a retail voucher ("传票") by undoing its link to the chosen settlement-day rows, inside
 * one Spring transaction. All rows must share one voucher. That voucher and each row's logical
 * month are locked and checked first. Rows still flagged as in a voucher then have their flag and
 * voucher id cleared, their fee-change rows unlinked, and their amounts taken off the voucher's
 * debit. The voucher header is deleted only when no settlement row refers to it any more.
 */
package com.meldavan.scm.retail.cert.delcert.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("delRetailCertService")
@Transactional
public class DelRetailCertService extends AbstractEOTService {
	Logger logger = Logger.getLogger(DelRetailCertService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("delRetailCertDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	public void returnRetailCert(List<SettleAccountDay> settleAccountDays) throws Exception {

		// After the first loop this holds the voucher id of the last row, which is the single
		// shared id once the set check passes.
		Long certid = null;
		// --- 基本判断
		// 1.传票相同
		HashSet<String> certSet = new HashSet<String>();
		for (int row = 0; row < settleAccountDays.size(); row++) {
			SettleAccountDay settleAccountDay = settleAccountDays.get(row);
			certid = settleAccountDay.getSettlecertid();
			// Each row must carry a voucher id, since toString on a null id throws before any
			// check runs.
			certSet.add(certid.toString());
		}
		// An empty list also fails here, because the set then has size 0.
		if (certSet.size() != 1) {
			throw new Exception("所选记录不属于同一张传票，请重新选择~");
		}
		certSet.clear();
		// 2.传票未转财务
		String sql = "select nvl(tozwflag,0) tozwflag from bms_cert_doc where certid =:certid for update";
		Map params = new HashMap();
		params.put("certid", certid);
		List<Map> executeSelect = getDao().executeSelect(sql, params);
		String tozwflag = "";
		if (executeSelect != null && executeSelect.size() > 0) {
			Map map = executeSelect.get(0);
			tozwflag = map.get("tozwflag").toString();
		}
		// If no header row is found the flag stays blank and the return goes on.
		if ("1".equals(tozwflag)) {
			throw new Exception("传票ID：" + certid + " 已经转财务，不能回退~");
		}

		// 3.校验逻辑月未结账
		for (int row = 0; row < settleAccountDays.size(); row++) {
			SettleAccountDay settleAccountDay = settleAccountDays.get(row);
			Date useday = settleAccountDay.getUseday();
			Long placepointid = settleAccountDay.getPlacepointid();
			Long entryid = settleAccountDay.getEntryid();

			// 获取逻辑月状态和加锁
			sql = "select usestatus from pub_settle_account \n"
					+ "where usemm = (select usemm from pub_settle_account_v a where :useday between a.startdate and a.enddate and entryid =:entryid) for update";
			// A fresh map per row, so the previous row's values are not carried into the month
			// lookup; placepointid is not used by the month query but is reused by the statements
			// below.
			params = new HashMap();
			params.put("useday", useday);
			params.put("entryid", entryid);
			params.put("placepointid", placepointid);
			List<Map> executeSelect2 = getDao().executeSelect(sql, params);
			if (executeSelect2 == null || executeSelect2.size() <= 0) {
				throw new Exception("获取逻辑月状态失败，或锁库失败~");
			}
			Map map = executeSelect2.get(0);
			String usestatus = map.get("usestatus").toString();
			// Only status "1" lets the row be returned; any other status ends the whole call with
			// an exception.
			if (!"1".equals(usestatus)) {
				throw new Exception("逻辑日：" + useday + " 对应逻辑月已结账，不能回退~~");
			}

			// 获取是否传票生成和加锁(按每行生成)
			sql = "select nvl(sasetcertflag,0) sasetcertflag from bms_settle_account \n"
					+ "where useday = :useday and placepointid =:placepointid for update";
			List<Map> executeSelect3 = getDao().executeSelect(sql, params);
			String sasetcertflag = "";
			if (executeSelect3 == null || executeSelect3.size() <= 0) {
				throw new Exception("没有获取到逻辑日或锁库失败~");
			}
			Map map2 = executeSelect3.get(0);
			sasetcertflag = map2.get("sasetcertflag").toString();
			// Rows not flagged as in a voucher are skipped, so nothing is unlinked or subtracted
			// for them.
			if ("0".equals(sasetcertflag)) {
				continue;
			}

			// 3.变更传票费用异动状态为未生成
			sql = "update bms_settle_account set sasetcertflag=0,settlecertid=null \n"
					+ "where useday=:useday and placepointid = :placepointid";
			getDao().executeUpdate(sql, params);
			// 4.费用异动表回退传票信息为空
			sql = "update gresa_sa_doc set sasettlecertid = null \n"
					+ "where useday = :useday and placepointid = :placepointid";
			getDao().executeUpdate(sql, params);
			// 5.更新传票借方金额
			sql = "update bms_cert_doc a set a.debitmoney=a.debitmoney - "
					+ "(select nvl(sum(x.realmoney),0) from gresa_sa_doc x where x.useday = :useday and x.placepointid = :placepointid) "
					+ "where a.certid=:certid and a.debitmoney>0";
			// Adds the row's own voucher id to the shared map, which the debit update and the
			// final delete both read.
			params.put("certid", settleAccountDay.getSettlecertid());
			// Subtracts the day's fee-change total, for example a debit of 500 with realmoney rows
			// of 120 and 80 becomes 300; vouchers whose debit is already 0 or less are left alone.
			getDao().executeUpdate(sql, params);
		}

		// 6.删除传票主信息
		sql = "delete from bms_cert_doc a where a.certid = :certid and not exists(select 1 from bms_settle_account where settlecertid = a.certid)";
		// Uses the map from the last loop pass, so certid is set only if that row reached the
		// voucher update. A voucher still linked to any settlement row survives, so returning only
		// some of its days keeps the header.
		getDao().executeDelete(sql, params);
	}
}
