/*
 * Hibernate DAO registered as managerInfoDao for ManagerInfo; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ManagerInfoService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.managerinfo.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.managerinfo.domain.ManagerInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("managerInfoDao")
public class ManagerInfoDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ManagerInfoDao.class);

	@Override
	public Class getEntityClass() {
		return ManagerInfo.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
