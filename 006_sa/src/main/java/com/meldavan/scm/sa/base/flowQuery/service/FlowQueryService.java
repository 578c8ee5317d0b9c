/*
 * Spring service bean named flowQueryService; its public methods run inside transactions. It holds
 * only a data-access object, which is injected through the setter using the flowQueryDao
 * qualifier, and it adds no operations of its own.
 */
package com.meldavan.scm.sa.base.flowQuery.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("flowQueryService")
@Transactional
public class FlowQueryService extends AbstractEOTService {
	Logger logger = Logger.getLogger(FlowQueryService.class);
    ////////////////////////////////////////members////////////////////////////////////////////////
    private EOTDao dao;

    ////////////////////////////////////////constructors////////////////////////////////////////////
    public FlowQueryService() {

    }


    ////////////////////////////////////////getters&setters////////////////////////////////////////////

    public EOTDao getDao() {
        return dao;
    }

    /**
     * Setter injection picks the EOTDao bean named flowQueryDao; getDao returns null until Spring
     * has called this setter.
     */
    @Autowired
    @Qualifier("flowQueryDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }


}
