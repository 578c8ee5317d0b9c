/*
 * Spring service bean for contract detail rows that adds nothing to its base class beyond
 * supplying the injected DAO through getDao(), so every generic operation inherited from
 * AbstractEOTService runs against that DAO.
 */
package com.meldavan.scm.su.base.sucontract.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suContractDtlService")
@Transactional
public class SuContractDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SuContractDtlService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The DAO comes from the Spring bean named suContractDtlDao, and getDao() returns exactly this
	 * instance.
	 */
	@Autowired
	@Qualifier("suContractDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
