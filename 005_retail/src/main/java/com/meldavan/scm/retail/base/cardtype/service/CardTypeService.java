/*
 * Transactional service for card types whose own code only supplies a DAO; the real behaviour
 * comes from RetailService, and the class-level @Transactional runs every public method inside a
 * Spring transaction.
 */
package com.meldavan.scm.retail.base.cardtype.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 会员卡类型（零售会员）实现类
 */
@Service("cardTypeService")
@Transactional
public class CardTypeService extends RetailService {

    /**
     * 取得dao
     * 
     * @return dao
     */
    public com.meldavan.platform.server.dao.EOTDao getDao() {
        return dao;
    }

    /**
     * 设置dao
     * 
     * @param dao
     */
    @Autowired
    @Qualifier("cardTypeDao")
    public void setDao(com.meldavan.platform.server.dao.EOTDao dao) {
        // Filled by Spring with the bean named cardTypeDao, so getDao returns null before wiring.
        this.dao = dao;
    }

    /**
     * dao
     */
    private com.meldavan.platform.server.dao.EOTDao dao;
}
