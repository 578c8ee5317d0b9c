/*
 * Spring-managed, transactional service for detail rows. It inherits all of its behaviour from
 * RetailService and only supplies the DAO that this behaviour runs through.
 */
package com.meldavan.scm.retail.base.placeandsupply.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("placeandsupplyDtlService")
@Transactional
public class PlaceandsupplyDtlService extends RetailService {

	Logger logger = Logger.getLogger(PlaceandsupplyDtlService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Injection picks the bean named placeandsupplyDtlDao, so the qualifier, not the type, decides
	 * which DAO is used.
	 */
	@Autowired
	@Qualifier("placeandsupplyDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
