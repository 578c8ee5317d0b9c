/*
 * Spring service bean named entryGoodsAlterRecordService, transactional on its public methods,
 * that hands PubService the DAO bean qualified entryGoodsAlterRecordDao through getDao. It
 * declares no data operations of its own, so all of them are inherited from PubService.
 */
package com.meldavan.scm.pub.base.altergoodsrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * EntryGoodsAlterRecord Service
 *
 */
@Service("entryGoodsAlterRecordService")
@Transactional
public class EntryGoodsAlterRecordService extends PubService {

    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }
    
    /**
     * Setter injection; until Spring calls this, getDao returns null.
     */
    @Autowired
    @Qualifier("entryGoodsAlterRecordDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
    
    private Logger logger = LoggerFactory.getLogger(EntryGoodsAlterRecordService.class);
    
}
