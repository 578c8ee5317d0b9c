/*
 * Spring service bean named oaItemtaService whose methods run in transactions; it adds no logic of
 * its own and only exposes, through getDao, the DAO injected under the qualifier oaItemtaDao.
 */
package com.meldavan.scm.pub.oa.wagesitem.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaItemtaService")
@Transactional
public class OaItemtaService extends AbstractEOTService {
	Logger logger = Logger.getLogger(OaItemtaService.class);
	private EOTDao dao;
	
	public EOTDao getDao() {
		return this.dao;
	}
	
	@Autowired
	@Qualifier("oaItemtaDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
