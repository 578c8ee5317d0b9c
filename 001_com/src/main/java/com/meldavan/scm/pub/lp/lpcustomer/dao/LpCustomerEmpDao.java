/*
 * Hibernate DAO registered as lpCustomerEmpDao for LpCustomerEmp; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for LpCustomerEmpService, which asks for it by name.
 */
package com.meldavan.scm.pub.lp.lpcustomer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomerEmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("lpCustomerEmpDao")
public class LpCustomerEmpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(LpCustomerEmpDao.class);

	@Override
	public Class getEntityClass() {
		return LpCustomerEmp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
