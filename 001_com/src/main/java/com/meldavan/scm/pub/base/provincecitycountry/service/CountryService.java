/*
 * Registers the transactional Spring service "countryService" on top of PubService. Spring injects
 * the DAO bean "countryDao", and getDao hands it to the inherited logic.
 */
package com.meldavan.scm.pub.base.provincecitycountry.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 说明：国家 服务类
 * 描述：国家 服务类
 */
@Service("countryService")
@Transactional
public class CountryService extends PubService {

    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * The DAO comes in through this setter, so getDao returns null until injection has run.
     */
    @Autowired
    @Qualifier("countryDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    private EOTDao dao;
    private Logger logger = LoggerFactory.getLogger(CountryService.class);
}
