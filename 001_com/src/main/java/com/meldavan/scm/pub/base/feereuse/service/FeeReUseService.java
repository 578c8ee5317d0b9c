/*
 * Spring service bean registered as "feeReUseService". Its public methods run in a transaction
 * because of the class-level annotation, and it keeps the DAO bean named "feeReUseDao", which is
 * injected through the setter below.
 */
package com.meldavan.scm.pub.base.feereuse.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("feeReUseService")
@Transactional
public class FeeReUseService extends AbstractEOTService {

    Logger logger = Logger.getLogger(FeeReUseService.class);
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("feeReUseDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
