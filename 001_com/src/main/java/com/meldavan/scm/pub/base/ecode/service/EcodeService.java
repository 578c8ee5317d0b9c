/*
 * Spring transactional service registered as ecodeService. All behaviour comes from PubService,
 * which reaches persistence through getDao. Spring injects the DAO bean named ecodeDao through
 * setDao, and getDao returns null until that injection has happened.
 */
package com.meldavan.scm.pub.base.ecode.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("ecodeService")
@Transactional
public class EcodeService extends PubService {

    private EOTDao ecodeDao;
    @Override
	public EOTDao getDao(){
        return ecodeDao; 
    }
    
    @Autowired
    @Qualifier("ecodeDao")
    public void setDao(EOTDao ecodeDao) {
        this.ecodeDao = ecodeDao;
    }

    /** The logger. */
    private Logger logger = LoggerFactory.getLogger(EcodeService.class);

}
