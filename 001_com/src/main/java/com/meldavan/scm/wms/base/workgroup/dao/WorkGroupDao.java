/*
 * Hibernate DAO registered as workGroupDao for WorkGroup; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for WorkGroupService, which asks for it by name.
 */
package com.meldavan.scm.wms.base.workgroup.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.wms.base.workgroup.domain.WorkGroup;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("workGroupDao")
public class WorkGroupDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(WorkGroupDao.class);

	@Override
	public Class getEntityClass() {
		return WorkGroup.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
