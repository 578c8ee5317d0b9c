/*
 * Hibernate DAO registered as ddDepartmentDao for DdDepartment; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for DdDepartmentService, which asks for it by name.
 */
package com.meldavan.dingtalk.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.dingtalk.domain.DdDepartment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("ddDepartmentDao")
public class DdDepartmentDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(DdDepartmentDao.class);

	@Override
	public Class getEntityClass() {
		return DdDepartment.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
