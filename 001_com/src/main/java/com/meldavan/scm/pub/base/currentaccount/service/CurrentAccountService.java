/*
 * Transactional Spring service for current accounts that declares no operations of its own; it
 * exists to hand the inherited PubService behaviour the DAO bean named currentAccountDao, returned
 * by getDao.
 */
package com.meldavan.scm.pub.base.currentaccount.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("currentAccountService")
@Transactional
public class CurrentAccountService extends PubService {
    private EOTDao dao;
    
    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * Injected by Spring; getDao returns null until this setter has run.
     */
    @Autowired
    @Qualifier("currentAccountDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    private Logger logger = LoggerFactory.getLogger(CurrentAccountService.class);
}
