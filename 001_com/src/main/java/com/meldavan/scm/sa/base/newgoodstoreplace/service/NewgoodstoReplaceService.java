/*
 * Registers a Spring service bean named newgoodstoReplaceService, and the class-level
 * @Transactional puts its public methods in transactions. Its only state is an EOTDao, which
 * Spring injects through setDao by picking the bean named newgoodstoReplaceDao. getDao returns
 * that same instance.
 */
package com.meldavan.scm.sa.base.newgoodstoreplace.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("newgoodstoReplaceService")
@Transactional
public class NewgoodstoReplaceService extends AbstractEOTService{
    Logger logger = Logger.getLogger(NewgoodstoReplaceService.class);
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }
    @Autowired
    @Qualifier("newgoodstoReplaceDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
