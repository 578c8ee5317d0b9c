/*
 * Transactional Spring service registered as "entryGoodsPriceService", the name that
 * EntryGoodsPriceAction's qualifier asks for. It extends PriceService and supplies, through
 * getDao, the DAO injected as "entryGoodsPriceDao".
 */
package com.meldavan.scm.price.base.entrygoodsprice.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.service.PriceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("entryGoodsPriceService")
@Transactional
public class EntryGoodsPriceService extends PriceService {
    @Override
    public EOTDao getDao() {
        return dao;
    }

    private Logger logger = LoggerFactory.getLogger(EntryGoodsPriceService.class);

    @Autowired
    @Qualifier("entryGoodsPriceDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Stays null until Spring calls setDao, so getDao returns null before injection.
     */
    private EOTDao dao;

}
