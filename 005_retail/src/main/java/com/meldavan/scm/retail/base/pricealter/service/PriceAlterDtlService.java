/*
 * Registers a transactional Spring service named priceAlterDtlService for price-adjustment lines.
 * It adds no operations beyond RetailService and only holds the data-access object wired in by
 * qualifier.
 */
package com.meldavan.scm.retail.base.pricealter.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * <br>
 * <b>功能：</b>调价单明细service<br>
 *
 */
@Service("priceAlterDtlService")
@Transactional
public class PriceAlterDtlService extends RetailService {
	Logger logger = Logger.getLogger(PriceAlterDtlService.class);
    /**
     * 数据层操作
     */
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }
    
    /**
     * The qualifier picks the bean named priceAlterDtlDao, not the bill's DAO.
     */
    @Autowired
    @Qualifier("priceAlterDtlDao")
    public void setDao(EOTDao dao){
        this.dao=dao;
    }
}
