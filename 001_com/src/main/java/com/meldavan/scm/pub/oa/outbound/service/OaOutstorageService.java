/*
 * Spring service bean for outbound storage allocation records. It only holds the DAO wired from
 * the "oaOutstorageDao" bean and exposes it through getDao, so all persistence goes through that
 * DAO and the inherited base-service behaviour.
 */
package com.meldavan.scm.pub.oa.outbound.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaOutstorageService")
@Transactional
public class OaOutstorageService extends AbstractEOTService {
	Logger logger = Logger.getLogger(OaOutstorageService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("oaOutstorageDao")
	public void setDao(EOTDao adao){
		dao = adao;
	}
}
