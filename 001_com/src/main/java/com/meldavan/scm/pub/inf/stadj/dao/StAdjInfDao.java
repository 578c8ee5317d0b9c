/*
 * Registers an ErpInfDaoImp under the bean name stAdjInfDao so it can be injected by that
 * qualifier; it adds no behaviour.
 */
package com.meldavan.scm.pub.inf.stadj.dao;

import com.meldavan.scm.pub.dao.ErpInfDaoImp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stAdjInfDao")
public class StAdjInfDao extends ErpInfDaoImp {

	private static final Logger logger = LoggerFactory.getLogger(StAdjInfDao.class);
}
