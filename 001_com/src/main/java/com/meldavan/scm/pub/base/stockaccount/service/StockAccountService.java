/*
 * Spring-managed service for stock accounts that inherits its operations from PubService and
 * supplies the stockAccountDao bean through getDao. The class-level Transactional annotation makes
 * its public methods run inside Spring transactions.
 */
package com.meldavan.scm.pub.base.stockaccount.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 库存台账
 */
@Service("stockAccountService")
@Transactional
public class StockAccountService extends PubService {

	Logger logger = Logger.getLogger(StockAccountService.class);

	/**
	 * Injected through setDao and returned unchanged by getDao; it is null before Spring wires the
	 * bean.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("stockAccountDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
