/*
 * Transactional service for center-to-storage links that takes all its behaviour from
 * RetailService. It supplies only the DAO, set by setter injection.
 */
package com.meldavan.scm.retail.base.distributcenter.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("placeCenterRtostService")
@Transactional
public class PlaceCenterRtostService extends RetailService {
    Logger logger = Logger.getLogger(PlaceCenterRtostService.class);

    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    /**
     * The DAO is picked by the bean name placeCenterRtostDao.
     */
    @Autowired
    @Qualifier("placeCenterRtostDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
