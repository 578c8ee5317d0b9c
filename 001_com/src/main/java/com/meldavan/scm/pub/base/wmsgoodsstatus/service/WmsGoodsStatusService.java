/*
 * A Spring transactional service bean that adds no operations of its own; it only holds the EOTDao
 * injected under the name wmsGoodsStatusDao and inherits its behavior from AbstractEOTService.
 */
package com.meldavan.scm.pub.base.wmsgoodsstatus.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("wmsGoodsStatusService")
@Transactional
public class WmsGoodsStatusService extends AbstractEOTService {
    Logger logger = Logger.getLogger(WmsGoodsStatusService.class);

    /**
     * 获得数据库访问对象。
     */
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    /**
     * The qualifier selects the bean named wmsGoodsStatusDao from among all EOTDao beans.
     */
    @Autowired
    @Qualifier("wmsGoodsStatusDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
