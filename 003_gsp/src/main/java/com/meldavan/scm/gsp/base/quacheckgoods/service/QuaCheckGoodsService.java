/*
 * Transactional Spring service registered as quaCheckGoodsService, the name the action's setter
 * asks for. It takes its behaviour from GspService and here only holds a DAO injected from the
 * bean named quaCheckGoodsDao.
 */
package com.meldavan.scm.gsp.base.quacheckgoods.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("quaCheckGoodsService")
@Transactional
public class QuaCheckGoodsService extends GspService {
    /**
     * Stays null until Spring calls setDao with that named bean, so anything reading it during
     * construction sees null.
     */
    private EOTDao dao;
    public QuaCheckGoodsService() {
    }


    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("quaCheckGoodsDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    private Logger logger = LoggerFactory.getLogger(QuaCheckGoodsService.class);

}
