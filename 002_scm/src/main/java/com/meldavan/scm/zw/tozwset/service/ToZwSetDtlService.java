/*
 * Spring service bean named "toZwSetDtlService" for detail rows; all of its logic comes from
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
 * ToZwSetDtl business logic object.
 */
@Service("toZwSetDtlService")
@Transactional
public class ToZwSetDtlService extends AbstractEOTService {

	Logger logger = Logger.getLogger(ToZwSetDtlService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the bean named "toZwSetDtlDao" when several EOTDao beans exist.
	 */
	@Autowired
	@Qualifier("toZwSetDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
