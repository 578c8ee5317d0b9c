/*
 * Spring transactional service for sales detail lines (CdSadtl). It takes the DAO bean named
 * cdSadtlDao and otherwise relies only on the behaviour it inherits from AbstractEOTService.
 */
package com.meldavan.scm.pub.cd.cdsadoc.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("cdSadtlService")
@Transactional
public class CdSadtlService extends AbstractEOTService {
    Logger logger = Logger
            .getLogger(CdSadtlService.class);

    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * The qualifier selects the detail DAO, not the header DAO that CdSadocService uses.
     */
    @Autowired
    @Qualifier("cdSadtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;

    }
}
