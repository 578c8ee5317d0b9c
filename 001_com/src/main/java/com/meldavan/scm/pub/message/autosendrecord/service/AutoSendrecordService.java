/*
 * Spring service bean named autoSendrecordService that holds the DAO bean autoSendrecordDao.
 * Class-level @Transactional makes its public methods transactional, which gives the DAO's
 * current-session calls a session to use.
 */
package com.meldavan.scm.pub.message.autosendrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("autoSendrecordService")
@Transactional
public class AutoSendrecordService extends AbstractEOTService {
	org.apache.log4j.Logger logger = org.apache.log4j.Logger.getLogger(AutoSendrecordService.class);	
    private EOTDao dao;    

    public EOTDao getDao() {
        return dao;
    }

    /**
     * Injects the bean named autoSendrecordDao through the EOTDao type, chosen by name rather than
     * by type.
     */
    @Autowired
    @Qualifier("autoSendrecordDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
    
}
