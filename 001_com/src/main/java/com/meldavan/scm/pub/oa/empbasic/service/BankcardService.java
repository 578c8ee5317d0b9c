/*
 * Confirms a bank card record, moving userstate from 1 to 2 under a row lock, with the DAO
 * injected under the bankcardDao qualifier.
 */
package com.meldavan.scm.pub.oa.empbasic.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.empbasic.domain.Bankcard;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * bankcard service class
 */
@Service("bankcardService")
@Transactional
public class BankcardService extends AbstractEOTService {
	/**
	 * Logger
	 */
	Logger logger = Logger.getLogger(BankcardService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("bankcardDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * userstate 1 -> 2 正式启用
	 * @throws EOTException
	 */
	public Bankcard confirm(Bankcard bankcard) throws Exception {
		// Locks the row first, so two concurrent confirms run one after another and the second
		// sees state 2 and throws.
		Long id = bankcard.getBankcardid();
		String sql = "select * from oa_empbankcard where bankcardid=" + id + " for update ";
		this.getDao().executeSelect(sql);
		// Reloads the row, discarding the caller's other edits; any state other than 1 or 2 is
		// returned unchanged, with no update.
		bankcard = (Bankcard) this.getDao().findByPK(Bankcard.class, "bankcardid", id);
		Long dbstate = bankcard.getUserstate();
		if (dbstate == 1) {
			bankcard.setUserstate(2L);
			this.getDao().update(bankcard);
		} else if (dbstate == 2) {
			// The message says the record is already in the formal state.
			throw new EOTException("此条数据已经是正式状态");
		}
		return bankcard;
	}

}
