/*
 * Registers ErpInfDaoImp's data access as the Spring bean cancelOrderInfDao, adding its own logger
 * and reporting no entity class, since getEntityClass returns null.
 */
package com.meldavan.scm.pub.inf.cancel.dao;

import com.meldavan.scm.pub.dao.ErpInfDaoImp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 类描述：订单取消信息Dao类
 * @Package: com.meldavan.scm.pub.inf.cancel.dao.CancelOrderInfDao.java
 **/
@Component("cancelOrderInfDao")
public class CancelOrderInfDao extends ErpInfDaoImp {

	private static final Logger logger = LoggerFactory.getLogger(CancelOrderInfDao.class);

	@Override
	public Logger getLog()
	{
		return logger;
	}
	@Override
	public Class getEntityClass() {
		return null;
	}
}
