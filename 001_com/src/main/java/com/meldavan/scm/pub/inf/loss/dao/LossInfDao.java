/*
 * Registers ErpInfDaoImp's data access as the Spring bean lossInfDao, with no behaviour of its
 * own.
 */
package com.meldavan.scm.pub.inf.loss.dao;

import com.meldavan.scm.pub.dao.ErpInfDaoImp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 类描述：出库盘亏接口Dao类
 * @Package: com.meldavan.scm.pub.inf.loss.dao.LossInfDao.java
 **/
@Component("lossInfDao")
public class LossInfDao extends ErpInfDaoImp {

	private static final Logger logger = LoggerFactory.getLogger(LossInfDao.class);
}
