/*
 * Spring service bean named goodsClassService, with every method transactional, that adds no
 * operations of its own; all behaviour comes from AbstractEOTService working through the EOTDao
 * that Spring injects.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsClassService")
@Transactional
public class GoodsClassService extends AbstractEOTService {

    Logger logger = Logger.getLogger(GoodsClassService.class) ;
    private EOTDao dao ;

    public EOTDao getDao() {
        return this.dao ;
    }

    /**
     * Setter injection picks the bean named goodsClassDao, so getDao returns null until Spring has
     * wired this service.
     */
    @Autowired
    @Qualifier("goodsClassDao")
    public void setDao(EOTDao dao) {
        this.dao = dao ;
    }
}
