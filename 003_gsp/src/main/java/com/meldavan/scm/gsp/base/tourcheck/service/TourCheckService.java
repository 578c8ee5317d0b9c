/*
 * Transactional Spring service registered as tourCheckService, the name TourCheckAction injects.
 * It adds only a DAO wired by the qualifier tourCheckDao, which callers reach through getDao.
 */
package com.meldavan.scm.gsp.base.tourcheck.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * GSP巡检表服务.
 */
@Service("tourCheckService")
@Transactional
public class TourCheckService extends GspService {
    
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("tourCheckDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
