/*
 * Spring service registered as "tiedSaleDtlService". Its behaviour comes from AbstractEOTService;
 * this class only supplies the DAO. Class-level @Transactional makes its public methods run inside
 * Spring transactions.
 */
package com.meldavan.scm.retail.base.tiedsale.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("tiedSaleDtlService")
@Transactional
public class TiedSaleDtlService extends AbstractEOTService {
	Logger logger=Logger.getLogger(TiedSaleDtlService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The qualifier selects the DAO registered as "tiedSaleDtlDao" among the EOTDao beans.
	 */
	@Autowired
	@Qualifier("tiedSaleDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
