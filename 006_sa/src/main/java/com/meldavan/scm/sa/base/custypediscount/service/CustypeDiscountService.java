/*
 * Transactional service bean for customer-type discounts, registered under the name
 * CustypeDiscountAction's qualifier looks up; it receives the DAO bean named custypeDiscountDao by
 * setter injection and returns it from getDao, and takes every other behaviour from SaService.
 */
package com.meldavan.scm.sa.base.custypediscount.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("custypeDiscountService")
@Transactional
public class CustypeDiscountService extends SaService {
	@SuppressWarnings("rawtypes")
	private EOTDao dao;

	@SuppressWarnings("rawtypes")
	public EOTDao getDao() {
		return dao;
	}

	@SuppressWarnings("rawtypes")
	@Autowired
	@Qualifier("custypeDiscountDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	private Logger logger = LoggerFactory.getLogger(CustypeDiscountService.class);
}
