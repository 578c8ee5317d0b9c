/*
 * Data access object for the exception log entity. It gives the shared PubDao behaviour the entity
 * class OrderExcepHandle and a logger, and it is registered as the bean orderExcepHandleDao.
 */
package com.meldavan.scm.pub.inf.order.exception.dao;

import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.pub.inf.order.exception.domain.OrderExcepHandle;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component("orderExcepHandleDao")
public class OrderExcepHandleDao extends PubDao{
	
	private static final Logger log = LoggerFactory.getLogger(OrderExcepHandleDao.class);
	
	 
	@Autowired	
	@Qualifier("sessionFactory")
	
	
	private SessionFactory sessionFactory;
	

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
		
		
	}
	

	@Override
	protected Session  getCurrentSession(){
		// Only delegates to PubDao, so sessions come from the parent class's implementation.
		return super.getCurrentSession();
	}
	
	protected void initDao(){
		
	}
	

	@Override
	public Class getEntityClass() {
		// Names OrderExcepHandle as the mapped class that this DAO works with.
		return OrderExcepHandle.class;
	}

	@Override
	public Logger getLog() {
		return OrderExcepHandleDao.log;
	}
	
}
