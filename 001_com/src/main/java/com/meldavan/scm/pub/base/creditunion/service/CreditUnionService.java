/*
 * Spring transactional service bean named creditUnionService that hands the base service class the
 * DAO injected under the creditUnionDao qualifier. Because of the class-level annotation, every
 * public method it inherits runs inside a transaction.
 */
package com.meldavan.scm.pub.base.creditunion.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("creditUnionService")
@Transactional
public class CreditUnionService extends AbstractEOTService {
	Logger logger = Logger.getLogger(CreditUnionService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("creditUnionDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
