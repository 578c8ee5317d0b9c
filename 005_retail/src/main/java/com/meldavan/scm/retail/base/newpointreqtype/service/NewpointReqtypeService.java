/*
 * Transactional service registered under the name newpointReqtypeService, the name the matching
 * action asks for. It adds only a DAO, injected by the qualifier newpointReqtypeDao, and otherwise
 * relies on RetailService.
 */
package com.meldavan.scm.retail.base.newpointreqtype.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("newpointReqtypeService")
@Transactional
public class NewpointReqtypeService extends RetailService {

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring fills this once at startup with the bean named newpointReqtypeDao.
	 */
	@Autowired
	@Qualifier("newpointReqtypeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}



	private Logger logger = LoggerFactory.getLogger(NewpointReqtypeService.class);

}
