/*
 * Changes the status of fee result records on the server. Each operation reads the row by its
 * feeresultid under a row lock inside the class-wide transaction, checks usestatus, then either
 * acts or throws an EOTException whose message is meant for the user. adjfee locks the row with a
 * raw select ... for update and passes status-1 rows to modifyfeeresult. invalid locks the row
 * through the dao and sets its status to -1 with a new modification date.
 */
package com.meldavan.scm.pub.base.feeresult.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.feeresult.domain.FeeResult;
import com.meldavan.scm.pub.service.PubService;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 费用结果服务处理
 */
@Service("feeResultService")
@Transactional
public class FeeResultService extends PubService {
	Logger logger = Logger.getLogger(FeeResultService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("feeResultDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	public FeeResult adjfee(FeeResult feeResult)throws Exception {

		Long feeresultid = feeResult.getFeeresultid();
		try {
			// The for update lock is held until the transaction ends, so a second adjustment of
			// the same row waits for the first to finish.
			String sql = "select * from BMS_fee_RESULT where feeresultid="
					+ feeresultid + " for update ";
			feeResult = (FeeResult) selectForObject(sql, new HashMap(),
					FeeResult.class);
			if (feeResult != null) {
				Long usestatus = feeResult.getUsestatus();
				// Only status 1 can be adjusted, and the record returned by modifyfeeresult
				// replaces the one that was read. A null usestatus throws a NullPointerException
				// here, which the catch below turns into the generic failure message.
				if (usestatus.equals(1L)) {
					feeResult = modifyfeeresult(feeresultid);
				} else if (!usestatus.equals(1L)) {
					throw new EOTException("状态不是确定" + feeresultid + "，不允许调整");
				}
			} else {
				throw new EOTException("没有找到ID为" + feeresultid + "的单据");
			}
		} catch (Exception e) {

			// EOTException messages reach the caller unchanged. Any other failure is reported only
			// as the fixed message, without its original detail.
			if (e instanceof EOTException) {
				throw (EOTException) e;
			} else {

				throw new EOTException("处理失败");
			}
		}
		return feeResult;
	}
	public FeeResult invalid(FeeResult feeResult) throws Exception {

		Long feeresultid = feeResult.getFeeresultid();
		try {
			feeResult = (FeeResult) getDao().findByPKWithLock(
					FeeResult.class, "feeresultid", feeresultid);
			if (feeResult != null) {
				Long usestatus = feeResult.getUsestatus();
				// Statuses -1, 2 and 4 are refused. Any other value is accepted: for example, a
				// row at status 1 becomes -1, with moddate set to the server time, and is then
				// written back.
				if (usestatus.equals(-1L)) {
					throw new EOTException("ID为" + feeresultid + "的单据为作废状态，不能作废!");
				} else if (usestatus.equals(2L)) {
						throw new EOTException("ID为" + feeresultid
								+ "的单据为已使用状态，不能作废!");
					}
				else if (usestatus.equals(4L)) {
						throw new EOTException("ID为" + feeresultid
								+ "的单据为冲红状态，不能作废!");
					}else {
						feeResult.setUsestatus(-1L);
						feeResult.setModdate(getServerDate());
						getDao().update(feeResult);
				}
			} else {
				throw new EOTException("没有找到ID为" + feeresultid + "的单据");

			}
		} catch (Exception e) {

			if (e instanceof EOTException) {
				throw (EOTException) e;
			} else {

				throw new EOTException("改变状态失败");
			}
		}
		return feeResult;

	}

}
