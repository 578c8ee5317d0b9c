/*
 * Spring service for training plan detail rows that adds no operations of its own; it only holds
 * the DAO injected under the qualifier trainPlanDtlDao, and every public method runs in a
 * transaction through the class-level annotation.
 */
package com.meldavan.scm.gsp.base.trainplan.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 培训计划单细单业务逻辑处理类
 */
@Service("trainPlanDtlService")
@Transactional
public class TrainPlanDtlService extends GspService {
    Logger logger = Logger.getLogger(TrainPlanDtlService.class);
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("trainPlanDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
