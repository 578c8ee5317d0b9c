/*
 * Moves BMS_SAREC_RECORD rows between usestatus 0 and 1 inside a Spring transaction. Both
 * directions reload the row by recordid before acting, so the caller's object supplies only the
 * key. Confirm stamps the server date and the current employee. Unconfirm clears both stamps and
 * always calls delcertfinfeetmp with the same table name and 216 that confirm passes to
 * gencertFinFeetmp. All reads and writes go through the injected sarecRecordDao.
 */
package com.meldavan.scm.sa.order.sarecrecord.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 表名:BMS_SAREC_RECORD
 */
@Service("sarecRecordService")
@Transactional
public class SarecRecordService extends PubService {

	Logger logger = Logger.getLogger(SarecRecordService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("sarecRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * The returned record is the freshly loaded one, so edits on the caller's copy are dropped. A
	 * status of 1 is rejected, 0 becomes 1, and any other value is saved back unchanged.
	 */
	public SarecRecord confirm(SarecRecord saCustomerinfodoc) throws Exception {
		Long id = saCustomerinfodoc.getRecordid();
		String sql = "select * from BMS_SAREC_RECORD where recordid=" + id;
		getDao().executeSelect(sql);
		saCustomerinfodoc = (SarecRecord) getDao().findByPK(SarecRecord.class, "recordid", id);
		Long dbstate = saCustomerinfodoc.getUsestatus();// 获取当前的使用状态
		if (dbstate == 1l) {
			throw new EOTException("此条数据已经是正式状态");
		}
		if (dbstate == 0l) {
			saCustomerinfodoc.setUsestatus(1l);
			saCustomerinfodoc.setConfirmdate(this.getServerDate());
			saCustomerinfodoc.setConfirmmanid(this.getErpServerUser().getEmployeeId());
			// 仅指定客户生成凭证临时数据
			if(saCustomerinfodoc.getCustomid().equals(7327l)){
				// Customers other than 7327 are confirmed without this call.
				gencertFinFeetmp(id, "BMS_SAREC_RECORD",216l);
			}
		}
		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}

	public SarecRecord unconfirm(SarecRecord saCustomerinfodoc) throws Exception {
		Long id = saCustomerinfodoc.getRecordid();
		// The row lock from for update is held until the surrounding transaction ends, so a
		// concurrent call on the same record waits here before reading the status.
		String sql = "select * from BMS_SAREC_RECORD where recordid=" + id + " for update ";
		// 先锁表
		getDao().executeSelect(sql);
		saCustomerinfodoc = (SarecRecord) getDao().findByPK(SarecRecord.class, "recordid", id);
		Long dbstate = saCustomerinfodoc.getUsestatus();// 获取当前的使用状态
		if (dbstate != 1l) {
			throw new EOTException("非正式状态不允许回退");
		}
		saCustomerinfodoc.setUsestatus(0l);
		saCustomerinfodoc.setConfirmmanid(null);
		saCustomerinfodoc.setConfirmdate(null);
		delcertfinfeetmp(id, "BMS_SAREC_RECORD", 216l);// 删除凭证临时数据
		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}
}
