/*
 * Spring service bean named retailReturnDtlService that runs its methods in a transaction and gets
 * its data access object injected from the bean named retailReturnDtlDao. It adds no operations
 * beyond those it inherits.
 */
package com.meldavan.scm.retail.base.retailreturn.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("unchecked")
@Service("retailReturnDtlService")
@Transactional
public class RetailReturnDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(RetailReturnDtlService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	/**
	 * Spring calls this setter while wiring the bean, picking the retailReturnDtlDao bean among
	 * the EOTDao candidates by its qualifier.
	 */
	@Autowired
	@Qualifier("retailReturnDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}


}
