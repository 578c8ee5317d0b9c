/*
 * Spring service bean "retDeviceService" that holds the data access object for RetDevice. The bean
 * named "retDeviceDao" is injected through setDao and returned by getDao; the field is null until
 * Spring makes that call. Class-level @Transactional puts every public method, inherited ones
 * included, in a transaction.
 */
package com.meldavan.scm.retail.base.device.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("retDeviceService")
@Transactional
public class RetDeviceService extends AbstractEOTService {
    Logger logger = Logger.getLogger(RetDeviceService.class);

    private EOTDao dao;

    public EOTDao getDao() {
        return this.dao;
    }

    @Autowired
    @Qualifier("retDeviceDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
