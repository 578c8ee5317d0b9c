/*
 * Spring service bean for customer records; all inherited service methods run in a transaction and
 * reach storage through the dao injected below.
 */
package com.meldavan.scm.pub.lp.lpcustomer.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lpCustomerService")
@Transactional
public class LpCustomerService  extends AbstractEOTService {

    Logger logger = Logger.getLogger(LpCustomerService.class);

    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * The dao is wired by the bean name "lpCustomerDao", so that bean must exist; getDao returns
     * null until this setter has run.
     */
    @Autowired
    @Qualifier("lpCustomerDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
