/*
 * Spring transactional service for SalerCode records that adds no logic of its own. It only hands
 * the inherited AbstractEOTService operations the DAO bean named salerCodeDao.
 */
package com.meldavan.scm.pub.salercode.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salerCodeService")
@Transactional
public class SalerCodeService extends AbstractEOTService {
    Logger logger = Logger.getLogger(SalerCodeService.class);
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * Injected by bean name so that getDao returns this DAO rather than another EOTDao bean.
     */
    @Autowired
    @Qualifier("salerCodeDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
