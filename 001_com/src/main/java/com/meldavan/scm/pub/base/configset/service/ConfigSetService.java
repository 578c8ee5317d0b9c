/*
 * Transactional Spring service registered as configSetService. It adds only its data access
 * object; all other behaviour comes from PubService.
 */
package com.meldavan.scm.pub.base.configset.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("configSetService")
@Transactional
public class ConfigSetService extends PubService{
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the bean named configSetDao when more than one EOTDao is available.
	 */
	@Autowired
	@Qualifier("configSetDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	private Logger logger = LoggerFactory.getLogger(ConfigSetService.class);
}
