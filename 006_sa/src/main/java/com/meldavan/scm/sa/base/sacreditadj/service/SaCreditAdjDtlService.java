/*
 * Changes the state of one credit-adjustment detail row. doAction reloads the row by its
 * creditdtlid and then branches on a type string. Confirm and back-confirm move usestatus between
 * TMPED and FORMAL through the dao. Exec, execAll and invalid instead open their own JDBC
 * connection from the session factory's DataSource. They call the credit-amount procedure and then
 * the credit-days procedure, and commit on that connection. After the procedures run, the row is
 * read again so the caller gets what the database wrote.
 */
package com.meldavan.scm.sa.base.sacreditadj.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdj;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdjDtl;
import com.meldavan.scm.sa.service.SaService;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saCreditAdjDtlService")
@Transactional
public class SaCreditAdjDtlService extends SaService {

	Logger logger = Logger.getLogger(SaCreditAdjDtlService.class);
	/**
	 * Injected by setDao under the saCreditAdjDtlDao qualifier. Every lookup and update here goes
	 * through it, and its session factory also supplies the raw JDBC connections.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("saCreditAdjDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	public EOTEntity doAction(EOTEntity entity, String type) throws Exception {
		try {
			SaCreditAdjDtl saCreditAdjDtl = (SaCreditAdjDtl) entity;
			Long creditdtlid = saCreditAdjDtl.getCreditdtlid();
			// The passed entity only supplies the key. All status checks below use this freshly
			// loaded row, not the caller's copy.
			saCreditAdjDtl = (SaCreditAdjDtl) dao.findByPK(SaCreditAdjDtl.class, "creditdtlid", creditdtlid);
			if (ObjectHelper.isNULL(saCreditAdjDtl)) {
				throw new RuntimeException(new StringBuilder("没有找到ID为").append(creditdtlid)
						.append("的信誉额度调整细单！").toString());
			}
			// A null status is compared as 0 in this method. doExecute uses TMPED for the same
			// case.
			Long usestatus = (saCreditAdjDtl.getUsestatus() == null ? 0L : saCreditAdjDtl.getUsestatus());
			// 确定
			if ("confirm".equals(type)) {

				// Confirm is allowed only from TMPED. Back-confirm below is its exact inverse,
				// allowed only from FORMAL.
				if (!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.TMPED)) {
					throw new RuntimeException(new StringBuilder("ID为").append(creditdtlid)
							.append("的信誉额度调整细单，不是临时状态，不能执行确定操作！").toString());
				}
				saCreditAdjDtl.setUsestatus(PubConstant.saCreditAdjDtlUsestatus.FORMAL);
				dao.update(saCreditAdjDtl);
			} else if ("backConfirm".equals(type)) {
				if (!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.FORMAL)) {
					throw new RuntimeException(new StringBuilder("ID为").append(creditdtlid)
							.append("的信誉额度调整细单，不是正式状态，不能执行回退确定操作！").toString());
				}
				saCreditAdjDtl.setUsestatus(PubConstant.saCreditAdjDtlUsestatus.TMPED);
				dao.update(saCreditAdjDtl);
			}
			// 执行
			else if ("exec".equals(type)) {
				// Exec's own status and expiry checks live in doExecute, not here.
				saCreditAdjDtl = doExecute(saCreditAdjDtl);
			}
			// 执行所有
			else if ("execAll".equals(type)) {
				// execAll uses this detail only to re-read it afterwards. The procedures it calls
				// receive no detail id.
				saCreditAdjDtl = doExecuteAll(saCreditAdjDtl);
			}
			// 作废
			else if ("invalid".equals(type)) {
				if (!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.EXEC)) {
					throw new RuntimeException(new StringBuilder("ID为").append(creditdtlid)
							.append("的信誉额度调整细单，不是执行状态，不能执行作废操作！").toString());
				}
				saCreditAdjDtl.setUsestatus(PubConstant.saCreditAdjDtlUsestatus.INVALID);
				CallableStatement call = null;
				Connection conn = null;
				// The connection comes straight from the DataSource rather than through the dao.
				// Its commit covers only the two procedure calls, and it must be closed here.
				conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
				try {
					String sqlStr1 = "{call bms_credit_pkg.pf_exec_adjust_credit_by_dtl(?)}";
					String sqlStr2 = "{call bms_credit_days_pkg.pf_exec_adjust_days_by_dtl(?)}";
					// 额度调整
					call = conn.prepareCall(sqlStr1);
					call.setLong(1, creditdtlid);
					call.execute();
					call.close();
					// 账期调整
					call = conn.prepareCall(sqlStr2);
					call.setLong(1, creditdtlid);
					call.execute();
					call.close();
					conn.commit();
				} finally {
					// Each call is closed after execute, so this second close only matters when a
					// call fails before reaching its own close.
					if (call != null) {
						call.close();
					}
					if (!conn.isClosed()) {
						conn.close();
					}
				}
				// Re-read after the procedures so the returned entity carries the values they
				// wrote.
				saCreditAdjDtl = (SaCreditAdjDtl) dao.findByPK(SaCreditAdjDtl.class, "creditdtlid", creditdtlid);
				dao.update(saCreditAdjDtl);
			}

			// Any other type string falls through and returns the reloaded row unchanged.
			return saCreditAdjDtl;
		} catch (Exception e) {
			// Failures are logged and rethrown unchanged. The RuntimeExceptions raised by the
			// checks therefore reach the @Transactional boundary.
			logger.error(e);
			throw e;
		}

	}

	/**
	 * Passes the database's sysdate to both procedures, so every adjustment they select for that
	 * date is applied, not just this detail. On any failure the direct connection is rolled back
	 * before the error is logged and rethrown. The finally block closes the statement and the
	 * connection.
	 */
	private SaCreditAdjDtl doExecuteAll(SaCreditAdjDtl saCreditAdjDtl) throws Exception {
		CallableStatement call = null;
		Connection conn = null;
		try {
			conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
			Long creditdtlid = saCreditAdjDtl.getCreditdtlid();
			String sqlStr1 = "{call bms_credit_pkg.pf_exec_adjust_credit(sysdate)}";
			String sqlStr2 = "{call bms_credit_days_pkg.pf_exec_adjust_days(sysdate)}";
			// 额度调整
			call = conn.prepareCall(sqlStr1);
			call.execute();
			call.close();
			// 账期调整
			call = conn.prepareCall(sqlStr2);
			call.execute();
			call.close();
			conn.commit();
			saCreditAdjDtl = (SaCreditAdjDtl) dao.findByPK(SaCreditAdjDtl.class, "creditdtlid", creditdtlid);
			return saCreditAdjDtl;
		} catch (Exception e) {
			if (conn != null)
				conn.rollback();
			logger.error(e);
			throw e;
		} finally {
			if (call != null) {
				call.close();
				call = null;
			}
			if (conn != null) {
				if (!conn.isClosed()) {
					conn.close();
					conn = null;
				}
			}
		}
	}

