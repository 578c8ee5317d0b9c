/*
 * Transactional Spring service for Oadepopin records with no logic of its own. All persistence
 * goes through the EOTDao bean named oadepopinDao, and getDao returns null until setDao has run.
 */
package com.meldavan.scm.pub.oa.resign.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oadepopinService")
@Transactional
public class OadepopinService extends AbstractEOTService {
	Logger logger=Logger.getLogger(OadepopinService.class);
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * 注入指定名称的Dao
	 * 
	 * @param dao
	 */
	@Autowired
	@Qualifier("oadepopinDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
