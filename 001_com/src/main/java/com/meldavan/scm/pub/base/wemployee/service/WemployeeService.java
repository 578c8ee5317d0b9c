/*
 * Spring service registered as wemployeeService, with every public method transactional. It hands
 * the wemployeeDao bean to the inherited PubService operations through getDao.
 */
package com.meldavan.scm.pub.base.wemployee.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("wemployeeService")
@Transactional
public class WemployeeService extends PubService {

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * The qualifier selects the bean named wemployeeDao among EOTDao implementations. Until it is
	 * injected, getDao returns null.
	 */
	@Autowired
	@Qualifier("wemployeeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	private Logger logger = LoggerFactory.getLogger(WemployeeService.class);
}
