/*
 * Registers the transactional Spring service "provinceService" on top of PubService. Spring
 * injects the DAO bean "provinceDao", and getDao hands it to the inherited logic.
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
 * 说明：省份 服务类
 * 描述：省份 服务类
 */
@Service("provinceService")
@Transactional
public class ProvinceService extends PubService {

    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * The DAO comes in through this setter, so getDao returns null until injection has run.
     */
    @Autowired
    @Qualifier("provinceDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    private EOTDao dao;
    private Logger logger = LoggerFactory.getLogger(ProvinceService.class);
}
