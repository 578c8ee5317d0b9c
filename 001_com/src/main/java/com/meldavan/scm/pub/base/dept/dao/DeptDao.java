/*
 * Hibernate DAO registered as deptDao for Dept; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for DeptService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.dept.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.dept.domain.Dept;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("deptDao")
public class DeptDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(DeptDao.class);

	@Override
	public Class getEntityClass() {
		return Dept.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
