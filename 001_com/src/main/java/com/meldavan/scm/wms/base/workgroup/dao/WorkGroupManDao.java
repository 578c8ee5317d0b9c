/*
 * Hibernate DAO registered as workGroupManDao for WorkGroupMan; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for WorkGroupManService, which asks for it by name.
 */
package com.meldavan.scm.wms.base.workgroup.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.wms.base.workgroup.domain.WorkGroupMan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("workGroupManDao")
public class WorkGroupManDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(WorkGroupManDao.class);

	@Override
	public Class getEntityClass() {
		return WorkGroupMan.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
