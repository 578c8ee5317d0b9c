/*
 * Spring service bean "retDeviceDtlService" that holds the data access object for RetDeviceDtl.
 * Spring injects the bean named "retDeviceDtlDao" through setDao, and getDao returns it; the field
 * stays null until that injection runs. Because @Transactional is on the class, every public
 * method, inherited ones included, runs in a transaction.
 */
package com.meldavan.scm.retail.base.device.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("retDeviceDtlService")
@Transactional
public class RetDeviceDtlService extends AbstractEOTService {
    Logger logger = Logger.getLogger(RetDeviceDtlService.class);

    private EOTDao dao;

    public EOTDao getDao() {
        return this.dao;
    }

    @Autowired
    @Qualifier("retDeviceDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
