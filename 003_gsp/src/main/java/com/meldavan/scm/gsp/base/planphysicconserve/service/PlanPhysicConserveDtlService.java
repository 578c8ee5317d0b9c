/*
 * Spring service for maintenance plan detail records. It adds no logic of its own: it only
 * supplies the EOTDao bean qualified as planPhysicConserveDtlDao to the inherited
 * AbstractEOTService behaviour through getDao.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 养护计划单明细service
 */
@Service("planPhysicConserveDtlService")
@Transactional
public class PlanPhysicConserveDtlService extends AbstractEOTService {

    Logger logger = Logger.getLogger(PlanPhysicConserveDtlService.class);

    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    /**
     * The setter picks the DAO bean by qualifier name, so pointing this service at another DAO
     * means changing the qualifier string, not the field type.
     */
    @Autowired
    @Qualifier("planPhysicConserveDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
