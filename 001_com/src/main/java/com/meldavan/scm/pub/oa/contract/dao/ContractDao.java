/*
 * Hibernate DAO registered as contractDao for Contract; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for ContractService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.contract.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.contract.domain.Contract;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("contractDao")
public class ContractDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ContractDao.class);

	@Override
	public Class getEntityClass() {
		return Contract.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
