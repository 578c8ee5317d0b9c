/*
 * Transactional service for current-account in/out records that declares no operations of its own.
 * Spring injects the DAO bean "currentAccIORecordDao" through setDao. The class-level
 * @Transactional makes each public method the service exposes run inside a Spring transaction.
 */
package com.meldavan.scm.zw.currentaccio.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("currentAccIORecordService")
@Transactional
public class CurrentAccIORecordService extends AbstractEOTService {

	Logger logger = Logger.getLogger(CurrentAccIORecordService.class);
    /**
     * Typed as the EOTDao interface; the qualifier on the setter picks the concrete bean.
     */
    private EOTDao dao;
    public EOTDao getDao() { return  this.dao; } 

    @Autowired    
	@Qualifier("currentAccIORecordDao")
    public void setDao(EOTDao dao) { this.dao = dao; } 
    
}
