/*
 * Registers a transactional Spring service for the detail records. Its only behaviour of its own
 * is supplying the DAO bean named sawaySetDtlDao, through which every persistence operation
 * inherited from AbstractEOTService reaches the database.
 */
package com.meldavan.scm.sa.order.sawayset.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 服务类
 */

 
 @Service("sawaySetDtlService")
 @Transactional
 public class SawaySetDtlService extends AbstractEOTService {
	  Logger logger = Logger.getLogger(SawaySetDtlService.class);
	  /**
	   * Filled by setter injection, so getDao returns null until Spring has called setDao.
	   */
	  private EOTDao dao;  

	@Override
	public EOTDao getDao() {
            return dao;
    }
    @Autowired
    @Qualifier(value = "sawaySetDtlDao")
    public void setDao(EOTDao dao) {
            this.dao = dao;
    }
  
}
