/*
 * Spring service bean named "toZwSetService" for header rows; all of its logic comes from
 * AbstractEOTService, and @Transactional wraps its public methods in transactions. Its only own
 * state is the EOTDao injected by setter.
 */
package com.meldavan.scm.zw.tozwset.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ToZwSet business logic object.
 */
@Service("toZwSetService")
@Transactional
public class ToZwSetService extends AbstractEOTService {

	Logger logger = Logger.getLogger(ToZwSetService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the bean named "toZwSetDao" when several EOTDao beans exist.
	 */
	@Autowired
	@Qualifier("toZwSetDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
