/*
 * Spring service for guide-set detail records. It adds no logic of its own: the base service does
 * all the work with the DAO registered as stGuideSetDtlDao, which getDao hands back.
 */
package com.meldavan.scm.pub.base.batch.guide.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stGuideSetDtlService")
@Transactional
public class StGuideSetDtlService extends AbstractEOTService   {
	
	Logger logger = Logger.getLogger(StGuideSetDtlService.class);
	
	private EOTDao dao;

	@Override
	public EOTDao getDao() { 
		return dao;
	}

	@Autowired
    @Qualifier("stGuideSetDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao; 
	}

	

}
