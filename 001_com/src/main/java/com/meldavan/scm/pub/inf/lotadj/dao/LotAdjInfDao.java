/*
 * Registers ErpInfDaoImp's data access as the Spring bean lotAdjInfDao, which LotAdjInfService
 * injects by that name.
 */
package com.meldavan.scm.pub.inf.lotadj.dao;

import com.meldavan.scm.pub.dao.ErpInfDaoImp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("lotAdjInfDao")
public class LotAdjInfDao extends ErpInfDaoImp {
    private static final Logger logger = LoggerFactory.getLogger(LotAdjInfDao.class);
}