	/**
	 * Runs the two by-detail procedures for one detail, and only after all checks pass, so a
	 * rejected row never opens a connection. Only FORMAL rows get past the first check. Rows with
	 * adjusttype 2 and an end date are also rejected when compare_date returns -1 against the
	 * server date, which the message reads as the end date already being past. On failure the
	 * connection is rolled back, and the finally block closes the statement and connection.
	 */
	private SaCreditAdjDtl doExecute(SaCreditAdjDtl saCreditAdjDtl) throws Exception {
		CallableStatement call = null;
		Connection conn = null;
		try {
			Long creditdtlid = saCreditAdjDtl.getCreditdtlid();// 信誉额度细单ID
			// Here a null status becomes TMPED, so such a row is rejected as not formal.
			Long usestatus = (saCreditAdjDtl.getUsestatus() == null ? PubConstant.saCreditAdjDtlUsestatus.TMPED
					: saCreditAdjDtl.getUsestatus());// 细单当前状态
			Long creditdocid = saCreditAdjDtl.getCreditdocid();
			// The header must exist, because the next line dereferences it to read adjusttype. A
			// null adjusttype is treated as 0 and skips the expiry check.
			SaCreditAdj saCreditAdj = (SaCreditAdj) getDao().findByPK(SaCreditAdj.class, "creditdocid", creditdocid);
			Long adjusttype = (saCreditAdj.getAdjusttype() == null ? 0L : saCreditAdj.getAdjusttype());// 调整类型
			Date enddate = saCreditAdjDtl.getEnddate();// 有效截至日期
			if (!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.FORMAL)) {
				throw new RuntimeException(new StringBuilder("ID为").append(creditdtlid)
						.append("的信誉额度调整细单不是正式状态，不允许执行！").toString());
			}
			if (usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.TMPED)) { // 临时状态
				throw new RuntimeException(new StringBuilder("ID为").append(creditdtlid)
						.append("的信誉额度调整细单为临时状态，不允许执行！").toString());
			}
			if (usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.EXEC)) {// 执行状态
				throw new RuntimeException(new StringBuilder("ID为").append(creditdtlid)
						.append("的信誉额度调整细单，已经执行，不能重复执行！").toString());
			}
			if (usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.EXPIRED)) {
				throw new RuntimeException(new StringBuilder("ID为").append(creditdtlid)
						.append("的信誉额度调整细单已过期，不允许执行！").toString());
			}
			// With no end date the expiry check is skipped, so a type 2 detail without one always
			// runs.
			if (!ObjectHelper.isNULL(enddate)) {
				if (adjusttype.equals(2L)) { // 临时调整，判断是否已超过执行期
					if (DateHelper.compare_date(enddate, dao.getServerSysDate()) == -1) {
						throw new RuntimeException(new StringBuilder("ID为").append(creditdtlid)
								.append("的信誉额度临时调整细单，截止日期小于当前系统时间，已过期，不允许执行！")
								.toString());
					}
				}
			}
			conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
			String sqlStr1 = "{call bms_credit_pkg.pf_exec_adjust_credit_by_dtl(?)}";
			String sqlStr2 = "{call bms_credit_days_pkg.pf_exec_adjust_days_by_dtl(?)}";
			// 额度调整
			call = conn.prepareCall(sqlStr1);
			call.setLong(1, creditdtlid);
			call.execute();
			call.close();
			// 账期调整
			call = conn.prepareCall(sqlStr2);
			call.setLong(1, creditdtlid);
			call.execute();
			call.close();
			conn.commit();
			// Re-read so the result reflects the procedures' writes.
			saCreditAdjDtl = (SaCreditAdjDtl) dao.findByPK(SaCreditAdjDtl.class, "creditdtlid", creditdtlid);
			return saCreditAdjDtl;
		} catch (Exception e) {
			if (conn != null)
				conn.rollback();
			logger.error(e);
			throw e;
		} finally {
			if (call != null) {
				call.close();
				call = null;
			}
			if (conn != null) {
				if (!conn.isClosed()) {
					conn.close();
					conn = null;
				}
			}
		}
	}

	/**
	 * Loads the detail through findByPKWithLock before executing it. A missing id returns
	 * silently, unlike doAction, which throws the not-found error.
	 */
	public void doExecuteTest(Long creditdtlid) throws Exception {
		SaCreditAdjDtl saCreditAdjDtl = (SaCreditAdjDtl) dao.findByPKWithLock(SaCreditAdjDtl.class, "creditdtlid",
				creditdtlid);
		if (!ObjectHelper.isNULL(saCreditAdjDtl)) {
			doExecute(saCreditAdjDtl);
		}
	}
}
