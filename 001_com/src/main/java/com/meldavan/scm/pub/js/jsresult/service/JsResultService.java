/*
 * Spring service bean jsResultService, transactional for its public methods, that adds no logic of
 * its own and only holds the EOTDao injected under the qualifier jsResultDao for the inherited
 * service behaviour.
 */
package com.meldavan.scm.pub.js.jsresult.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("jsResultService")
@Transactional
public class JsResultService extends AbstractEOTService{
	Logger logger = Logger.getLogger(JsResultService.class);

	/**
	 * 注入本类使用到的dao
	 */
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}

    @Autowired
    @Qualifier("jsResultDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}	

}
