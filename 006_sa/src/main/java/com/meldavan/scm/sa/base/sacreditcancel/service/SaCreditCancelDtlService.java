/*
 * Applies one status change, chosen by a keyword, to a single credit-cancel detail line. doAction
 * re-reads the line by id through findByPKWithLock and checks its stored usestatus. For confirm,
 * backConfirm and invalid it sets the new status and saves it through the DAO. For exec it hands
 * off to doExecute, which runs two stored procedures on its own JDBC connection, marks the line
 * executed and commits. Every failure is logged and rethrown to the caller.
 */
package com.meldavan.scm.sa.base.sacreditcancel.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancelDtl;
import com.meldavan.scm.sa.service.SaService;

import java.sql.CallableStatement;
import java.sql.Connection;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saCreditCancelDtlService")
@Transactional
public class SaCreditCancelDtlService extends SaService {

	Logger logger = Logger.getLogger(SaCreditCancelDtlService.class);
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * 设置数据DAO访问接口
	 * @param dao 数据DAO访问接口
	 */
	@Autowired
	@Qualifier("saCreditCancelDtlDao")
	@Override
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	public EOTEntity doAction(EOTEntity entity, String type) throws Exception{
		try {
			SaCreditCancelDtl saCreditCancelDtl = (SaCreditCancelDtl)entity;
			// Only the id of the incoming entity is used; every other field comes from the row
			// read below.
			Long creditcanceldtlid = saCreditCancelDtl.getCreditcanceldtlid();
			saCreditCancelDtl = (SaCreditCancelDtl) dao.findByPKWithLock(SaCreditCancelDtl.class, "creditcanceldtlid",
					creditcanceldtlid);
			if (ObjectHelper.isNULL(saCreditCancelDtl)) {
				throw new RuntimeException("没有找到ID为" + creditcanceldtlid + "的取消信誉额度调整细单！");
			}
			// A null stored status is treated as 0L and then compared like any other value.
			Long usestatus = saCreditCancelDtl.getUsestatus() == null?0L:saCreditCancelDtl.getUsestatus();
			// confirm needs temporary and sets formal, backConfirm needs formal and sets
			// temporary, invalid needs temporary and sets invalid; exec leaves its checks to
			// doExecute.
			if("confirm".equals(type)){
				if(!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.TMPED)){
					throw new RuntimeException("ID为" + creditcanceldtlid + "的取消信誉额度调整细单，不是临时状态，不能执行确定操作！");
				}
				saCreditCancelDtl.setUsestatus(PubConstant.saCreditAdjDtlUsestatus.FORMAL);
				dao.update(saCreditCancelDtl);
			} else if ("backConfirm".equals(type)) {
				if(!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.FORMAL)){
					throw new RuntimeException("ID为" + creditcanceldtlid + "的取消信誉额度调整细单，不是正式状态，不能执行回退确定操作！");
				}
				saCreditCancelDtl.setUsestatus(PubConstant.saCreditAdjDtlUsestatus.TMPED);
				dao.update(saCreditCancelDtl);
			} else if ("exec".equals(type)) {
				saCreditCancelDtl = doExecute(saCreditCancelDtl);
			} else if ("invalid".equals(type)) {
				if(!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.TMPED)){
					throw new RuntimeException("ID为" + creditcanceldtlid + "的取消信誉额度调整细单，不是临时状态，不能执行作废操作！");
				}
				saCreditCancelDtl.setUsestatus(PubConstant.saCreditAdjDtlUsestatus.INVALID);
				dao.update(saCreditCancelDtl);
			}
			// An unknown type matches no branch and returns the re-read line unchanged without
			// error.
			return saCreditCancelDtl;
		} catch (Exception e) {
			logger.error(e);
			// Rethrown after logging so the calling action can count the failure and attach its
			// message.
			throw e;
		}
	}
	private SaCreditCancelDtl doExecute(SaCreditCancelDtl saCreditCancelDtl) throws Exception {
		CallableStatement call = null;
		Connection conn = null;
		try {
			// The connection comes straight from the data source behind the DAO's session factory
			// and is committed, rolled back and closed by this method.
			conn = SessionFactoryUtils.getDataSource(this.dao.getSessionFactory()).getConnection();
			Long creditcanceldtlid = saCreditCancelDtl.getCreditcanceldtlid();
			// Here a null status defaults to temporary, unlike in doAction, so such a line fails
			// the formal check below.
			Long usestatus = saCreditCancelDtl.getUsestatus() == null?PubConstant.saCreditAdjDtlUsestatus.TMPED:saCreditCancelDtl.getUsestatus();
			if(!usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.FORMAL)){
				throw new RuntimeException("ID为" + creditcanceldtlid + "的取消信誉额度调整细单不是正式状态，不允许执行！");
			}
			if(usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.TMPED)){
				throw new RuntimeException("ID为" + creditcanceldtlid + "的取消信誉额度调整细单为临时状态，不允许执行！");
			}
			if(usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.EXEC)){
				throw new RuntimeException("ID为" + creditcanceldtlid + "的取消信誉额度调整细单，已经执行，不能重复执行！");
			}
			if(usestatus.equals(PubConstant.saCreditAdjDtlUsestatus.EXPIRED)){
				throw new RuntimeException("ID为" + creditcanceldtlid + "的取消信誉额度调整细单已过期，不允许执行！");
			}
			String sqlStr1 = "{call bms_credit_pkg.pf_exec_cancel_credit(?)}";
			String sqlStr2 = "{call bms_credit_days_pkg.pf_exec_cancel_days(?)}";
			// The credit procedure runs before the days procedure, and both take the detail line
			// id.
			call = conn.prepareCall(sqlStr1);
			call.setLong(1, creditcanceldtlid);
			call.execute();
			call.close();
			call = conn.prepareCall(sqlStr2);
			call.setLong(1, creditcanceldtlid);
			call.execute();
			call.close();
			// Set only after both procedures succeed; an exception from either skips this and
			// rolls the connection back.
			saCreditCancelDtl.setUsestatus(PubConstant.saCreditAdjDtlUsestatus.EXEC);
			dao.update(saCreditCancelDtl);
			conn.commit();
			return saCreditCancelDtl;
		} catch (Exception e) {
			if (conn != null) {
				conn.rollback();
			}
			logger.error(e);
			throw e;
		} finally {
			// Releases the statement and connection on every path, success or failure.
			if (call != null) {
				call.close();call = null;
			}
			if (conn != null && !conn.isClosed()) {
				conn.close();conn = null;
			}
		}
	}

}
