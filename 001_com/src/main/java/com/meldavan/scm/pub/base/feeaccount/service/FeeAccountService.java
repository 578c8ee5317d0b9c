/*
 * Closes a fee account for its month. Both methods reload the FeeAccount by feeaccountid. They
 * refuse with EOTException when rule records exist in bms_fee_rule_record for the same entry and
 * account month, or when usestatus is already 1. feeaccount hands the close to the stored
 * procedure SP_UPDATE_SACUST on a plain JDBC connection and returns its output text with the
 * entity. accountmonth1 does the work in Java: it marks the record closed, writes grouped
 * BMS_FEEACCOUNT_doc headers with BMS_FEEACCOUNT_dtl lines from bms_fee_result, and then creates
 * temporary fee vouchers for each result row.
 */
package com.meldavan.scm.pub.base.feeaccount.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("feeAccountService")
@Transactional
public class FeeAccountService extends PubService {

	Logger logger = Logger.getLogger(FeeAccountService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the bean named feeAccountDao here, and getDao() returns the same instance, so
	 * the queries written directly against dao and the calls through getDao() share one DAO.
	 */
	@Autowired
	@Qualifier("feeAccountDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Returns a map with "sa", the reloaded entity, and "name", the procedure's output text. Both
	 * checks run before the procedure is called, so a refused close leaves the database untouched.
	 */
	public Map feeaccount(EOTEntity oldEntity) throws Exception {
		Map returnmap = new HashMap();
		FeeAccount sa = (FeeAccount) oldEntity;
		Long feeaccountid = sa.getFeeaccountid();
		String sql = "select * from BMS_FEE_ACCOUNT where feeaccountid=:feeaccountid";
		EOTMap map = new EOTMap();
		map.put("feeaccountid", feeaccountid);
		dao.executeSelect(sql, map);
		// The state comes from the stored row, not the entity the client sent, so a stale client
		// copy cannot bypass the status check.
		sa = (FeeAccount) getDao().findByPK(FeeAccount.class, "feeaccountid", feeaccountid);

		Long dbstate = sa.getUsestatus();
		String accountmonth = sa.getAccountmonth();
		Long entryid = sa.getEntryid();
		String sql1 = "select * from bms_fee_rule_record WHERE entryid=" + entryid + "and to_char(credate,'yyyymm')= :accountmonth";

		EOTMap map1 = new EOTMap();
		map1.put("accountmonth", accountmonth);
		List feelist = dao.executeSelect(sql1, map1);
		// Here any matching rule record blocks the close, whatever its status; accountmonth1
		// counts only records with usestatus=0.
		if (feelist != null && feelist.size() != 0) {
			throw new EOTException("存在未审批的政策，不允许月结");
		}

		if (dbstate == 1)// 已月结则不允许重复月结
		{
			throw new EOTException("此条数据已经月结");
		}

		CallableStatement call = null;
		Connection conn = null;
		// The connection is taken straight from the session factory's DataSource, not from the
		// Hibernate session, so it is committed and closed by hand below.
		conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
		// Parameter 1 passes the feeaccountid in; parameter 2 is registered as a VARCHAR output
		// and read back after execute.
		String sqlStr1 = "{call SP_UPDATE_SACUST(?,?)}";
		call = conn.prepareCall(sqlStr1);
		call.setLong(1, feeaccountid);
		call.registerOutParameter(2, Types.VARCHAR);
		call.execute();
		String name = call.getString(2);
		System.out.println(name);
		call.close();
		conn.commit();
		conn.close();

		// "sa" holds the values read before the procedure ran; nothing in this method reloads it
		// afterwards.
		returnmap.put("sa", sa);
		returnmap.put("name", name);
		return returnmap;
	}

	/**
	 * Returns the reloaded entity, saved through getDao().update. If usestatus is 0, it is set to
	 * 1 and the documents and vouchers are generated. Any value other than 0 or 1 skips
	 * generation, but the entity is still saved unchanged.
	 */
	public FeeAccount accountmonth1(FeeAccount saCustomerinfodoc) throws Exception {
		Long id = saCustomerinfodoc.getFeeaccountid();
		String sql = "select * from BMS_FEE_ACCOUNT where feeaccountid=" + id;
		getDao().executeSelect(sql);
		saCustomerinfodoc = (FeeAccount) getDao().findByPK(FeeAccount.class, "feeaccountid", id);
		Long dbstate = saCustomerinfodoc.getUsestatus();

		String accountmonth = saCustomerinfodoc.getAccountmonth();
		Long entryid = saCustomerinfodoc.getEntryid();
		// 判断是否存在未审批的考核规则，若有则抛出异常，不允许月结
		String sql1 = "select * from bms_fee_rule_record WHERE usestatus=0 and entryid=" + entryid + "and to_char(credate,'yyyymm')= :accountmonth";
		EOTMap map1 = new EOTMap();
		map1.put("accountmonth", accountmonth);
		List feelist = dao.executeSelect(sql1, map1);
		// Only rule records still at usestatus=0 block the close here.
		if (feelist != null && feelist.size() != 0) {
			throw new EOTException("存在未审批的政策，不允许月结");
		}
		if (dbstate == 1)// 已月结则不允许重复月结
		{
			throw new EOTException("此条数据已经月结");
		}

		if (dbstate == 0) {

			// These changes stay in memory until getDao().update at the end of the method, after
			// all inserts have run.
			saCustomerinfodoc.setUsestatus(1L);
			saCustomerinfodoc.setModdate(getServerDate());
			saCustomerinfodoc.setModmanid(getErpServerUser().getEmployeeId());

			// One row per fee type, effective saler, big area, customer, area manager and
			// recipient. The effective saler is oldfhr when present, else SALERID. recmanid falls
			// back to invnoempid. satotal is the sum of unitprice*goodsqty. The join with
			// bms_invno_emp drops results whose effective saler has no matching employee row.
			String zdsql = "SELECT feetype,NVL(fee.oldfhr,FEE.SALERID) salerid,fee.bigareaid,customid,sum(unitprice*goodsqty)satotal,areamanager,nvl(invemp.recmanid,invemp.invnoempid)recmanid FROM bms_fee_result fee,bms_invno_emp invemp WHERE NVL(fee.oldfhr,FEE.SALERID)=invemp.invnoempid and to_char(credate,'yyyymm')= :accountmonth and fee.entryid=" + entryid + " GROUP BY feetype,NVL(fee.oldfhr,FEE.SALERID),fee.bigareaid,customid,areamanager,invemp.recmanid,INVEMP.INVNOEMPID";
			EOTMap zdmap = new EOTMap();
			zdmap.put("accountmonth", accountmonth);
			List feerelist = dao.executeSelect(zdsql, zdmap);
			if (feerelist != null && feerelist.size() > 0) {
				for (int i = 0; i < feerelist.size(); i++) {
					EOTMap samap = (EOTMap) feerelist.get(i);
					Long feetype = samap.getLong("feetype");
					Long salerid = samap.getLong("salerid");
					Long bigareaid = samap.getLong("bigareaid");
					Long areamanager = samap.getLong("areamanager");
					Long customid = samap.getLong("customid");
					BigDecimal satotal = samap.getBigDecimal("satotal");
					// One docid per group, drawn from the sequence before the insert; the detail
					// rows below reuse it as their parent key.
					Long docid = this.getSeqValue("BMS_FEEACCOUNT_doc_SEQ");
					Long recmanid = samap.getLong("recmanid");
					Long modmanid = 0l;	//***********************************如何获取制单人的id
					Date moddate = getServerDate();
					String memo = "系统自动生成";
					
					String insertdoc = "insert into BMS_FEEACCOUNT_doc(docid,feetype,salerid,bigareaid,customid,entryid,modmanid,moddate,memo,accountmonth,satotal,areamanager,recmanid) values (:docid,:feetype,:salerid,:bigareaid,:customid,:entryid,:modmanid,:moddate,:memo,:accountmonth,:satotal,:areamanager,:recmanid)";
					Map hisparams = new HashMap();
					hisparams.put("docid", docid);
					hisparams.put("feetype", feetype);
					hisparams.put("salerid", salerid);
					hisparams.put("bigareaid", bigareaid);
					hisparams.put("customid", customid);
					hisparams.put("entryid", entryid);
					hisparams.put("modmanid", modmanid);
					hisparams.put("moddate", moddate);
					hisparams.put("memo", memo);
					hisparams.put("accountmonth", accountmonth);
					hisparams.put("satotal", satotal);
					hisparams.put("areamanager", areamanager);
					hisparams.put("recmanid", recmanid);
					getDao().executeUpdate(insertdoc, hisparams);

					// Loads the individual result rows behind this group. It matches on fee type,
					// effective saler, big area, customer and entry for the same month.
					String xdsql = "SELECT salesdtlid,feeresultid,feeid,goodsid,feetotal,feevalue FROM bms_fee_result WHERE to_char(credate,'yyyymm')=:accountmonth and feetype=" + feetype + " and NVL(oldfhr,SALERID)=" + salerid + " and bigareaid=" + bigareaid + " and customid=" + customid + " and entryid=" + entryid;
					EOTMap xdmap = new EOTMap();
					xdmap.put("accountmonth", accountmonth);
					List feeredtllist = dao.executeSelect(xdsql, xdmap);
					if (feeredtllist != null && feeredtllist.size() > 0) {
						// doctotal sums feetotal over the detail rows, separate from satotal. For
						// example, rows with feetotal 10.00 and 2.50 give a header total of 12.50.
						BigDecimal doctotal = BigDecimal.ZERO;
						for (int j = 0; j < feeredtllist.size(); j++) {
							EOTMap samap1 = (EOTMap) feeredtllist.get(j);
							Long salesdtlid = samap1.getLong("salesdtlid");
							Long feeresultid = samap1.getLong("feeresultid");
							Long goodsid = samap1.getLong("goodsid");
							Long feeid = samap1.getLong("feeid");
							Long dtlid = this.getSeqValue("BMS_FEEACCOUNT_DTL_SEQ");
							BigDecimal feetotal = samap1.getBigDecimal("feetotal");
							BigDecimal feeunitprice = samap1.getBigDecimal("feevalue");

							String insertdtl = "insert into BMS_FEEACCOUNT_dtl(dtlid,docid,salesdtlid,feeresultid,feeid,goodsid,moddate,memo,feetotal,feeunitprice) values (:dtlid,:docid,:salesdtlid,:feeresultid,:feeid,:goodsid,:moddate,:memo,:feetotal,:feeunitprice)";
							Map dtlparams = new HashMap();
							dtlparams.put("dtlid", dtlid);
							dtlparams.put("docid", docid);
							dtlparams.put("salesdtlid", salesdtlid);
							dtlparams.put("feeresultid", feeresultid);
							dtlparams.put("feeid", feeid);
							dtlparams.put("goodsid", goodsid);
							dtlparams.put("moddate", moddate);
							dtlparams.put("memo", memo);
							dtlparams.put("feetotal", feetotal);
							dtlparams.put("feeunitprice", feeunitprice);
							getDao().executeUpdate(insertdtl, dtlparams);

							doctotal = doctotal.add(feetotal);
						}
						// The header total is written only when the group has detail rows;
						// otherwise total is left as inserted.
						String updatedoc = "update BMS_FEEACCOUNT_doc set total=:doctotal where docid=:docid";
						Map updateparams = new HashMap();
						updateparams.put("doctotal", doctotal);
						updateparams.put("docid", docid);
						getDao().executeUpdate(updatedoc, updateparams);
					}

				}
			}

			// 生成费用临时凭证
			String dtlsql = "SELECT * FROM bms_fee_result fee WHERE to_char(credate,'yyyymm')= :accountmonth and entryid="
					+ entryid;
			EOTMap dtlmap = new EOTMap();
			dtlmap.put("accountmonth", accountmonth);
			List dtllist = dao.executeSelect(dtlsql, dtlmap);
			if (dtllist != null && dtllist.size() > 0) {
				for (int i = 0; i < dtllist.size(); i++) {
					EOTMap samap = (EOTMap) dtllist.get(i);
					Long feeresultid = samap.getLong("feeresultid");
					Long feetype = samap.getLong("feetype");
					// The voucher code depends on feetype. Type 1 triggers two calls, with codes
					// 202 and 204. Types 2 and 3 trigger one call, with code 203. Any other type
					// triggers none.
					if (feetype.equals(1l)) {
						  gencertFinFeetmp(feeresultid, "BMS_FEE_RESULT", 202l);
					}
					if (feetype.equals(2l) || feetype.equals(3l)) {
						gencertFinFeetmp(feeresultid, "BMS_FEE_RESULT", 203l);
					}
					if (feetype.equals(1l)) {
						gencertFinFeetmp(feeresultid, "BMS_FEE_RESULT", 204l);
					}
				}
			}

		}
		// This save persists the status change made above, as well as the modification date and
		// user.
		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}

}
