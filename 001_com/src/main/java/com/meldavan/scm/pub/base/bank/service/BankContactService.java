/*
 * Spring transactional service for bank contacts that takes all its behaviour from PubService and
 * only supplies the data access object, the bean named bankContactDao, through getDao.
 */
package com.meldavan.scm.pub.base.bank.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("bankContactService")
@Transactional
public class BankContactService extends PubService {
    Logger logger = Logger.getLogger(BankContactService.class);

    /**
     * @return the dao
     */
    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * Filled by Spring through setDao; until that injection runs, getDao returns null.
     */
    private EOTDao dao;


    /**
     * @param dao
     *            the dao to set
     */
    @Autowired
    @Qualifier("bankContactDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
