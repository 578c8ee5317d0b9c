/*
 * Hibernate DAO registered as bankDao for Bank; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for BankService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.bank.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.bank.domain.Bank;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("bankDao")
public class BankDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(BankDao.class);

	@Override
	public Class getEntityClass() {
		return Bank.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
