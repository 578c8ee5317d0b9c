/*
 * Hibernate DAO registered as employeeDao for Employee; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for EmployeeService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.employee.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("employeeDao")
public class EmployeeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(EmployeeDao.class);

	@Override
	public Class getEntityClass() {
		return Employee.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
