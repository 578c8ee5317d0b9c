/*
 * Concrete ErpInfDao registered as the bean erpInfDaoImp, which supplies neither a logger nor an
 * entity class.
 */
package com.meldavan.scm.pub.dao;

import org.slf4j.Logger;
import org.springframework.stereotype.Component;

@Component("erpInfDaoImp")
public class ErpInfDaoImp extends ErpInfDao {
	@Override
	public Logger getLog() {
		return null;
	}

	@Override
	public Class getEntityClass() {
		return null;
	}

}
