/*
 * Transactional service for center-to-place-point links that takes all its behaviour from
 * RetailService. It supplies only the DAO, set by setter injection.
 */
package com.meldavan.scm.retail.base.distributcenter.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("placeToPointService")
@Transactional
public class PlaceToPointService extends RetailService {

    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    /**
     * The DAO is picked by the bean name placeToPointDao.
     */
    @Autowired
    @Qualifier("placeToPointDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    private Logger logger = LoggerFactory.getLogger(PlaceToPointService.class);
}
