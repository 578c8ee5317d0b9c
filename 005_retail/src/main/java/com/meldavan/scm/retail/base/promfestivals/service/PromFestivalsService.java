/*
 * Spring service for festival records, registered as promFestivalsService, that adds nothing to
 * PubService beyond the DAO it is given; the class-level @Transactional puts its public methods in
 * Spring transactions.
 */
package com.meldavan.scm.retail.base.promfestivals.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "promFestivalsService")
@Transactional
public class PromFestivalsService extends PubService {
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Bound by name to the promFestivalsDao bean.
	 */
	@Autowired
	@Qualifier(value = "promFestivalsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
}
