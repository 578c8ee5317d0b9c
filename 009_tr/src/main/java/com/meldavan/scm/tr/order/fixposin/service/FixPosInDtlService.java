/*
 * Transactional Spring service registered as fixPosInDtlService. Its only state is a logger and
 * the EOTDao injected under the fixPosInDtlDao qualifier and exposed through getDao. Everything
 * else is inherited from TrService.
 */
package com.meldavan.scm.tr.order.fixposin.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("fixPosInDtlService")
@Transactional
public class FixPosInDtlService extends TrService {
	Logger logger = Logger.getLogger(FixPosInDtlService.class); 
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("fixPosInDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
}
