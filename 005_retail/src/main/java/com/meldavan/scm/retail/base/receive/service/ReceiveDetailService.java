/*
 * Spring service bean whose public methods all run in transactions. It holds the data-access
 * object that the container injects and hands it out through getDao.
 */
package com.meldavan.scm.retail.base.receive.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <li>功能描述：流向明细的Service类，处理流向明细的业务类</li>
 */
@Service("receiveDetailService")
@Transactional
public class ReceiveDetailService extends RetailService {

	/**
	 * Stays null until Spring calls setDao while wiring the bean.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier picks the bean named receiveDetailDao when more than one EOTDao bean exists.
	 */
	@Autowired
	@Qualifier("receiveDetailDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
