/*
 * Hibernate DAO registered as distributCenterDao for DistributCenter; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for DistributCenterService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.distributcenter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("distributCenterDao")
public class DistributCenterDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(DistributCenterDao.class);

	@Override
	public Class getEntityClass() {
		return DistributCenter.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
