/*
 * Spring service bean named goodsClassDtlService, with every method transactional, that adds no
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

@Service("goodsClassDtlService")
@Transactional
public class GoodsClassDtlService extends AbstractEOTService {

    Logger logger = Logger.getLogger(GoodsClassDtlService.class) ;
    private EOTDao dao ;

    public EOTDao getDao() {
        return this.dao ;
    }

    /**
     * Setter injection picks the bean named goodsClassDtlDao, so getDao returns null until Spring
     * has wired this service.
     */
    @Autowired
    @Qualifier("goodsClassDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao ;
    }
}
