/*
 * Registers an ErpInfDaoImp as bean yHRecodInfDao, the dao that YHRecordInfService injects; it
 * adds no behaviour.
 */
package com.meldavan.scm.pub.inf.yhrecord.dao;

import com.meldavan.scm.pub.dao.ErpInfDaoImp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("yHRecodInfDao")
public class YHRecodInfDao extends ErpInfDaoImp {

	private static final Logger logger = LoggerFactory.getLogger(YHRecodInfDao.class);
}
